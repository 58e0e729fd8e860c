/*
 * Exposes an app bar layout as the root of a view binding, returning the held AppBarLayout from
 * getRoot.
 */
package io.zalritec.stashapp.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class ViewAppbarBinding implements ViewBinding {
  @NonNull
  private AppBarLayout appBarLayout;

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return appBarLayout;
  }
}
