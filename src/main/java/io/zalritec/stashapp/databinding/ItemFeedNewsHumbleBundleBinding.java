/*
 * Binds a feed item for a Humble Bundle entry: a ConstraintLayout root with a logo image, a main
 * image, a days-count text, a ReadMoreTextView description, a stamp text and a title. inflate
 * creates the layout under the given parent and passes its root to bind. bind checks six IDs in a
 * fixed order and builds the binding only when every one is found.
 */
package io.zalritec.stashapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import io.zalritec.games.tracker.stashapp.R;
import io.zalritec.stashapp.core.ui.widgets.ReadMoreTextView;

public final class ItemFeedNewsHumbleBundleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The logo is a plain AppCompatImageView, while the main image is a ShapeableImageView, so only
   * the main image supports Material shape appearance such as rounded corners.
   */
  @NonNull
  public final AppCompatImageView humbleLogo;

  @NonNull
  public final ShapeableImageView humbleMain;

  @NonNull
  public final MaterialTextView daysCount;

  @NonNull
  public final ReadMoreTextView description;

  @NonNull
  public final AppCompatTextView stamp;

  @NonNull
  public final MaterialTextView title;

  private ItemFeedNewsHumbleBundleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView humbleLogo, @NonNull ShapeableImageView humbleMain,
      @NonNull MaterialTextView daysCount, @NonNull ReadMoreTextView description,
      @NonNull AppCompatTextView stamp, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.humbleLogo = humbleLogo;
    this.humbleMain = humbleMain;
    this.daysCount = daysCount;
    this.description = description;
    this.stamp = stamp;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedNewsHumbleBundleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the inflated root. The view is added to parent by hand only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_feed_news_humble_bundle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedNewsHumbleBundleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_humble_logo;
      AppCompatImageView humbleLogo = ViewBindings.findChildViewById(rootView, id);
      if (humbleLogo == null) {
        break missingId;
      }

      id = R.id.iv_humble_main;
      ShapeableImageView humbleMain = ViewBindings.findChildViewById(rootView, id);
      if (humbleMain == null) {
        break missingId;
      }

      id = R.id.tv_days_count;
      MaterialTextView daysCount = ViewBindings.findChildViewById(rootView, id);
      if (daysCount == null) {
        break missingId;
      }

      // tv_description must be a ReadMoreTextView in this layout. A view of another type with this
      // ID would fail at the assignment with ClassCastException, not with the missing-view
      // message.
      id = R.id.tv_description;
      ReadMoreTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tv_stamp;
      AppCompatTextView stamp = ViewBindings.findChildViewById(rootView, id);
      if (stamp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemFeedNewsHumbleBundleBinding((ConstraintLayout) rootView, humbleLogo,
          humbleMain, daysCount, description, stamp, title);
    }
    // The failing ID is converted to its resource name only on this error path, so successful
    // binds never touch Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
