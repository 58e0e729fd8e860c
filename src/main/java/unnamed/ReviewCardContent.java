/*
 * Function2 that reruns one of two rating composables with the captured rating and modifier: type
 * 0 draws RatingIndicator and any other type draws RatingBadge.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.domain.model.review.Rating;
import io.zalritec.stashapp.ui.game.detail.components.FollowingReviewsBlockKt;
import io.zalritec.stashapp.ui.review.list.components.LastReviewCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReviewCardContent implements Function2 {
    /**
     * Fixed at construction; every value other than 0, negative bytes included, chooses
     * RatingBadge.
     */
    public final byte type;
    public final Rating rating;
    public final Modifier modifier;

    public ReviewCardContent(Rating rating, Modifier modifier, int changed, byte type) {
        this.type = type;
        this.rating = rating;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                ((Integer) obj2).getClass();
                // Both branches pass updateChangedFlags(1) regardless of the flags given at
                // construction, so bit 0 is the only bit set going in.
                FollowingReviewsBlockKt.RatingIndicator(this.rating, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                LastReviewCardKt.RatingBadge(this.rating, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
