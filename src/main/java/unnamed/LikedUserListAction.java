/*
 * Exposes two no-argument actions of the liked-user list view model as one Function0, chosen by a
 * mode byte set at construction.
 */
package unnamed;

import io.zalritec.stashapp.data.analytics.AnalyticsManager;
import io.zalritec.stashapp.ui.review.liked_users.LikedUserListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LikedUserListAction implements Function0 {
    public final byte mode;
    public final LikedUserListViewModel viewModel;

    public LikedUserListAction(LikedUserListViewModel likedUserListViewModel, byte b) {
        this.mode = b;
        this.viewModel = likedUserListViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.mode;
        LikedUserListViewModel likedUserListViewModel = this.viewModel;
        switch (b) {
            // Mode 0 logs a screen view named liked_user_list and returns Unit; any other mode
            // returns whatever the view model's pagingSourceFactory produces.
            case 0:
                AnalyticsManager.logScreenView(likedUserListViewModel.analyticsManager, "liked_user_list");
                return Unit.INSTANCE;
            default:
                return likedUserListViewModel.pagingSourceFactory.invoke();
        }
    }
}
