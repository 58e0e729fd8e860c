/*
 * No-argument callback over a BackwardsCompatNode that, by caseIndex, either calls the node's G2()
 * or reaches its o element as a ModifierLocalConsumer.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.modifier.ModifierLocalConsumer;
import androidx.compose.ui.node.BackwardsCompatNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NodeCallback implements Function0 {
    public final byte caseIndex;
    public final BackwardsCompatNode node;

    public NodeCallback(BackwardsCompatNode node, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.node.G2();
                return Unit.a;
            default:
                // The default branch needs o to be a ModifierLocalConsumer; after F1() it throws
                // NullPointerException, so it never returns normally.
                Modifier.Element modLocalConsumer = this.node.o;
                modLocalConsumer.getClass();

                ((ModifierLocalConsumer) modLocalConsumer).F1();
                throw null;
        }
    }
}
