/*
 * On each call, divides the scroll position read from the ScrollState's int state by maxOffset and
 * passes the quotient with bounds 0 and 1 to RangesKt.c.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class ScrollFractionLambda implements Function0 {
    public final ScrollState scrollState;
    public final float maxOffset;

    public ScrollFractionLambda(ScrollState scrollState, float maxOffset) {
        this.scrollState = scrollState;
        this.maxOffset = maxOffset;
    }

    @Override
    public final Object invoke() {
        // Float division means a maxOffset of 0 yields Infinity, or NaN at position 0, before
        // RangesKt.c receives it.
        return Float.valueOf(RangesKt.c(((SnapshotMutableIntStateImpl) this.scrollState.a).f() / this.maxOffset, 0.0f, 1.0f));
    }
}
