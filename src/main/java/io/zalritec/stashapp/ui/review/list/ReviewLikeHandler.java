/*
 * Kotlin Function1 run when a review's like is toggled: an authorized user's like change is
 * launched on ReviewsViewModel, anyone else is sent to SignInActivity.
 */
package io.zalritec.stashapp.ui.review.list;

import android.content.Context;

import io.zalritec.stashapp.core.ui.base.viewmodel.BaseViewModel;
import io.zalritec.stashapp.domain.model.review.ReviewData;
import io.zalritec.stashapp.ui.auth.signin.SignInActivity;
import io.zalritec.stashapp.ui.base.auth.AuthViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReviewLikeHandler implements Function1 {
    public final AuthViewModel authViewModel;
    public final Context context;
    public final ReviewsViewModel viewModel;

    public ReviewLikeHandler(Context context, AuthViewModel authViewModel, ReviewsViewModel reviewsViewModel) {
        this.context = context;
        this.authViewModel = authViewModel;
        this.viewModel = reviewsViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any argument other than a ReviewData fails here with ClassCastException.
        ReviewData reviewData = (ReviewData) obj;
        Context context = this.context;
        // The authorization check comes first, so an unauthorized tap never reaches the view model
        // and only opens the sign-in screen.
        if (this.authViewModel.isAuthorized()) {
            BaseViewModel.launchDefault(this.viewModel, false, new ReviewsViewModel$changeLike$1(this.viewModel, reviewData, null), 5);
        } else {
            // Starts sign-in from the context given at construction, using the intent from
            // SignInActivity.Companion.createIntent with true.
            context.startActivity(SignInActivity.Companion.createIntent(context, true));
        }
        return Unit.INSTANCE;
    }
}
