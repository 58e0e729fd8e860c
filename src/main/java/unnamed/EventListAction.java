/*
 * Zero-argument action bound to an EventListViewModel whose version byte picks one of three steps.
 * Version 0 logs the "event_list" screen view, version 1 calls pagingSourceFactory.b(), and any
 * other version invokes pagingSourceFactory and returns what it makes.
 */
package unnamed;

import io.zalritec.stashapp.data.analytics.AnalyticsManager;
import io.zalritec.stashapp.ui.event.list.EventListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EventListAction implements Function0 {
    public final byte $version;
    public final EventListViewModel viewModel;

    public EventListAction(EventListViewModel eventListViewModel, byte version) {
        this.$version = version;
        this.viewModel = eventListViewModel;
    }

    @Override
    public final Object invoke() {
        byte version = this.$version;
        if (version != 0) {
            if (version != 1) {
                // Only this branch returns something other than Unit, so callers using versions
                // other than 0 and 1 receive the factory's product.
                return this.viewModel.pagingSourceFactory.invoke();
            }
            this.viewModel.pagingSourceFactory.b();
            return Unit.a;
        }
        EventListViewModel eventListViewModel = this.viewModel;
        AnalyticsManager.logScreenView(eventListViewModel.analyticsManager, "event_list");
        return Unit.a;
    }
}
