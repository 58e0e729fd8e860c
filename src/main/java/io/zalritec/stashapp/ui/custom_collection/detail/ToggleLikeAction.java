/*
 * A no-argument callback that toggles a like on the collection detail view model and sends
 * signed-out users to sign-in instead. It reads the Context from a Compose MutableState at call
 * time and checks AuthViewModel. It skips launching while the Job stored in
 * viewModel.toggleLikeJob reports b() as true.
 */
package io.zalritec.stashapp.ui.custom_collection.detail;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import io.zalritec.stashapp.core.ui.base.viewmodel.BaseViewModel;
import io.zalritec.stashapp.ui.auth.signin.SignInActivity;
import io.zalritec.stashapp.ui.base.auth.AuthViewModel;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.Job;

public final class ToggleLikeAction implements kotlin.jvm.functions.Function0 {
  public final AuthViewModel authViewModel;

  public final MutableState contextState;

  public final CCDetailViewModel viewModel;

  public ToggleLikeAction(AuthViewModel authViewModel, MutableState contextState,
      CCDetailViewModel viewModel) {
    this.authViewModel = authViewModel;
    this.contextState = contextState;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    // The context is read on each call rather than captured once, so the latest value held in
    // contextState is used.
    Context context = (Context) contextState.getValue();
    boolean signedIn = authViewModel.isSignedIn();
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    // Signed-out users get the SignInActivity intent built with true, and no like coroutine is
    // launched.
    if (!signedIn) {
      context.startActivity(SignInActivity.Companion.createIntent(context, true));
      return unit;
    }
    Job job = viewModel.toggleLikeJob;
    // A like request is still running
    if (job != null && ((AbstractCoroutine) job).b()) {
      return unit;
    }
    // The new Job replaces the stored one, so the next call checks this launch before starting
    // another.
    viewModel.toggleLikeJob = BaseViewModel.launch(viewModel, false, new CCDetailViewModel$toggleLike$1(viewModel, null), 7);
    return unit;
  }
}
