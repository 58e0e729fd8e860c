/*
 * Binds the feed news screen, whose CoordinatorLayout root contains an app bar, a collapsing
 * toolbar, a toolbar, a swipe-refresh layout, the feed list and an empty view. bind checks all six
 * children in order and constructs the binding only when every one is present. There is no inflate
 * method, so the caller must inflate the layout and pass its root.
 */
package io.zalritec.stashapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.zalritec.games.tracker.stashapp.R;
import io.zalritec.stashapp.ui.widgets.empty_view.EmptyView;

public final class FragmentFeedNewsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView feedList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  private FragmentFeedNewsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull EmptyView emptyView, @NonNull RecyclerView feedList,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapseToolbar = collapseToolbar;
    this.emptyView = emptyView;
    this.feedList = feedList;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedNewsBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that the code after the block can read the ID
    // whose lookup failed.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The feedList field is bound from rv_feed, so the Java name differs from the layout ID; the
      // two are linked only by this lookup.
      id = R.id.rv_feed;
      RecyclerView feedList = ViewBindings.findChildViewById(rootView, id);
      if (feedList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after every child was found. A root of another
      // type therefore fails here with ClassCastException, not with the missing-view message.
      return new FragmentFeedNewsBinding((CoordinatorLayout) rootView, appBar, collapseToolbar,
          emptyView, feedList, swipeRefresh, toolbar);
    }
    // Reached only through a break; getResourceName turns the failing int ID into a readable name
    // of the form package:id/entry for the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
