/*
 * Opens the first image found in the current review's extra info in ImageViewer, with the stored
 * background colour passed through Color.b with 0.9 and then ColorKt.h. Review and context are
 * both read from Compose state when the click runs, so the latest values are used, not those at
 * construction.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import io.zalritec.stashapp.domain.model.review.ExtraInfo;
import io.zalritec.stashapp.domain.model.review.ReviewData;
import io.zalritec.stashapp.ui.widgets.image_viewer.ImageViewer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenReviewImageAction implements Function0 {
   public final MutableState reviewState;
   public final long backgroundColor;
   public final MutableState contextState;

   public OpenReviewImageAction(MutableState reviewState, long backgroundColor, MutableState contextState) {
      this.reviewState = reviewState;
      this.backgroundColor = backgroundColor;
      this.contextState = contextState;
   }

   @Override
   public final Object invoke() {
      ExtraInfo.Image image = ((ReviewData) this.reviewState.getValue()).extraInfo.findImage();
      // With no image, or an image whose url is null, the click does nothing; Unit is returned
      // either way.
      if (image != null) {
         String url = image.url;
         if (url != null) {
            Context context = (Context) contextState.getValue();
            ImageViewer.show(ColorKt.h(Color.b(0.9F, backgroundColor)), context, url);
         }
      }
      return Unit.INSTANCE;
   }
}
