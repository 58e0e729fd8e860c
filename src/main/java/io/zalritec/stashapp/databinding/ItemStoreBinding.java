/*
 * Binds the item_store card layout: a MaterialCardView root with a logo image and a name text.
 * inflate() creates the card detached and optionally adds it to a parent. bind() then resolves
 * both children and returns a holder with fixed references.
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

public final class ItemStoreBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView imageLogo;

  @NonNull
  public final AppCompatTextView textName;

  private ItemStoreBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatImageView imageLogo,
      @NonNull AppCompatTextView textName) {
    this.rootView = rootView;
    this.imageLogo = imageLogo;
    this.textName = textName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false here and attaches manually so that the returned view is the card, which bind()
    // expects as its root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreBinding bind(@NonNull View rootView) {
    int id;
    // image_logo is checked first. If both children are missing, the error names image_logo and
    // text_name is never looked up.
    missingId: {
      id = R.id.image_logo;
      AppCompatImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.text_name;
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // Casts the root to MaterialCardView, so binding a view of another type throws
      // ClassCastException.
      return new ItemStoreBinding((MaterialCardView) rootView, imageLogo, textName);
    }
    // Looks up the readable resource name of the failed ID to include in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
