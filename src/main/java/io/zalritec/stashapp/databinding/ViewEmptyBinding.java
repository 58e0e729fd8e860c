/*
 * Typed access to the six views of the view_empty layout: an image, a title, a description, a
 * quote with its author and an action button. inflate puts the layout's views into the given
 * parent and binds against it, so the binding's root is that parent; bind checks each id in turn
 * and builds the binding only when all six are found, otherwise it throws naming the first one
 * missing.
 */
package io.zalritec.stashapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.zalritec.games.tracker.stashapp.R;

public final class ViewEmptyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton actionView;

  @NonNull
  public final MaterialTextView descriptionView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final MaterialTextView quote;

  @NonNull
  public final MaterialTextView quoteAuthor;

  @NonNull
  public final MaterialTextView titleView;

  /**
   * The parameters follow the fields' alphabetical order, the same order bind looks them up in.
   */
  private ViewEmptyBinding(@NonNull View rootView, @NonNull MaterialButton actionView, @NonNull MaterialTextView descriptionView, @NonNull AppCompatImageView imageView, @NonNull MaterialTextView quote, @NonNull MaterialTextView quoteAuthor, @NonNull MaterialTextView titleView) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.descriptionView = descriptionView;
    this.imageView = imageView;
    this.quote = quote;
    this.quoteAuthor = quoteAuthor;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views join parent's existing children, and bind then reads them from parent.
    inflater.inflate(R.layout.view_empty, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order; e.g. if quote and title_view were both missing, the message
      // would name quote, since the id last set before the break is the one reported.
      id = R.id.action_view;
      MaterialButton actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.description_view;
      MaterialTextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.quote;
      MaterialTextView quote = ViewBindings.findChildViewById(rootView, id);
      if (quote == null) {
        break missingId;
      }

      id = R.id.quote_author;
      MaterialTextView quoteAuthor = ViewBindings.findChildViewById(rootView, id);
      if (quoteAuthor == null) {
        break missingId;
      }

      id = R.id.title_view;
      MaterialTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ViewEmptyBinding(rootView, actionView, descriptionView, imageView, quote, quoteAuthor, titleView);
    }
    // getResourceName gives the full name of the missing id; the exception type is
    // NullPointerException, the same as for a null parent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
