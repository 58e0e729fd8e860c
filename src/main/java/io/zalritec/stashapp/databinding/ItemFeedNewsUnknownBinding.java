/*
 * Binds a feed item layout that is just a FrameLayout root with no looked-up children; inflate
 * creates it and bind wraps the root.
 */
package io.zalritec.stashapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import io.zalritec.games.tracker.stashapp.R;

public final class ItemFeedNewsUnknownBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemFeedNewsUnknownBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedNewsUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feed_news_unknown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedNewsUnknownBinding bind(@NonNull View rootView) {
    // With no child lookups that can fail, a null root is the only case reported here, with the
    // message rootView. A root that is not a FrameLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemFeedNewsUnknownBinding((FrameLayout) rootView);
  }
}
