/*
 * Function0 over one MagnifierNode whose type byte picks the call. 0 runs G2() and returns Unit,
 * and 1 wraps the node's C value in an Offset. Any other value reads the LayoutCoordinates held in
 * state A and wraps c0(0L) in an Offset.
 */
package unnamed;

import androidx.compose.foundation.MagnifierNode;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MagnifierFollowAction implements Function0 {
    public final byte type;
    public final MagnifierNode node;

    public MagnifierFollowAction(MagnifierNode node, byte type) {
        this.type = type;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        long sourceCenter;
        switch (this.type) {
            case 0:
                this.node.G2();
                return Unit.INSTANCE;
            case 1:
                sourceCenter = this.node.C;
                return new Offset(sourceCenter);
            default:
                // A is read through its snapshot state getValue, so a caller observing snapshots
                // sees later changes to the coordinates.
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) ((SnapshotMutableStateImpl) this.node.A).getValue();
                // Unspecified offset while the node has no coordinates
                long position = layoutCoordinates != null ? layoutCoordinates.c0(0L) : 9205357640488583168L;
                return new Offset(position);
        }
    }
}
