/*
 * Finds the first extra-info entry of one type in a review's list, with the type chosen by a kind
 * byte: 0 for private notes, 1 for an image and any other value for a link. Each branch walks the
 * list in order and returns the first match, or null when none is found.
 */
package unnamed;

import io.zalritec.stashapp.domain.model.review.ExtraInfo;
import io.zalritec.stashapp.domain.model.review.Review;

import kotlin.jvm.functions.Function0;

public final class ReviewExtraInfoFinder implements Function0 {
    public final byte kind;
    public final Review review;

    public ReviewExtraInfoFinder(Review review, byte kind) {
        this.kind = kind;
        this.review = review;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Review review = this.review;
        switch (kind) {
            case 0:
                for (Object next : review.getExtraInfoList()) {
                    // A null element also ends the search, and casting it yields null, so a null
                    // before the first match returns null.
                    if (next != null ? next instanceof ExtraInfo.PrivateNotes : true) {
                        return (ExtraInfo.PrivateNotes) next;
                    }
                }
                return null;
            case 1:
                for (Object next2 : review.getExtraInfoList()) {
                    if (next2 != null ? next2 instanceof ExtraInfo.Image : true) {
                        return (ExtraInfo.Image) next2;
                    }
                }
                return null;
            default:
                for (Object next3 : review.getExtraInfoList()) {
                    if (next3 != null ? next3 instanceof ExtraInfo.Link : true) {
                        return (ExtraInfo.Link) next3;
                    }
                }
                return null;
        }
    }
}
