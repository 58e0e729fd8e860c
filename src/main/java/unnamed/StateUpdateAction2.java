/*
 * Implements many small one-argument callbacks in one class. The kind byte chosen at construction
 * selects a branch of invoke, and every branch works on the single MutableState field. Most
 * branches store the argument, or a value built from it, into that state. Others read a
 * NavController out of the state and navigate to a detail, list, profile or comments screen with
 * arguments built from the argument. Two branches rewrite one date of a stored PlayingDates, and
 * the default branch sets a Boolean state to true once a layout passes a position test.
 */
package unnamed;

import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.navigation.NavController;

import io.zalritec.stashapp.R;
import io.zalritec.stashapp.billing.model.Product;
import io.zalritec.stashapp.domain.model.CustomCollection;
import io.zalritec.stashapp.domain.model.CustomCollectionType;
import io.zalritec.stashapp.domain.model.Event;
import io.zalritec.stashapp.domain.model.feed.FeedNews;
import io.zalritec.stashapp.domain.model.feed.FeedNewsInfo;
import io.zalritec.stashapp.domain.model.filter.ReleasePeriod;
import io.zalritec.stashapp.domain.model.game.Game;
import io.zalritec.stashapp.domain.model.game.GameListType;
import io.zalritec.stashapp.domain.model.game.GameWithReview;
import io.zalritec.stashapp.domain.model.review.ExtraInfo;
import io.zalritec.stashapp.domain.model.review.GameStatus;
import io.zalritec.stashapp.domain.model.review.Review;
import io.zalritec.stashapp.domain.model.review.ReviewData;
import io.zalritec.stashapp.domain.model.store.HumbleBundle;
import io.zalritec.stashapp.domain.model.user.User;
import io.zalritec.stashapp.ui.custom_collection.detail.CCDetailFragment;
import io.zalritec.stashapp.ui.event.detail.EventDetailFragment;
import io.zalritec.stashapp.ui.game.detail.GameDetailFragment;
import io.zalritec.stashapp.ui.game.list.GameListFragment;
import io.zalritec.stashapp.ui.profile.ProfileFragment;
import io.zalritec.stashapp.ui.rate_us.models.RateUsUiEvent;
import io.zalritec.stashapp.ui.rate_us.models.RateUsUiState;
import io.zalritec.stashapp.ui.review.comments.CommentsFragment;
import io.zalritec.stashapp.ui.stores.humble.detail.HumbleDetailFragment;
import io.zalritec.stashapp.utils.extension.NavControllerKt;

import java.time.LocalDate;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.collections.immutable.ImmutableList;

public final class StateUpdateAction2 implements Function1 {
    public final byte kind;
    /**
     * Its content depends on kind. It holds a NavController for navigation branches, a
     * PlayingDates for kinds 10 and 11, a Boolean for kind 12 and the default branch, and
     * otherwise the type being stored.
     */
    public final MutableState state;

