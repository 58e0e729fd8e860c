/*
 * No-argument action bound to a FeedNewsViewModel, whose byte mode picks the work. Mode 0 tracks
 * the "feed_news" screen through the model's analytics manager. Mode 1 calls b() on the model's
 * reload action and returns Unit.
 */
package unnamed;

import io.zalritec.stashapp.data.analytics.AnalyticsManager;
import io.zalritec.stashapp.ui.feed.news.FeedNewsViewModel;

import kotlin.jvm.functions.Function0;

public final class FeedNewsActionHandler implements Function0 {
    public final byte mode;
    public final FeedNewsViewModel model;

    public FeedNewsActionHandler(FeedNewsViewModel feedNewsViewModel, byte b) {
        this.mode = b;
        this.model = feedNewsViewModel;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        kotlin.Unit unit = kotlin.Unit.a;
        FeedNewsViewModel feedNewsViewModel = this.model;
        switch (b) {
            case 0:
                AnalyticsManager.trackScreen(feedNewsViewModel.analyticsManager, "feed_news");
                return unit;
            case 1:
                feedNewsViewModel.reloadAction.b();
                return unit;
            // Any mode other than 0 or 1 returns the reload action's own invoke() result rather
            // than Unit.
            default:
                return feedNewsViewModel.reloadAction.invoke();
        }
    }
}
