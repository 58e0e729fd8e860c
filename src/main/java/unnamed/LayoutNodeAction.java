/*
 * A deferred action on one layout node, chosen by kind. kind 0 sets a boolean flag on the node's
 * layout delegate and, when a lookahead delegate exists, a flag on that delegate too, then returns
 * Unit. Any other kind looks up a node through I() and returns a field of it.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.LayoutNodeLayoutDelegate;
import androidx.compose.ui.node.LookaheadPassDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LayoutNodeAction implements Function0 {
    // Selects which action invoke() runs.
    public final byte kind;
    public final LayoutNode layoutNode;

    public LayoutNodeAction(LayoutNode layoutNode, byte kind) {
        this.kind = kind;
        this.layoutNode = layoutNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.a;
        LayoutNode layoutNode = this.layoutNode;
        switch (this.kind) {
            case 0:
                LayoutNodeLayoutDelegate layoutNodeLayoutDelegate = layoutNode.I;
                layoutNodeLayoutDelegate.p.A = true;
                LookaheadPassDelegate lookaheadPassDelegate = layoutNodeLayoutDelegate.q;
                // When the lookahead delegate is null, only the first flag is set and no error is
                // raised.
                if (lookaheadPassDelegate != null) {
                    lookaheadPassDelegate.u = true;
                }
                return unit;
            default:
                LayoutNode targetNode = layoutNode.I();
                // A null result from I() throws NullPointerException here rather than at the field
                // read.
                targetNode.getClass();
                // Unlike branch 0, this returns a field value instead of Unit, so the result type
                // depends on kind.
                return targetNode.H.c;
        }
    }
}