    public StateUpdateAction2(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (i) {
            // Kinds 0 and 1 behave identically, storing the latest LayoutCoordinates.
            case 0:
                state.setValue((LayoutCoordinates) obj);
                return unit;
            case 1:
                state.setValue((LayoutCoordinates) obj);
                return unit;
            case 2:
                TextAnnotatedStringNode.TextSubstitutionValue textSubstitutionValue = (TextAnnotatedStringNode.TextSubstitutionValue) obj;
                // Stores field b when flag c is true and field a otherwise.
                state.setValue(textSubstitutionValue.c ? textSubstitutionValue.b : textSubstitutionValue.a);
                return unit;
            case 3:
                List list = (List) obj;
                // Only this branch tolerates a null state; in that case the list is dropped
                // without error.
                if (state != null) {
                    state.setValue(list);
                }
                return unit;
            case 4:
                GameWithReview game = (GameWithReview) obj;
                // Navigation branches read the NavController from the state on every call, so a
                // replaced controller is picked up. Kind 4 unwraps the Game from the
                // GameWithReview, while kind 5 receives a Game directly.
                NavControllerKt.navigate((NavController) state.getValue(), R.id.action_searchFeedTabFragment_to_gameDetailFragment, GameDetailFragment.Companion.createArgumentsFromGame(game.getGame()), 12);
                return unit;
            case 5:
                Game game2 = (Game) obj;
                NavControllerKt.navigate((NavController) state.getValue(), R.id.action_searchFeedTabFragment_to_gamesFragment, GameDetailFragment.Companion.createArgumentsFromGame(game2), 12);
                return unit;
            case 6:
                String text = (String) obj;
                state.setValue(text);
                return unit;
            case 7:
                ImmutableList it = (ImmutableList) obj;
                state.setValue(it);
                return unit;
            case 8:
                Product.Subscription product = (Product.Subscription) obj;
                state.setValue(product);
                return unit;
            case 9:
                RateUsUiEvent it2 = (RateUsUiEvent) obj;
                // Any other event type leaves the state untouched. A rating change replaces the
                // state with a new Rating carrying the rating and true.
                if (it2 instanceof RateUsUiEvent.RatingChange) {
                    int rating = ((RateUsUiEvent.RatingChange) it2).getRating();
                    state.setValue(new RateUsUiState.Rating(rating, true));
                }
                return unit;
            case 10:
                LocalDate it3 = (LocalDate) obj;
                // Kind 10 builds a new PlayingDates from the picked start date and the current end
                // date, so (S, E) with a picked D becomes (D, E). The state must already hold a
                // non-null PlayingDates.
                ExtraInfo.PlayingDates playingDates = (ExtraInfo.PlayingDates) state.getValue();
                LocalDate endDate = playingDates.getEndDate();
                state.setValue(new ExtraInfo.PlayingDates(it3, endDate));
                return unit;
            case 11:
                LocalDate it4 = (LocalDate) obj;
                ExtraInfo.PlayingDates playingDates2 = (ExtraInfo.PlayingDates) state.getValue();
                LocalDate startDate = playingDates2.getStartDate();
                // Kind 11 mirrors kind 10: it keeps the start date and replaces the end date.
                state.setValue(new ExtraInfo.PlayingDates(startDate, it4));
                return unit;
            case 12:
                FocusState focusState = (FocusState) obj;
                // Stores the boxed boolean returned by focusState.a().
                state.setValue(Boolean.valueOf(focusState.a()));
                return unit;
            case 13:
                GameWithReview game3 = (GameWithReview) obj;
                // Kinds 13 to 17 all navigate through the topPlayingFragment actions, differing
                // only in destination and argument builder.
                NavControllerKt.navigate((NavController) state.getValue(), R.id.action_topPlayingFragment_to_gameDetailFragment, GameDetailFragment.Companion.createArgumentsFromGame(game3.getGame()), 12);
                return unit;
            case 14:
                Event event = (Event) obj;
                NavControllerKt.navigate((NavController) state.getValue(), R.id.action_topPlayingFragment_to_eventDetailFragment, EventDetailFragment.Companion.createArguments(event), 12);
                return unit;
            case 15:
                User user = (User) obj;
                NavControllerKt.navigate((NavController) state.getValue(), R.id.action_topPlayingFragment_to_profileFragment, ProfileFragment.Companion.createArguments(user), 12);
                return unit;
            case 16:
                HumbleBundle bundle = (HumbleBundle) obj;
                NavControllerKt.navigate((NavController) state.getValue(), R.id.action_topPlayingFragment_to_humbleDetailFragment, HumbleDetailFragment.Companion.createArgs(bundle.getBundleCode()), 12);
                return unit;
            case 17:
                CustomCollection collection = (CustomCollection) obj;
                // Collections opened from this branch are always passed with type PUBLIC.
                NavControllerKt.navigate((NavController) state.getValue(), R.id.action_topPlayingFragment_to_CCDetailFragment, CCDetailFragment.Companion.createArguments(collection, CustomCollectionType.PUBLIC), 12);
                return unit;
            case 18:
                FeedNews.GameStatus news = (FeedNews.GameStatus) obj;
                // The GameWithReview comes from applying CollectionsKt.w to the news games; its
                // review may be null, and so may the review's status.
                GameWithReview gameWithReview = (GameWithReview) CollectionsKt.w(news.getGames());
                Review review = gameWithReview.getReview();
                GameStatus gameStatus = review != null ? review.getStatus() : null;
                NavController navController = (NavController) state.getValue();
                // With no status the list title falls back to R.string.all_lists; otherwise the
                // status supplies the title resource.
                int titleRes = gameStatus != null ? gameStatus.getTitleRes() : R.string.all_lists;
                FeedNewsInfo info = news.getInfo();
                String fullName = info.getUser().getFullName();
                long id = info.getId();
                // The linked list is built from the title resource, the news info id and the
                // posting user's full name.
                NavControllerKt.navigate(navController, R.id.action_searchFeedTabFragment_to_gameListFragment, GameListFragment.Companion.createArgs(new GameListType.LinkedGames(titleRes, id, fullName)), 12);
                return unit;
            case 19:
                Event event2 = (Event) obj;
                NavControllerKt.navigate((NavController) state.getValue(), R.id.action_searchFeedTabFragment_to_eventDetailFragment, EventDetailFragment.Companion.createArguments(event2), 12);
                return unit;
            case 20:
                ReleasePeriod period = (ReleasePeriod) obj;
                state.setValue(period);
                return unit;
            case 21:
                Game game4 = (Game) obj;
                NavControllerKt.navigate((NavController) state.getValue(), R.id.action_profileFragment_to_gameDetailFragment, GameDetailFragment.Companion.createArgumentsFromGame(game4), 12);
                return unit;
            case 22:
                Event event3 = (Event) obj;
                // Kind 22 repeats kind 19 exactly.
                NavControllerKt.navigate((NavController) state.getValue(), R.id.action_searchFeedTabFragment_to_eventDetailFragment, EventDetailFragment.Companion.createArguments(event3), 12);
                return unit;
            case 23:
                Game game5 = (Game) obj;
                NavControllerKt.navigate((NavController) state.getValue(), R.id.action_profileFragment_to_gamesFragment, GameDetailFragment.Companion.createArgumentsFromGame(game5), 12);
                return unit;
            case 24:
                ReviewData reviewData = (ReviewData) obj;
                // The comments screen is keyed by the game's slug and the reviewer's login.
                NavControllerKt.navigate((NavController) state.getValue(), R.id.action_allReviewsFragment_to_commentsFragment, CommentsFragment.Companion.createArguments(reviewData.getGame().getSlug(), reviewData.getUser().getLogin()), 12);
                return unit;
            case 25:
                GameListType gameListType = (GameListType) obj;
                NavControllerKt.navigate((NavController) state.getValue(), R.id.action_searchFeedTabFragment_to_gameListFragment, GameListFragment.Companion.createArgs(gameListType), 12);
                return unit;
            case 26:
                User user1 = (User) obj;
                // Kind 26 repeats kind 15, and kind 27 differs only in the action used.
                NavControllerKt.navigate((NavController) state.getValue(), R.id.action_topPlayingFragment_to_profileFragment, ProfileFragment.Companion.createArguments(user1), 12);
                return unit;
            case 27:
                User it5 = (User) obj;
                NavControllerKt.navigate((NavController) state.getValue(), R.id.action_gameListFragment_to_profileFragment, ProfileFragment.Companion.createArguments(it5), 12);
                return unit;
            case 28:
                String text2 = (String) obj;
                // Wraps the text in an ExtraInfo.Link before storing it, unlike kind 6, which
                // stores the raw string.
                state.setValue(new ExtraInfo.Link(text2));
                return unit;
            // Every kind above 28 reaches this branch, which expects the state to hold a Boolean.
            default:
                LayoutCoordinates coordinates = (LayoutCoordinates) obj;
                // Only the low 32 bits of this size, read as an int, are used below.
                long size = LayoutCoordinatesKt.c(coordinates).c();
                // y offset is packed in the low 32 bits
                float f = Float.intBitsToFloat((int) (coordinates.H(0L) & 4294967295L));
                // The flag is set when the offset f is positive and f plus the low 32 bits of
                // coordinates.c() stays below that size value. For example, f = 50 with 100 and a
                // size value of 400 gives 150 < 400, so the state becomes true. An offset of 0
                // never sets it.
                if (((int) (coordinates.c() & 4294967295L)) + f < ((int) (size & 4294967295L)) && f > 0.0f) {
                    MutableState mutableState = state;
                    // The state is written only while it is false, so repeated calls cause no
                    // extra writes, and this branch never resets it to false.
                    if (!((Boolean) mutableState.getValue()).booleanValue()) {
                        mutableState.setValue(Boolean.TRUE);
                    }
                }
                return unit;
        }
    }
}
