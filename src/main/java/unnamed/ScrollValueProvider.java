/*
 * Supplier that reports one of two int states held by a ScrollNode as a Float. Variant 0 reads the
 * state in o.a and any other variant reads the one in o.f. Because both are snapshot states, a
 * read inside an observing scope records a dependency on that state.
 */
package unnamed;

import androidx.compose.foundation.ScrollNode;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;

import kotlin.jvm.functions.Function0;

public final class ScrollValueProvider implements Function0 {

    public final byte variant;

    public final ScrollNode node;

    public ScrollValueProvider(ScrollNode scrollNode, byte b) {
        this.variant = b;
        this.node = scrollNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int value;
        ScrollNode scrollNode = this.node;
        switch (this.variant) {
            case 0:
                value = ((SnapshotMutableIntStateImpl) scrollNode.o.a).f();
                break;
            default:
                value = ((SnapshotMutableIntStateImpl) scrollNode.o.f).f();
                break;
        }
        return Float.valueOf(value);
    }
}
