package unnamed;

import io.zalritec.stashapp.data.analytics.AnalyticsManager;
import io.zalritec.stashapp.ui.game.list.GameListViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument action bound to a GameListViewModel, with kind choosing the work. Kinds 0 and
 * every value other than 1 and 2 call the paging source factory's b method. Kind 1 returns what
 * invoking that factory gives. Kind 2 logs a screen view analytics event.
 */
public final class GameListAction implements Function0 {
    public final byte kind;
    public final GameListViewModel viewModel;

    public GameListAction(GameListViewModel gameListViewModel, byte kind) {
        this.kind = kind;
        this.viewModel = gameListViewModel;
    }

    @Override
    public final Object invoke() {
        GameListViewModel viewModel = this.viewModel;

        switch (this.kind) {
            case 0:
                viewModel.pagingSourceFactory.b();
                return Unit.a;

            case 1:
                return viewModel.pagingSourceFactory.invoke();

            case 2:
                // The event goes out with prefix game_list and name screen_view, plus one
                // parameter, list_type, set to the key of the list type.
                AnalyticsManager analyticsManager = viewModel.analyticsManager;
                Pair[] pairs = new Pair[1];
                String key = viewModel.gameListType.getKey();
                pairs[0] = new Pair<>("list_type", key);
                // getClass() throws NullPointerException here when analyticsManager is null,
                // before the parameter map is built.
                analyticsManager.getClass();
                analyticsManager.logPrefixedEvent("game_list",
                                                            "screen_view",
                                                            MapsKt.m(pairs));
                return Unit.a;

            default:
                viewModel.pagingSourceFactory.b();
                return Unit.a;
        }
    }
}
