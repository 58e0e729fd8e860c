/*
 * Binds a ReviewData to a one-argument callback as a no-argument action, with kind deciding what
 * the callback receives. Kinds 1 and 8 pass the review's game, kinds 16 and 18 its user, and kinds
 * 7 and 11 its cover image. Every other kind passes the ReviewData itself, and each call returns
 * Unit. The two constructors differ only in parameter order and fill the same three fields.
 */
package unnamed;

import io.zalritec.stashapp.domain.model.review.ExtraInfo;
import io.zalritec.stashapp.domain.model.review.ReviewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReviewActionBlock implements Function0 {
    public final byte kind;
    public final ReviewData data;
    /**
     * Its parameter type must accept whatever the chosen kind hands over, because it is invoked
     * through the raw Function1 with no type check.
     */
    public final Function1 callback;

    public ReviewActionBlock(ReviewData reviewData, Function1 function1, byte kind) {
        this.kind = kind;
        this.data = reviewData;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ReviewData reviewData = this.data;
        Function1 function1 = this.callback;
        switch (this.kind) {
            case 0:
                function1.invoke(reviewData);
                return unit;
            case 1:
                function1.invoke(reviewData.getGame());
                return unit;
            case 2:
                function1.invoke(reviewData);
                return unit;
            case 3:
                function1.invoke(reviewData);
                return unit;
            case 4:
                function1.invoke(reviewData);
                return unit;
            case 5:
                function1.invoke(reviewData);
                return unit;
            case 6:
                function1.invoke(reviewData);
                return unit;
            case 7:
                // With no cover image the callback is not called at all; kind 11 does the same.
                ExtraInfo.Image image = reviewData.getReview().getCoverImage();
                if (image != null) {
                    function1.invoke(image);
                }
                return unit;
            case 8:
                function1.invoke(reviewData.getGame());
                return unit;
            case 9:
                function1.invoke(reviewData);
                return unit;
            case 10:
                function1.invoke(reviewData);
                return unit;
            case 11:
                ExtraInfo.Image image2 = reviewData.getReview().getCoverImage();
                if (image2 != null) {
                    function1.invoke(image2);
                }
                return unit;
            case 12:
                function1.invoke(reviewData);
                return unit;
            case 13:
                function1.invoke(reviewData);
                return unit;
            case 14:
                function1.invoke(reviewData);
                return unit;
            case 15:
                function1.invoke(reviewData);
                return unit;
            case 16:
                // Kinds 16 and 18 pass getUser's result without the null check that the
                // cover-image kinds apply.
                function1.invoke(reviewData.getUser());
                return unit;
            case 17:
                function1.invoke(reviewData);
                return unit;
            case 18:
                function1.invoke(reviewData.getUser());
                return unit;
            case 19:
                function1.invoke(reviewData);
                return unit;
            // Covers kinds above 19 and negative byte values, all of which pass the ReviewData
            // itself.
            default:
                function1.invoke(reviewData);
                return unit;
        }
    }

    /**
     * Lets callers pass the callback first; kind still comes from the last argument.
     */
    public ReviewActionBlock(Function1 function1, ReviewData reviewData, byte kind) {
        this.kind = kind;
        this.callback = function1;
        this.data = reviewData;
    }
}
