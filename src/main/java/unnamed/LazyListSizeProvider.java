/*
 * Function0 that reads its LazyListState afresh on every call, so callers get the list's current
 * values rather than values captured at construction; the mode byte set in the constructor picks
 * the reading.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

import io.zalritec.stashapp.ui.compose.extension.LazyListStateKt;

import kotlin.jvm.functions.Function0;

/**
 * Modes 8 to 11 return Integer readings of the list state. Every other mode, including any value
 * above 13, returns the same top padding, in dp, as a Float.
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
        // Because mode is a byte, negative values also fall to the default branch and yield the
        // top padding.
        switch (mode) {
            case 0:
                return Float.valueOf(LazyListStateKt.calculateTopPadding(this.state));
            case 1:
                return Float.valueOf(LazyListStateKt.calculateTopPadding(this.state));
            case 2:
                return Float.valueOf(LazyListStateKt.calculateTopPadding(this.state));
            case 3:
                return Float.valueOf(LazyListStateKt.calculateTopPadding(this.state));
            case 4:
                return Float.valueOf(LazyListStateKt.calculateTopPadding(this.state));
            case 5:
                return Float.valueOf(LazyListStateKt.calculateTopPadding(this.state));
            case 6:
                return Float.valueOf(LazyListStateKt.calculateTopPadding(this.state));
            case 7:
                return Float.valueOf(LazyListStateKt.calculateTopPadding(this.state));
            case 8:
                // Count of all items the list holds according to its layout info, including those
                // off screen.
                return Integer.valueOf(this.state.getLayoutInfo().getTotalItemsCount());
            case 9:
                                // Size of the visible-items list: for example, 5 when five rows
                                // are on screen out of a total of 40.
                                return Integer.valueOf(this.state.getLayoutInfo().getVisibleItemsInfo().size());
            case 10:
                // Index of the first visible item; in a list scrolled past three whole rows it is
                // 3.
                return Integer.valueOf(this.state.getFirstVisibleItemIndex());
            case 11:
                // Pixel offset by which that first visible item is scrolled past its start.
                return Integer.valueOf(this.state.getFirstVisibleItemScrollOffset());
            case 12:
                return Float.valueOf(LazyListStateKt.calculateTopPadding(this.state));
            case 13:
                return Float.valueOf(LazyListStateKt.calculateTopPadding(this.state));
            default:
                return Float.valueOf(LazyListStateKt.calculateTopPadding(this.state));
        }
    }
}
