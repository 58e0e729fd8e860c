/*
 * Typed access to the caption, value image and value text of the view_statistic_card layout.
 * inflate puts the views into the given parent and binds against that parent, so getRoot returns
 * it; bind finds all three ids or throws naming the first one missing.
 */
package io.zalritec.stashapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.zalritec.games.tracker.stashapp.R;

public final class ViewStatisticCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView caption;

  @NonNull
  public final AppCompatImageView ivValue;

  @NonNull
  public final MaterialTextView tvValue;

  private ViewStatisticCardBinding(@NonNull View rootView, @NonNull MaterialTextView caption, @NonNull AppCompatImageView ivValue, @NonNull MaterialTextView tvValue) {
    this.rootView = rootView;
    this.caption = caption;
    this.ivValue = ivValue;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatisticCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails at once with the message parent rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflated into parent and attached at once; the inflater's return value is not used.
    inflater.inflate(R.layout.view_statistic_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewStatisticCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so the exception names the view that broke out: caption
      // first, then iv_value, then tv_value.
      id = R.id.caption;
      MaterialTextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.iv_value;
      AppCompatImageView ivValue = ViewBindings.findChildViewById(rootView, id);
      if (ivValue == null) {
        break missingId;
      }

      id = R.id.tv_value;
      MaterialTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view.
      return new ViewStatisticCardBinding(rootView, caption, ivValue, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
