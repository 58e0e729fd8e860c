/*
 * Adapts a SegmentInclusionPredicate to Layout.TextInclusionStrategy: isSegmentInside passes both
 * rectangles to invoke in the same order and unboxes the result.
 */
package unnamed;

import android.graphics.RectF;
import android.text.Layout;

//TextInclusionStrategy implementation that delegates to a predicate
public final class TextInclusionDelegate implements Layout.TextInclusionStrategy {
    public final SegmentInclusionPredicate predicate;
    public TextInclusionDelegate(SegmentInclusionPredicate predicate){
        this.predicate = predicate;
    }

    @Override
    public final boolean isSegmentInside(RectF rectF, RectF rectF2) {
        // A null result throws NullPointerException on unboxing, and a non-Boolean one throws
        // ClassCastException.
        return ((Boolean) predicate.invoke(rectF, rectF2)).booleanValue();
    }
}
