/*
 * Function0 over a custom-collection detail view model. Kind 0 logs a screen-view event carrying
 * the collection's type and id and returns Unit. Any other kind returns whatever the view model's
 * paging source factory produces, a new call to it each time.
 */
package unnamed;

import io.zalritec.stashapp.data.analytics.AnalyticsManager;
import io.zalritec.stashapp.ui.custom_collection.detail.CCDetailViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class CollectionDetailAction implements Function0 {
    // Selects which of the merged actions invoke() runs.
    public final byte kind;
    public final CCDetailViewModel viewModel;

    public CollectionDetailAction(CCDetailViewModel cCDetailViewModel, byte b) {
        this.kind = b;
        this.viewModel = cCDetailViewModel;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        CCDetailViewModel cCDetailViewModel = this.viewModel;
        switch (b) {
            case 0:
                AnalyticsManager analyticsManager = cCDetailViewModel.analyticsManager;
                // Two event parameters: collection_type holds the type's value string and
                // collection_id the Long id, and both go through MapsKt.m to logPrefixedEvent.
                Pair[] pairArr = new Pair[2];
                String str = cCDetailViewModel.collectionType.value;
                pairArr[0] = new Pair("collection_type", str);
                Long l = cCDetailViewModel.collection.id;
                pairArr[1] = new Pair("collection_id", l);
                // Throws NullPointerException here if analyticsManager is null, before any logging
                // happens.
                analyticsManager.getClass();
                analyticsManager.logPrefixedEvent("custom_collection_detail", "screen_view", MapsKt.m(pairArr));
                // Returns Unit so that this branch also yields an Object, as Function0 requires.
                return Unit.a;
            default:
                return cCDetailViewModel.gamesPagingSourceFactory.invoke();
        }
    }
}
