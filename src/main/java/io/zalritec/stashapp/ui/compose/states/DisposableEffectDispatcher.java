/*
 * Builds the dispose object for a per-page disposable effect, choosing by kind. Kind 0 treats the
 * target as a PagerFiltersMediatorImpl and returns its filter-consumer dispose object for the
 * page. Any other kind treats it as a PagerSwipeRefreshStateImpl and returns its swipe-refresh
 * dispose object for the page.
 */
package io.zalritec.stashapp.ui.compose.states;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

public final class DisposableEffectDispatcher implements Function1 {
    /**
     * The kind must match the target's type. For example, kind 0 with a PagerSwipeRefreshStateImpl
     * target throws ClassCastException in invoke.
     */
    public final byte kind;
    public final Object target;
    public final int page;

    /**
     * The argument order is kind, page, then target, which differs from the field order.
     */
    public DisposableEffectDispatcher(byte b, int i, Object obj) {
        this.kind = b;
        this.target = obj;
        this.page = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                int i = this.page;
                PagerFiltersMediatorImpl pagerFiltersMediatorImpl = (PagerFiltersMediatorImpl) this.target;
                ((DisposableEffectScope) obj).getClass();
                return new PagerFiltersMediatorImpl$rememberPageFilterConsumer$lambda$0$0$$inlined$onDispose$1(pagerFiltersMediatorImpl, i);
            default:
                int i2 = this.page;
                PagerSwipeRefreshStateImpl pagerSwipeRefreshStateImpl = (PagerSwipeRefreshStateImpl) this.target;
                ((DisposableEffectScope) obj).getClass();
                return new PagerSwipeRefreshStateImpl$rememberPageSwipeRefreshState$lambda$0$0$$inlined$onDispose$1(pagerSwipeRefreshStateImpl, i2);
        }
    }
}
