/*
 * Binds the reason dialog layout. inflate loads R.layout.dialog_reason, and bind resolves the
 * button, comment input, description, radio group of reasons and title by ID, wrapping them with
 * the LinearLayout root. Lookup order is button, comment, desc, reasons, title. The first absent
 * view ends the search and is named in a NullPointerException.
 */
package io.zalritec.stashapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import io.zalritec.games.tracker.stashapp.R;

public final class DialogReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextInputEditText comment;

  @NonNull
  public final MaterialTextView desc;

  /**
   * Holds the RadioGroup as laid out; this class adds no options and reads no selection.
   */
  @NonNull
  public final RadioGroup reasons;

  @NonNull
  public final MaterialTextView title;

  private DialogReasonBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button, @NonNull TextInputEditText comment, @NonNull MaterialTextView desc, @NonNull RadioGroup reasons, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.button = button;
    this.comment = comment;
    this.desc = desc;
    this.reasons = reasons;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens below and fails on a null
    // parent if requested.
    View root = inflater.inflate(R.layout.dialog_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReasonBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves the failing ID in it. For example, a
    // layout without desc is reported as desc, even when title is also missing.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.comment;
      TextInputEditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.desc;
      MaterialTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.reasons;
      RadioGroup reasons = ViewBindings.findChildViewById(rootView, id);
      if (reasons == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, or the cast throws.
      return new DialogReasonBinding((LinearLayout) rootView, button, comment, desc, reasons, title);
    }
    // Resolves the ID's resource name for the message; the exception is a NullPointerException,
    // not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
