/*
 * Opens the image viewer for a tapped review image, using a color derived from the stored one
 * through Color.b with 0.9f and then ColorKt.h. Mode 0 receives an ExtraInfo.Image directly; any
 * other mode receives a ReviewData and takes the image from its review, doing nothing when there
 * is none.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import io.zalritec.stashapp.domain.model.review.ExtraInfo;
import io.zalritec.stashapp.domain.model.review.ReviewData;
import io.zalritec.stashapp.ui.widgets.image_viewer.ImageViewer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReviewImageClickHandler implements Function1 {
    public final byte mode;
    public final Context context;
    /**
     * Long color value, transformed through Color.b and ColorKt.h on each invoke.
     */
    public final long color;

    public ReviewImageClickHandler(Context context, long color, byte mode) {
        this.mode = mode;
        this.context = context;
        this.color = color;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        long color = this.color;
        switch (this.mode) {
            case 0:
                ExtraInfo.Image image = (ExtraInfo.Image) obj;
                // Throws NullPointerException on a null argument before the viewer is shown.
                image.getClass();
                String url = image.url;
                // The url is passed without a null check here, unlike in the ReviewData branch.
                ImageViewer.show(ColorKt.h(Color.b(0.9f, color)), context, url);
                break;
            default:
                ReviewData reviewData = (ReviewData) obj;
                reviewData.getClass();
                ExtraInfo.Image reviewImage = reviewData.review.getImage();
                // A missing image and an image without a URL both end the call with Unit and open
                // nothing.
                if (reviewImage != null) {
                    String reviewUrl = reviewImage.url;
                    if (reviewUrl != null) {
                        ImageViewer.show(ColorKt.h(Color.b(0.9f, color)), context, reviewUrl);
                        break;
                    } else {
                        break;
                    }
                }
                break;
        }
        return unit;
    }
}
