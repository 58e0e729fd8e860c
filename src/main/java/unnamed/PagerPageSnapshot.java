/*
 * Returns a page index of a PagerState, picked by byte code. Codes 0, 1 and any value above 3
 * return n(). Code 2 reads r while the pager is scrolling and k() otherwise. Code 3 picks a target
 * page during scrolling from an animation target, a fling threshold or k(), and passes the result
 * through j.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;

public final class PagerPageSnapshot implements Function0 {
    public final byte kind;
    public final PagerState pagerState;

    public PagerPageSnapshot(PagerState pagerState, byte kind) {
        this.kind = kind;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        PagerState pagerState = this.pagerState;

        int targetSnapshotIndex;
        if (kind == 0) {
            targetSnapshotIndex = pagerState.n();
        } else if (kind == 1) {
            targetSnapshotIndex = pagerState.n();
        } else if (kind == 2) {
            ScrollableState scrollableState = pagerState.k;
            // While a() reports scrolling, the value stored in r is used in place of k().
            if (scrollableState.a()) {
                targetSnapshotIndex = ((SnapshotMutableIntStateImpl)pagerState.r).f();
            } else {
                targetSnapshotIndex = pagerState.k();
            }
        } else if (kind == 3) {
            ScrollableState scrollableState = pagerState.k;
            MutableIntState animationTargetPage = pagerState.q;
            if (!scrollableState.a()) {
                targetSnapshotIndex = pagerState.k();
            } else {
                int animationTarget = ((SnapshotMutableIntStateImpl)animationTargetPage).f();
                // A stored animation target other than -1 wins outright. The value -1 means none
                // is set, so the offset test below decides.
                if (animationTarget != -1) {
                    targetSnapshotIndex = ((SnapshotMutableIntStateImpl)animationTargetPage).f();
                } else {
                    float distanceInPages = Math.abs(pagerState.l());
                    Density pagerDensity = pagerState.n;
                    Density defaultPagerDensity = PagerStateKt.a;
                    // The threshold in pixels is R1 of 56, capped at half of o().
                    float customFlingMinDistance = pagerDensity.R1(56.0F);
                    float pagerMainAxisSize = pagerState.o();
                    float flingMinDistancePx = Math.min(customFlingMinDistance, pagerMainAxisSize / 2.0F);
                    float currentPagerSize = pagerState.o();
                    // Dividing by o() turns the pixel threshold into a page fraction. For example,
                    // with R1(56) = 112 and o() = 1000, min(112, 500) = 112 gives 0.112.
                    float flingMinFraction = flingMinDistancePx / currentPagerSize;
                    float minFlingDistanceFraction = Math.abs(flingMinFraction);
                    // When the absolute offset l() reaches that fraction, the target is e, plus
                    // one when the boolean in F is true. A smaller offset keeps k().
                    if (distanceInPages >= minFlingDistanceFraction) {
                        Object currentPageOffsetDelegate = ((SnapshotMutableStateImpl)pagerState.F).getValue();
                        targetSnapshotIndex = pagerState.e;
                        if ((Boolean)currentPageOffsetDelegate) {
                            targetSnapshotIndex += 1;
                        }
                    } else {
                        targetSnapshotIndex = pagerState.k();
                    }
                }
            }

            // Only code 3 passes its result through j before returning.
            targetSnapshotIndex = pagerState.j(targetSnapshotIndex);
        } else {
            targetSnapshotIndex = pagerState.n();
        }

        return targetSnapshotIndex;
    }
}
