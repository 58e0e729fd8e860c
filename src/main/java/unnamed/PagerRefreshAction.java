/*
 * A no-argument callback that resets the captured page swipe-refresh state and returns Unit.
 */
package unnamed;

import io.zalritec.stashapp.ui.compose.states.PagerSwipeRefreshState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PagerRefreshAction implements Function0 {
    /**
     * Selects a branch, but every value, 0 or otherwise, calls the same reset.
     */
    public final byte kind;
    public final PagerSwipeRefreshState.PageSwipeRefreshState state;

    public PagerRefreshAction(PagerSwipeRefreshState.PageSwipeRefreshState pageSwipeRefreshState, byte kind) {
        this.kind = kind;
        this.state = pageSwipeRefreshState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.state.reset();
                return unit;
            default:
                this.state.reset();
                return unit;
        }
    }
}
