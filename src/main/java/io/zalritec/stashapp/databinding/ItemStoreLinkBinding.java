/*
 * Binds the item_store_link row: a LinearLayout root with a share button, a store logo and a store
 * name. inflate() builds the row unattached, optionally adds it to a parent, and passes its root
 * to bind(). bind() resolves the three children in a fixed order. Any absent child aborts with a
 * NullPointerException naming its resource ID.
 */
package io.zalritec.stashapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.zalritec.games.tracker.stashapp.R;

public final class ItemStoreLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton btnShare;

  @NonNull
  public final AppCompatImageView imageStoreLogo;

  @NonNull
  public final AppCompatTextView textStoreName;

  private ItemStoreLinkBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton btnShare, @NonNull AppCompatImageView imageStoreLogo,
      @NonNull AppCompatTextView textStoreName) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.imageStoreLogo = imageStoreLogo;
    this.textStoreName = textStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step so that root is the row itself, as bind() requires.
    // Without that, an attached inflate would return the parent.
    View root = inflater.inflate(R.layout.item_store_link, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreLinkBinding bind(@NonNull View rootView) {
    // Tracks the ID being resolved, so the exception after the block names the failed view.
    int id;
    // Order is btn_share, image_store_logo, text_store_name. A break skips every later lookup.
    missingId: {
      id = R.id.btn_share;
      AppCompatImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.image_store_logo;
      AppCompatImageView imageStoreLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageStoreLogo == null) {
        break missingId;
      }

      id = R.id.text_store_name;
      AppCompatTextView textStoreName = ViewBindings.findChildViewById(rootView, id);
      if (textStoreName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException after all
      // three lookups have succeeded.
      return new ItemStoreLinkBinding((LinearLayout) rootView, btnShare, imageStoreLogo,
          textStoreName);
    }
    // Converts the failed integer ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
