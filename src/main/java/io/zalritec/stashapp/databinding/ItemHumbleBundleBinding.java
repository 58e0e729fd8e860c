/*
 * Binds the item_humble_bundle card layout, whose root is a MaterialCardView holding two images
 * and three text views. inflate() builds the tree without attaching it and hands the root to
 * bind(). bind() resolves each child by ID and stops at the first absent one with a
 * NullPointerException that names that ID.
 */
package io.zalritec.stashapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.zalritec.games.tracker.stashapp.R;

public final class ItemHumbleBundleBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView imageLogo;

  @NonNull
  public final AppCompatImageView imageMain;

  @NonNull
  public final AppCompatTextView textDaysCount;

  @NonNull
  public final AppCompatTextView textStamp;

  @NonNull
  public final AppCompatTextView textTitle;

  private ItemHumbleBundleBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView imageLogo, @NonNull AppCompatImageView imageMain,
      @NonNull AppCompatTextView textDaysCount, @NonNull AppCompatTextView textStamp,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.imageLogo = imageLogo;
    this.imageMain = imageMain;
    this.textDaysCount = textDaysCount;
    this.textStamp = textStamp;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Suited to list items: pass the parent and false so the parent's layout params apply while the
   * card itself is left unattached.
   */
  @NonNull
  public static ItemHumbleBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below so the inflater returns the card root rather than the
    // parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_humble_bundle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHumbleBundleBinding bind(@NonNull View rootView) {
    // Carries the last ID attempted out of the labeled block for the error message.
    int id;
    // Checks run in order image_logo, image_main, text_days_count, text_stamp, text_title. Only
    // the first missing one is reported.
    missingId: {
      id = R.id.image_logo;
      AppCompatImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.image_main;
      AppCompatImageView imageMain = ViewBindings.findChildViewById(rootView, id);
      if (imageMain == null) {
        break missingId;
      }

      id = R.id.text_days_count;
      AppCompatTextView textDaysCount = ViewBindings.findChildViewById(rootView, id);
      if (textDaysCount == null) {
        break missingId;
      }

      id = R.id.text_stamp;
      AppCompatTextView textStamp = ViewBindings.findChildViewById(rootView, id);
      if (textStamp == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, otherwise this cast throws ClassCastException.
      return new ItemHumbleBundleBinding((MaterialCardView) rootView, imageLogo, imageMain,
          textDaysCount, textStamp, textTitle);
    }
    // Reached only through a break, so id is always the ID of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
