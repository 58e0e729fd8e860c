/*
 * Binds an already-inflated feed news info block. It looks up an avatar image and three text views
 * (date, full name, pro badge) under a given root and keeps them in final fields. There is no
 * inflate method, so callers inflate the layout themselves and pass its root to bind; getRoot then
 * returns that same view.
 */
package io.zalritec.stashapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import io.zalritec.games.tracker.stashapp.R;

public final class BlockFeedNewsInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final MaterialTextView fullName;

  @NonNull
  public final MaterialTextView proBadge;

  private BlockFeedNewsInfoBinding(@NonNull View rootView, @NonNull ShapeableImageView ivAvatar,
      @NonNull MaterialTextView date, @NonNull MaterialTextView fullName,
      @NonNull MaterialTextView proBadge) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.date = date;
    this.fullName = fullName;
    this.proBadge = proBadge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up each child in a fixed order inside a labeled block. id always holds the ID being
   * tried, so when a lookup returns null the break leaves the block with the first missing ID, and
   * that ID becomes the resource name in the exception message.
   */
  @NonNull
  public static BlockFeedNewsInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      MaterialTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_full_name;
      MaterialTextView fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.tv_pro_badge;
      MaterialTextView proBadge = ViewBindings.findChildViewById(rootView, id);
      if (proBadge == null) {
        break missingId;
      }

      return new BlockFeedNewsInfoBinding(rootView, avatar, date, fullName, proBadge);
    }
    // This line is reached only through a break. getResourceName turns the int ID into a readable
    // name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
