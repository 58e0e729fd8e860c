/*
 * Binds the sign-in screen to typed view references. inflate loads R.layout.activity_sign_in and
 * hands the root to bind, which resolves the three sign-in buttons, the exit button, the loading
 * bar and the terms view by ID. All six must exist: the first one that cannot be found stops the
 * lookups and is named in a NullPointerException. Otherwise the views are stored, together with
 * the ConstraintLayout root, in final fields that callers read directly.
 */
package io.zalritec.stashapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.zalritec.stashapp.ui.widgets.terms.TermsView;
import io.zalritec.games.tracker.stashapp.R;

public final class ActivitySignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEmailSignIn;

  @NonNull
  public final AppCompatImageButton btnExit;

  @NonNull
  public final MaterialButton btnGoogleSignIn;

  @NonNull
  public final MaterialButton btnSteamSignIn;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TermsView termsView;

  /**
   * Private, so every instance passes through bind's lookups first.
   */
  private ActivitySignInBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnEmailSignIn, @NonNull AppCompatImageButton btnExit, @NonNull MaterialButton btnGoogleSignIn, @NonNull MaterialButton btnSteamSignIn, @NonNull ProgressBar pbLoading, @NonNull TermsView termsView) {
    this.rootView = rootView;
    this.btnEmailSignIn = btnEmailSignIn;
    this.btnExit = btnExit;
    this.btnGoogleSignIn = btnGoogleSignIn;
    this.btnSteamSignIn = btnSteamSignIn;
    this.pbLoading = pbLoading;
    this.termsView = termsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; adding it to the parent happens
    // below, and only when asked.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it identifies the view that failed.
    // For example, a layout lacking only pb_loading fails on the fifth lookup, and terms_view is
    // never searched.
    missingId: {
      id = R.id.btn_email_sign_in;
      MaterialButton btnEmailSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnEmailSignIn == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      AppCompatImageButton btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_google_sign_in;
      MaterialButton btnGoogleSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleSignIn == null) {
        break missingId;
      }

      id = R.id.btn_steam_sign_in;
      MaterialButton btnSteamSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSteamSignIn == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.terms_view;
      TermsView termsView = ViewBindings.findChildViewById(rootView, id);
      if (termsView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new ActivitySignInBinding((ConstraintLayout) rootView, btnEmailSignIn, btnExit, btnGoogleSignIn, btnSteamSignIn, pbLoading, termsView);
    }
    // The ID's resource name, rather than its number, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
