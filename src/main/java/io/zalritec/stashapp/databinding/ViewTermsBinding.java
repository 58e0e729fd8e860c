/*
 * Typed access to the policy, subscription and terms texts of the view_terms layout. inflate
 * places the layout's views in the given parent and binds against it, so getRoot is that parent;
 * bind finds the three ids or throws a NullPointerException naming the first one missing.
 */
package io.zalritec.stashapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.zalritec.games.tracker.stashapp.R;

public final class ViewTermsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView policy;

  @NonNull
  public final MaterialTextView subscription;

  @NonNull
  public final MaterialTextView terms;

  private ViewTermsBinding(@NonNull View rootView, @NonNull MaterialTextView policy, @NonNull MaterialTextView subscription, @NonNull MaterialTextView terms) {
    this.rootView = rootView;
    this.policy = policy;
    this.subscription = subscription;
    this.terms = terms;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTermsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Null is rejected up front with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached as parent's children, which is where bind looks for them.
    inflater.inflate(R.layout.view_terms, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTermsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is set before each lookup; if subscription is missing, the break leaves id at
      // subscription and the message names it.
      id = R.id.policy;
      MaterialTextView policy = ViewBindings.findChildViewById(rootView, id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.subscription;
      MaterialTextView subscription = ViewBindings.findChildViewById(rootView, id);
      if (subscription == null) {
        break missingId;
      }

      id = R.id.terms;
      MaterialTextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      // All three views were found, so every field is non-null.
      return new ViewTermsBinding(rootView, policy, subscription, terms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
