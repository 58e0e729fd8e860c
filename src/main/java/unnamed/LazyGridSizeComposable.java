/*
 * Zero-argument reader over a LazyGridState. Kind 1 returns field m of the current
 * LazyGridMeasureResult held in state.e. Every other kind returns
 * LazyGridStateKt.calculateTopPadding(state) boxed as a Dp.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.unit.Dp;

import io.zalritec.stashapp.ui.compose.extension.LazyGridStateKt;

import kotlin.jvm.functions.Function0;

public final class LazyGridSizeComposable implements Function0 {
    public final byte kind;
    public final LazyGridState state;

    public LazyGridSizeComposable(final LazyGridState state, final byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        final byte kind = this.kind;
        final LazyGridState state = this.state;
        switch (kind) {
            default: {
                final float topPadding = LazyGridStateKt.calculateTopPadding(state);
                return new Dp(topPadding);
            }
            case 1: {
                // Reading the snapshot state's value inside an observing scope registers the read,
                // so that scope is notified when the measure result is replaced.
                return ((LazyGridMeasureResult)((SnapshotMutableStateImpl)state.e).getValue()).m;
            }
            case 0: {
                final float topPadding2 = LazyGridStateKt.calculateTopPadding(state);
                return new Dp(topPadding2);
            }
        }
    }
}
