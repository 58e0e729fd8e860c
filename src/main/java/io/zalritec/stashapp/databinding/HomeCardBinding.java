/*
 * Typed access to the image and title of the home_card layout. inflate adds the layout's views
 * into the given parent and binds against that parent, so getRoot returns the parent; bind alone
 * works on any view that holds both ids.
 */
package io.zalritec.stashapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.zalritec.games.tracker.stashapp.R;

public final class HomeCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imgMain;

  @NonNull
  public final AppCompatTextView textTitle;

  private HomeCardBinding(@NonNull View rootView, @NonNull AppCompatImageView imgMain, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.imgMain = imgMain;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked here as well, since Java callers can pass null despite the annotation; the exception
    // carries the word parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent, the inflater attaches the views to it at once; its return value is not used
    // and parent is bound instead.
    inflater.inflate(R.layout.home_card, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // On a missing view the break keeps the id last set, so the error names img_main before
      // text_title.
      id = R.id.img_main;
      AppCompatImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new HomeCardBinding(rootView, imgMain, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
