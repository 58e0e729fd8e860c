/*
 * Binds an information-type feed item made of a ConstraintLayout root, a main ShapeableImageView
 * and a ReadMoreTextView description. inflate inflates the item layout and delegates to bind,
 * which finds the two children or throws an exception naming the missing one.
 */
package io.zalritec.stashapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import io.zalritec.games.tracker.stashapp.R;
import io.zalritec.stashapp.core.ui.widgets.ReadMoreTextView;

public final class ItemFeedNewsInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView mainImage;

  @NonNull
  public final ReadMoreTextView description;

  private ItemFeedNewsInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView mainImage, @NonNull ReadMoreTextView description) {
    this.rootView = rootView;
    this.mainImage = mainImage;
    this.description = description;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedNewsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feed_news_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up iv_main, then tv_description. If iv_main is absent the search stops there, so a
   * layout missing both reports only iv_main.
   */
  @NonNull
  public static ItemFeedNewsInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_main;
      ShapeableImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      // tv_description is the same ID used in the public-collection item, where it is a
      // MaterialTextView; in this layout it must be a ReadMoreTextView.
      id = R.id.tv_description;
      ReadMoreTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The root cast is unchecked; a root that is not a ConstraintLayout causes
      // ClassCastException after both children were found.
      return new ItemFeedNewsInformationBinding((ConstraintLayout) rootView, mainImage, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
