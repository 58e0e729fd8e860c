/*
 * Binds the follow-user list item to typed fields so callers can reach each child without repeated
 * lookups. The item is a card holding a follow button, an avatar image and four text views.
 * inflate builds the layout from R.layout.item_follow_user without attaching it, optionally adds
 * it to the parent, then hands the new root to bind. bind looks up each child by id in a fixed
 * order and throws on the first one that is absent; otherwise it casts the root to
 * MaterialCardView and stores every view. getRoot returns that card.
 */
package io.zalritec.stashapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import io.zalritec.games.tracker.stashapp.R;

public final class ItemFollowUserBinding implements ViewBinding {
  /**
   * Root of the item; bind casts the view it receives to this type, so the layout's top element
   * must be a MaterialCardView or a ClassCastException follows.
   */
  @NonNull
  private final MaterialCardView root;

  @NonNull
  public final MaterialButton followButton;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final MaterialTextView rankText;

  @NonNull
  public final MaterialTextView fullNameText;

  @NonNull
  public final MaterialTextView nicknameText;

  @NonNull
  public final MaterialTextView proBadgeText;

  private ItemFollowUserBinding(@NonNull MaterialCardView root,
      @NonNull MaterialButton followButton, @NonNull ShapeableImageView avatarImage,
      @NonNull MaterialTextView rankText, @NonNull MaterialTextView fullNameText,
      @NonNull MaterialTextView nicknameText, @NonNull MaterialTextView proBadgeText) {
    this.root = root;
    this.followButton = followButton;
    this.avatarImage = avatarImage;
    this.rankText = rankText;
    this.fullNameText = fullNameText;
    this.nicknameText = nicknameText;
    this.proBadgeText = proBadgeText;
  }

  @NonNull
  public static ItemFollowUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets every failed lookup jump to the single error path after it, with id
    // still holding the id that was not found.
    missingId: {
      // Lookups run in this order (button, avatar, rank, full name, nickname, badge), so when
      // several children are missing only the first in this order is reported.
      id = R.id.btn_follow;
      MaterialButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.text_rank;
      MaterialTextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.txt_full_name;
      MaterialTextView fullNameText = ViewBindings.findChildViewById(rootView, id);
      if (fullNameText == null) {
        break missingId;
      }

      id = R.id.txt_nickname;
      MaterialTextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.txt_pro_badge;
      MaterialTextView proBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (proBadgeText == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views, so every field of the binding
      // is filled.
      return new ItemFollowUserBinding((MaterialCardView) rootView, followButton, avatarImage,
          rankText, fullNameText, nicknameText, proBadgeText);
    }
    // Turns the numeric id into its resource name so the message names the missing child, in the
    // form package:id/entry, e.g. ending in txt_nickname when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemFollowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params while the call returns
    // the item's own root; with true it would return parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_follow_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }
}
