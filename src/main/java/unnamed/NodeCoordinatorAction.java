/*
 * Runs one of two fixed actions on a captured NodeCoordinator when invoked with no arguments: kind
 * 0 calls g1 with the coordinator's own R canvas and Q value, any other kind calls C1 on the
 * coordinator in y. Both return Unit.
 */
package unnamed;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.node.NodeCoordinator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NodeCoordinatorAction implements Function0 {

    public final byte actionKind;
    public final NodeCoordinator coordinator;

    public NodeCoordinatorAction(NodeCoordinator coordinator, byte actionKind) {
        this.actionKind = actionKind;
        this.coordinator = coordinator;
    }

    @Override
    public final Object invoke() {
        byte actionKind = this.actionKind;
        Unit unitResult = Unit.a;
        NodeCoordinator coordinator = this.coordinator;
        
        switch (actionKind) {
            case 0: {
                Canvas canvas = coordinator.R;
                // Throws NullPointerException if R is null, before g1 is reached.
                canvas.getClass();
                coordinator.g1(canvas, coordinator.Q);
                return unitResult;
            }

            default:
                NodeCoordinator linkedCoordinator = coordinator.y;
                // A null y makes this action do nothing.
                if (linkedCoordinator != null) {
                    linkedCoordinator.C1();
                }
                return unitResult;
        }
    }
}
