package unnamed;

import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.unit.Dp;

import io.zalritec.stashapp.ui.compose.extension.LazyListStateKt;

import kotlin.jvm.functions.Function0;

/**
 * Modes 8 to 11 return Integer readings of the list state. Every other mode, including any value
 * above 13, returns the same top padding as Dp.
 */
public final class LazyListSizeProvider implements Function0 {

    public final byte mode;
    public final LazyListState state;

    public LazyListSizeProvider(LazyListState lazyListState, byte b) {
        this.mode = b;
        this.state = lazyListState;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return new Dp(LazyListStateKt.calculateTopPadding(this.state));
            case 1:
                return new Dp(LazyListStateKt.calculateTopPadding(this.state));
            case 2:
                return new Dp(LazyListStateKt.calculateTopPadding(this.state));
            case 3:
                return new Dp(LazyListStateKt.calculateTopPadding(this.state));
            case 4:
                return new Dp(LazyListStateKt.calculateTopPadding(this.state));
            case 5:
                return new Dp(LazyListStateKt.calculateTopPadding(this.state));
            case 6:
                return new Dp(LazyListStateKt.calculateTopPadding(this.state));
            case 7:
                return new Dp(LazyListStateKt.calculateTopPadding(this.state));
            case 8:
                return Integer.valueOf(this.state.i().f());
            case 9:
                // Assumes f is a SnapshotMutableStateImpl holding a LazyListMeasureResult.
                // Anything else throws ClassCastException.
                return Integer.valueOf(((LazyListMeasureResult) ((SnapshotMutableStateImpl) this.state.f).getValue()).k);
            case 10:
                return Integer.valueOf(this.state.g());
            case 11:
                return Integer.valueOf(this.state.h());
            case 12:
                return new Dp(LazyListStateKt.calculateTopPadding(this.state));
            case 13:
                return new Dp(LazyListStateKt.calculateTopPadding(this.state));
            // Covers mode 14 and every higher value.
            default:
                return new Dp(LazyListStateKt.calculateTopPadding(this.state));
        }
    }
}
