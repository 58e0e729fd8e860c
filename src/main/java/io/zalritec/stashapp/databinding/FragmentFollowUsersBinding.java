/*
 * Binds the follow-users screen: a ConstraintLayout root with a search-users button, an empty
 * view, a recycler view and a swipe-refresh layout. Only bind is offered, so the caller inflates
 * the layout and passes its root. bind returns a binding whose four public fields point at those
 * children.
 */
package io.zalritec.stashapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.zalritec.games.tracker.stashapp.R;
import io.zalritec.stashapp.ui.widgets.empty_view.EmptyView;

public final class FragmentFollowUsersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from btn_search_users; the field name reorders the words of the layout ID.
   */
  @NonNull
  public final MaterialButton searchUsersButton;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentFollowUsersBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton searchUsersButton, @NonNull EmptyView emptyView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.searchUsersButton = searchUsersButton;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Checks the four IDs in declaration order, and the first absent one stops the search. For
   * example, if both empty_view and swipe_refresh are missing, only empty_view is reported.
   */
  @NonNull
  public static FragmentFollowUsersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_search_users;
      MaterialButton searchUsersButton = ViewBindings.findChildViewById(rootView, id);
      if (searchUsersButton == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last step. If the root is some other type, a
      // ClassCastException is thrown even though all children exist.
      return new FragmentFollowUsersBinding((ConstraintLayout) rootView, searchUsersButton,
          emptyView, recyclerView, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
