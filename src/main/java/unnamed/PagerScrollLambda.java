/*
 * Holds two bodies for a PagerState, chosen by kind. kind 0 takes a float scroll delta: it carries
 * fractional pixels over between calls in i, limits the whole-pixel move to the bounds h and g,
 * tries to shift the existing measure results, and otherwise changes the offset fraction and asks
 * for a remeasure; it returns the amount consumed. Any other kind runs a prefetch call on
 * pagerState.e inside a snapshot scope and restores the previous snapshot afterwards.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import androidx.compose.foundation.lazy.layout.ObservableScopeInvalidator;
import androidx.compose.foundation.pager.PagerMeasureResult;
import androidx.compose.foundation.pager.PagerScrollPosition;
import androidx.compose.foundation.pager.PagerScrollPositionKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.layout.Remeasurement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class PagerScrollLambda implements Function1 {
    public final byte kind;
    public final PagerState pagerState;

    public PagerScrollLambda(PagerState pagerState, byte kind) {
        this.kind = kind;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                float delta = ((Float) obj).floatValue();
                PagerState pagerState = this.pagerState;
                long currentPosition = PagerScrollPositionKt.a(pagerState);
                // i keeps accumulated minus the long from MathKt.c and carries it into the next
                // call; for example i = 0.3 and delta = 1.4 give 1.7, and if c returns 2 then i
                // becomes -0.3.
                float accumulated = pagerState.i + delta;
                long rounded = MathKt.c(accumulated);
                pagerState.i = accumulated - rounded;
                // A delta under 0.0001 in magnitude updates only i and is returned unchanged, with
                // no position, measure or remeasure change.
                if (!(Math.abs(delta) < 0.0001f)) {
                    // clamped records whether RangesKt.e changed the sum. For example, position
                    // 100 plus rounded 50 gives 150; if e returns 120, clamped is true and j
                    // becomes 20.
                    long clampedPosition = RangesKt.e(currentPosition + rounded, pagerState.h, pagerState.g);
                    boolean clamped = currentPosition + rounded != clampedPosition;
                    pagerState.j = (float) (clampedPosition - currentPosition);
                    // F and G are written only when the position actually moved: F is true for a
                    // positive j and G for a negative one.
                    if (Math.abs(clampedPosition - currentPosition) != 0) {
                        ((SnapshotMutableStateImpl) pagerState.F).setValue(pagerState.j > 0.0f);
                        ((SnapshotMutableStateImpl) pagerState.G).setValue(pagerState.j < 0.0f);
                    }
                    PagerMeasureResult newMainPassRes = (PagerMeasureResult) ((SnapshotMutableStateImpl) pagerState.m).getValue();
                    int scrollDelta = (int) (clampedPosition - currentPosition);
                    PagerMeasureResult newMainPagerMeasureResult = null;
                    // The fast path shifts the current main result by -scrollDelta through f. If
                    // an extra pass result exists in b, it must shift as well; otherwise the fast
                    // path is dropped and b is left unchanged.
                    PagerMeasureResult mainResult = newMainPassRes.f(-scrollDelta);
                    if (mainResult != null) {
                        PagerMeasureResult pagerMeasurePassRes = pagerState.b;
                        if (pagerMeasurePassRes != null) {
                            PagerMeasureResult passResult = pagerMeasurePassRes.f(-scrollDelta);
                            if (passResult != null) {
                                pagerState.b = passResult;
                                newMainPagerMeasureResult = mainResult;
                            }
                        } else {
                            newMainPagerMeasureResult = mainResult;
                        }
                    }
                    if (newMainPagerMeasureResult != null) {
                        // Applies the shifted result with a and true, then hands B to
                        // ObservableScopeInvalidator.b so anything watching it is updated.
                        pagerState.h(newMainPagerMeasureResult, pagerState.a, true);
                        ObservableScopeInvalidator.b(pagerState.B);
                    } else {
                        // No precomputed result fits: shift the offset fraction and request a remeasure
                        PagerScrollPosition pagerScrollPosition = pagerState.d;
                        PagerState currentState = pagerScrollPosition.a;
                        MutableFloatState offsetFractionState = pagerScrollPosition.c;
                        float p = currentState.p();
                        float offset = (float) scrollDelta;
                        // A p() of zero adds 0 instead of an infinite or NaN fraction from float
                        // division; for example scrollDelta 30 with p() of 300 adds 0.1 to the
                        // offset fraction.
                        float scrollOffset = p != 0 ? offset / currentState.p() : 0.0f;
                        ((SnapshotMutableFloatStateImpl) offsetFractionState).r(((SnapshotMutableFloatStateImpl) offsetFractionState).a() + scrollOffset);
                        Remeasurement remeasurement = (Remeasurement) ((SnapshotMutableStateImpl) pagerState.y).getValue();
                        // With no Remeasurement stored yet, the fraction is still updated but no
                        // remeasure is requested.
                        if (remeasurement != null) {
                            remeasurement.f();
                        }
                    }
                    // When clamped, the whole-pixel move actually applied replaces the incoming
                    // delta as the return value, so a delta of 50 clamped to 20 returns 20.0;
                    // otherwise the original delta is returned.
                    if (clamped) {
                        obj = Long.valueOf(clampedPosition - currentPosition);
                    }
                    return ((Number) obj).floatValue();
                }
                return Float.valueOf(delta);
            default:
                NestedPrefetchScope scope = (NestedPrefetchScope) obj;
                Snapshot state = Snapshot.Companion.a();
                Function1 previousObserver = null;
                // previousObserver stays null when Snapshot.Companion.a() gives no current
                // snapshot.
                if (state != null) {
                    previousObserver = state.e();
                }
                Snapshot prevSnapshot = Snapshot.Companion.b(state);
                try {
                    scope.a(this.pagerState.e);
                } finally {
                    // Runs in finally, so the earlier snapshot is restored even when scope.a
                    // throws.
                    Snapshot.Companion.e(state, prevSnapshot, previousObserver);
                }
                return Unit.a;
        }
    }
}
