/*
 * A single Function0 serves two comment-screen actions, selected by actionType. For case 0, the
 * text comes from the input field, or from the input combined with the reply target's mention when
 * a reply is set. The add-comment job starts only if that text is not blank and review data
 * exists. Every other value builds a paging source for the current review. Both cases read the
 * view model's state flows at call time, so they use the latest values rather than those present
 * when the object was built.
 */
package io.zalritec.stashapp.ui.review.comments;

import androidx.compose.ui.text.input.TextFieldValue;

import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.MviViewModel;
import io.zalritec.stashapp.domain.model.comment.Comment;
import io.zalritec.stashapp.domain.model.review.ReviewData;
import io.zalritec.stashapp.ui.base.paging.CommonPagingSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.MultiFunctionAdapter;

// actionType 0 sends the typed comment; any other value creates the comments paging source.
public final class CommentsAction implements Function0 {
   /**
    * Zero selects the send path and any other value selects the paging path; the value never
    * changes after construction.
    */
   public final byte actionType;
   public final CommentsViewModel $viewModel;

   public CommentsAction(CommentsViewModel viewModel, byte actionType) {
      this.actionType = actionType;
      this.$viewModel = viewModel;
   }

   public final Object invoke() {
      // Starts as null so the paging path returns null when no review data is available.
      CommonPagingSource source = null;
      switch (this.actionType) {
      case 0: {
         Comment replyComment = (Comment)this.$viewModel.replyComment.getValue();
         MutableStateFlow inputFlow = this.$viewModel.commentInput;
         TextFieldValue input = (TextFieldValue)inputFlow.getValue();
         String text;
         if (replyComment != null) {
            text = StringsKt.V(StringsKt.B(input.a.b, replyComment.user.mention())).toString();
         } else {
            text = input.a.b;
         }

         ReviewData reviewData = (ReviewData)this.$viewModel.reviewData.getValue();
         // A blank text or missing review data skips the job, and Unit is still returned, so the
         // caller cannot tell whether anything was sent.
         if (!StringsKt.isBlank(text) && reviewData != null) {
            MviViewModel.execute(this.$viewModel, null, false, new CommentsViewModel$addComment$1(this.$viewModel, text, reviewData, null), 7);
         }

         return Unit.INSTANCE;
      }
      default: {
         ReviewData reviewData = (ReviewData)this.$viewModel.reviewData.getValue();
         if (reviewData != null) {
            source = new CommonPagingSource<>(new CommentsViewModel$pagingSourceFactory$1$1(this.$viewModel, reviewData, null));
         } else {
            // The source stays null here, so if this call returns, the paging path returns null.
            MultiFunctionAdapter.error("Review data can't be null");
         }
         return source;
      }
      }
   }
}
