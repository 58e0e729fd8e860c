/*
 * Navigation callback that opens a screen for the review held in the captured state. kind 0 opens
 * the game detail screen for the review's game, 1 the profile of its user, and any other value the
 * comments screen keyed by the game id and the user id.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import io.zalritec.stashapp.R;
import io.zalritec.stashapp.domain.model.review.ReviewData;
import io.zalritec.stashapp.ui.game.detail.GameDetailFragment;
import io.zalritec.stashapp.ui.profile.ProfileFragment;
import io.zalritec.stashapp.ui.review.comments.CommentsFragment;
import io.zalritec.stashapp.utils.extension.NavControllerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReviewNavigationAction implements Function0 {
    public final byte kind;
    public final MutableState reviewState;
    public final NavController navController;

    public ReviewNavigationAction(NavController navController, MutableState mutableState, byte kind) {
        this.kind = kind;
        this.navController = navController;
        this.reviewState = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // The review is read from the state on each invoke, so the destination follows the current
        // value rather than the one present at construction; the value must be a non-null
        // ReviewData, and its game or user must be non-null for the branch that uses it.
        MutableState mutableState = this.reviewState;
        NavController navController = this.navController;
        switch (this.kind) {
            case 0:
                NavControllerKt.navigateTo(navController, R.id.game_dest, GameDetailFragment.Companion.createArgumentsFromGame(((ReviewData) mutableState.getValue()).game), 12);
                return unit;
            case 1:
                NavControllerKt.navigateTo(navController, R.id.profile_dest, ProfileFragment.Companion.createArguments(((ReviewData) mutableState.getValue()).user), 12);
                return unit;
            default:
                NavControllerKt.navigateTo(navController, R.id.review_comment_dest, CommentsFragment.Companion.createArguments(((ReviewData) mutableState.getValue()).game.id, ((ReviewData) mutableState.getValue()).user.id), 12);
                return unit;
        }
    }
}
