/*
 * Answers one of two queries about a ScrollableNode, chosen by kind: 0 returns its n field, and
 * any other value returns a Rect obtained through its focus target node, or null.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollableNode;
import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.focus.FocusTargetModifierNode;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.DelegatableNodeKt;

import kotlin.jvm.functions.Function0;

public final class ScrollableNodeQuery implements Function0 {
    public final byte kind;
    public final ScrollableNode scrollableNode;

    public ScrollableNodeQuery(ScrollableNode scrollableNode, byte kind) {
        this.kind = kind;
        this.scrollableNode = scrollableNode;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.scrollableNode.n;
            default:
                FocusTargetModifierNode focusTargetModifierNode = this.scrollableNode.V;
                // rect stays null, and null is returned, whenever one of the three checks below
                // fails or the focus owner has no focused node.
                Rect rect = null;
                if (focusTargetModifierNode.o().n) {
                    FocusStateImpl focusState = (FocusStateImpl) focusTargetModifierNode.c0();
                    if (focusState.b()) {
                        // With a() true, the rect comes from the target itself with a null
                        // argument; otherwise it comes from the node returned by the focus owner's
                        // e(), given DelegatableNodeKt.f of the target.
                        if (focusState.a()) {
                            rect = ((FocusTargetNode) focusTargetModifierNode).H2(null);
                        } else {
                            FocusTargetNode focusedNode = DelegatableNodeKt.h(focusTargetModifierNode).getFocusOwner().e();
                            if (focusedNode != null) {
                                rect = focusedNode.H2(DelegatableNodeKt.f(focusTargetModifierNode));
                            }
                        }
                    }
                }
                return rect;
        }
    }
}
