/*
 * Function0 for the like control on the review detail screen. Context and review are both read
 * from MutableState holders when it runs, not when it is built, so they reflect the latest
 * composition. Authorization is checked through AuthViewModel each time, and the result picks
 * between starting SignInActivity and launching the changeLike job on ReviewDetailViewModel.
 */
package io.zalritec.stashapp.ui.review.detail;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.MutableState;

import io.zalritec.stashapp.core.ui.base.viewmodel.BaseViewModel;
import io.zalritec.stashapp.domain.model.review.ReviewData;
import io.zalritec.stashapp.ui.auth.signin.SignInActivity;
import io.zalritec.stashapp.ui.base.auth.AuthViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Opens sign-in for guests, otherwise toggles the like on the shown review.
public final class ReviewLikeAction implements Function0 {
   public final AuthViewModel $authViewModel;
   public final MutableState $contextState;
   public final ReviewDetailViewModel $viewModel;
   public final MutableState $reviewState;

   public ReviewLikeAction(AuthViewModel authViewModel, MutableState contextState, ReviewDetailViewModel viewModel, MutableState reviewState) {
      this.$authViewModel = authViewModel;
      this.$contextState = contextState;
      this.$viewModel = viewModel;
      this.$reviewState = reviewState;
   }

   public final Object invoke() {
      // Must hold a non-null Context whenever the user is not authorized, because startActivity is
      // called on it.
      Context context = (Context)this.$contextState.getValue();
      if (!this.$authViewModel.isAuthorized()) {
         SignInActivity.Companion companion = SignInActivity.Companion;
         boolean popBack = true;
         // popBack is passed as true to the sign-in intent.
         Intent intent = companion.createIntent(context, popBack);
         context.startActivity(intent);
      } else {
         // The current review is passed as-is to the job, even if the state holds null.
         ReviewData review = (ReviewData)this.$reviewState.getValue();
         BaseViewModel.launch(this.$viewModel, false, new ReviewDetailViewModel$changeLike$1(this.$viewModel, review, null), 5);
      }

      return Unit.INSTANCE;
   }
}
