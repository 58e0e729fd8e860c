/*
 * Exposes a single AppCompatTextView field as the root view required by the ViewBinding interface,
 * with no child lookups.
 */
package io.zalritec.stashapp.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ItemActionSheetBinding implements ViewBinding {
  @NonNull
  private AppCompatTextView rootView;

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }
}
