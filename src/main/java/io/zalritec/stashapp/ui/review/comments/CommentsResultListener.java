/*
 * Fragment-result callback that ignores the request key and passes the result Bundle, together
 * with the view model, to handleReportResult.
 */
package io.zalritec.stashapp.ui.review.comments;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CommentsResultListener implements Function2 {
   public final CommentsViewModel $viewModel;

   public CommentsResultListener(CommentsViewModel viewModel) {
      this.$viewModel = viewModel;
   }

   public final void invoke(String requestKey, Bundle bundle) {
      CommentsFragmentKt$CommentsScreen$2$1.handleReportResult(this.$viewModel, bundle);
   }

   @Override
   public Object invoke(Object requestKey, Object bundle) {
      this.invoke((String)requestKey, (Bundle)bundle);
      // The typed overload returns nothing, so Unit is returned here to satisfy Function2.
      return Unit.INSTANCE;
   }
}
