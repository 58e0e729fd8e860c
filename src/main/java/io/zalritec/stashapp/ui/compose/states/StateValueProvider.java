/*
 * Reads a value for the pager entry keyed by pagerState.k(), choosing by kind. Kind 0 returns that
 * entry's filter consumer data, or null. Any other kind returns whether that entry's refreshing
 * state or the shared refreshingBacking state is true.
 */
package io.zalritec.stashapp.ui.compose.states;

import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.jvm.functions.Function0;

public final class StateValueProvider implements Function0 {
    public final byte kind;
    public final Object target;

    /**
     * Unlike DisposableEffectDispatcher, the target comes before the kind here.
     */
    public StateValueProvider(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PagerFiltersMediatorImpl pagerFiltersMediatorImpl = (PagerFiltersMediatorImpl) this.target;
                PagerFiltersMediatorImpl.PageFilterConsumerImpl pageFilterConsumerImpl = (PagerFiltersMediatorImpl.PageFilterConsumerImpl) pagerFiltersMediatorImpl.consumers.get(pagerFiltersMediatorImpl.pagerState.k());
                // When no consumer is registered under the key, the result is null rather than an
                // error.
                if (pageFilterConsumerImpl != null) {
                    return (PagerFiltersMediatorImpl.FilterConsumerDataImpl) ((SnapshotMutableStateImpl) pageFilterConsumerImpl.filterState).getValue();
                }
                return null;
            default:
                PagerSwipeRefreshStateImpl pagerSwipeRefreshStateImpl = (PagerSwipeRefreshStateImpl) this.target;
                PagerSwipeRefreshStateImpl.PageSwipeRefreshStateImpl pageSwipeRefreshStateImpl = (PagerSwipeRefreshStateImpl.PageSwipeRefreshStateImpl) pagerSwipeRefreshStateImpl.pageStates.get(pagerSwipeRefreshStateImpl.pagerState.k());
                // The two states are ORed. With no page entry and refreshingBacking false, the
                // result is false. With the page state false but refreshingBacking true, the
                // result is true.
                return Boolean.valueOf((pageSwipeRefreshStateImpl != null ? ((Boolean) ((SnapshotMutableStateImpl) pageSwipeRefreshStateImpl.refreshing).getValue()).booleanValue() : false) || ((Boolean) ((SnapshotMutableStateImpl) pagerSwipeRefreshStateImpl.refreshingBacking).getValue()).booleanValue());
        }
    }
}
