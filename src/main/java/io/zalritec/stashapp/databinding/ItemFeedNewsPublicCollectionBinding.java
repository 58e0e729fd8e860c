/*
 * Binds a feed item for a public collection: a ConstraintLayout root holding a description text
 * and one ComposeView. inflate creates the item layout and forwards its root to bind. bind finds
 * both children in order and throws a NullPointerException naming the first missing ID.
 */
package io.zalritec.stashapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.zalritec.games.tracker.stashapp.R;

public final class ItemFeedNewsPublicCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView description;

  /**
   * This field is the link between the view hierarchy and Compose UI for this item; bind only
   * checks that it exists.
   */
  @NonNull
  public final ComposeView publicCollectionView;

  private ItemFeedNewsPublicCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView description, @NonNull ComposeView publicCollectionView) {
    this.rootView = rootView;
    this.description = description;
    this.publicCollectionView = publicCollectionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedNewsPublicCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feed_news_public_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedNewsPublicCollectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_description;
      // Here tv_description is bound as a MaterialTextView, unlike the information and Humble
      // Bundle items, which use a ReadMoreTextView under the same ID. The view class in this
      // layout must match MaterialTextView.
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.view_public_collection;
      ComposeView publicCollectionView = ViewBindings.findChildViewById(rootView, id);
      if (publicCollectionView == null) {
        break missingId;
      }

      return new ItemFeedNewsPublicCollectionBinding((ConstraintLayout) rootView, description,
          publicCollectionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
