/*
 * Binds the payment screen layout to typed view references. The inflate methods build the view
 * tree from R.layout.activity_payment and pass its root to bind. bind looks up each of the ten
 * required children by ID and either wraps them all in an immutable holder or throws. Callers
 * reach the widgets through the public final fields and the root through getRoot. Nothing is
 * looked up again after construction, so the fields stay valid for as long as the inflated tree is
 * kept.
 */
package io.zalritec.stashapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.zalritec.stashapp.ui.payment.views.ProductView;
import io.zalritec.stashapp.ui.widgets.select_group.SelectGroup;
import io.zalritec.games.tracker.stashapp.R;

public final class ActivityPaymentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout because bind
   * casts the inflated root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnRestore;

  @NonNull
  public final LinearLayout layoutActions;

  @NonNull
  public final ProductView productViewMonth;

  @NonNull
  public final ProductView productViewYear;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SelectGroup selectGroup;

  @NonNull
  public final AppCompatTextView textDiscount;

  @NonNull
  public final MaterialTextView txtSubscriptionTerms;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton btnBack, @NonNull MaterialButton btnContinue, @NonNull MaterialButton btnRestore, @NonNull LinearLayout layoutActions, @NonNull ProductView productViewMonth, @NonNull ProductView productViewYear, @NonNull ProgressBar progressBar, @NonNull SelectGroup selectGroup, @NonNull AppCompatTextView textDiscount, @NonNull MaterialTextView txtSubscriptionTerms) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.btnRestore = btnRestore;
    this.layoutActions = layoutActions;
    this.productViewMonth = productViewMonth;
    this.productViewYear = productViewYear;
    this.progressBar = progressBar;
    this.selectGroup = selectGroup;
    this.textDiscount = textDiscount;
    this.txtSubscriptionTerms = txtSubscriptionTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand afterwards. The
    // parent is still passed so the root's layout parameters are built for that container. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below while id
    // still holds the ID that failed. For example, if btn_back and btn_continue resolve but
    // btn_restore does not, the exception names btn_restore and the later IDs are never checked.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_restore;
      MaterialButton btnRestore = ViewBindings.findChildViewById(rootView, id);
      if (btnRestore == null) {
        break missingId;
      }

      id = R.id.layout_actions;
      LinearLayout layoutActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutActions == null) {
        break missingId;
      }

      id = R.id.product_view_month;
      ProductView productViewMonth = ViewBindings.findChildViewById(rootView, id);
      if (productViewMonth == null) {
        break missingId;
      }

      id = R.id.product_view_year;
      ProductView productViewYear = ViewBindings.findChildViewById(rootView, id);
      if (productViewYear == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.select_group;
      SelectGroup selectGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectGroup == null) {
        break missingId;
      }

      id = R.id.text_discount;
      AppCompatTextView textDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textDiscount == null) {
        break missingId;
      }

      id = R.id.txt_subscription_terms;
      MaterialTextView txtSubscriptionTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionTerms == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityPaymentBinding((ConstraintLayout) rootView, btnBack, btnContinue, btnRestore, layoutActions, productViewMonth, productViewYear, progressBar, selectGroup, textDiscount, txtSubscriptionTerms);
    }
    // Turns the numeric ID into its resource name for the message, so only the first missing view
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
