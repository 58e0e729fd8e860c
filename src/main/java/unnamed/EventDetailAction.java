/*
 * A no-argument action on an EventDetailViewModel, chosen by kind. Kind 0 logs a screen_view event
 * prefixed with event_detail that carries the event's slug. Kind 1 calls b on the paging source
 * factory, and any other kind invokes that factory.
 */
package unnamed;

import io.zalritec.stashapp.data.analytics.AnalyticsManager;
import io.zalritec.stashapp.ui.event.detail.EventDetailViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class EventDetailAction implements Function0 {
    public final byte kind;
    public final EventDetailViewModel viewModel;

    public EventDetailAction(EventDetailViewModel eventDetailViewModel, byte i) {
        this.kind = i;
        this.viewModel = eventDetailViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        EventDetailViewModel eventDetailViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                eventDetailViewModel.analyticsManager.logPrefixedEvent("event_detail", "screen_view", MapsKt.m(new Pair("slug", eventDetailViewModel.event.slug)));
                return unit;
            case 1:
                eventDetailViewModel.pagingSourceFactory.b();
                return unit;
            default:
                // Only this branch returns something other than Unit: the factory's own result
                // goes back to the caller.
                return eventDetailViewModel.pagingSourceFactory.invoke();
        }
    }
}
