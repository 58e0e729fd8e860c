/*
 * Zero-argument action bound to a ReviewsViewModel. Version 0 logs a "screen_view" event under
 * "reviews" with the list type and game id. Any other version invokes the view model's
 * pagingSourceFactory and returns its product.
 */
package unnamed;

import io.zalritec.stashapp.data.analytics.AnalyticsManager;
import io.zalritec.stashapp.ui.review.list.ReviewsViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class ReviewsScreenViewLambda implements Function0 {
    public final byte $version;
    public final ReviewsViewModel viewModel;

    public ReviewsScreenViewLambda(ReviewsViewModel reviewsViewModel, byte version) {
        this.$version = version;
        this.viewModel = reviewsViewModel;
    }

    @Override
    public final Object invoke() {
        byte version = this.$version;
        ReviewsViewModel reviewsViewModel = this.viewModel;
        if (version == 0) {
            AnalyticsManager analyticsManager = reviewsViewModel.analyticsManager;
            // The list type and game id are read at call time, so the event carries the view
            // model's current values. Both pairs go through MapsKt.m to form the third argument.
            analyticsManager.logEvent("reviews", "screen_view", MapsKt.m(new Pair[]{new Pair<>("list_type", reviewsViewModel.reviewListType.value), new Pair<>("game_id", reviewsViewModel.gameId)}));
            return Unit.a;
        }
        return reviewsViewModel.pagingSourceFactory.invoke();
    }
}
