/*
 * Wraps the search-users dialog layout, whose LinearLayout root holds a draggable line, an empty
 * view, a recycler view and a search field. inflate creates the layout and passes the result to
 * bind, which finds each child and stores it. The layout field and getRoot refer to the same root
 * view.
 */
package io.zalritec.stashapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.zalritec.games.tracker.stashapp.R;
import io.zalritec.stashapp.ui.widgets.empty_view.EmptyView;
import io.zalritec.stashapp.ui.widgets.search_field.SearchFieldView;

public final class DialogSearchUsersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View draggableLine;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchFieldView searchField;

  private DialogSearchUsersBinding(@NonNull LinearLayout rootView, @NonNull View draggableLine,
      @NonNull EmptyView emptyView, @NonNull LinearLayout layout,
      @NonNull RecyclerView recyclerView, @NonNull SearchFieldView searchField) {
    this.rootView = rootView;
    this.draggableLine = draggableLine;
    this.emptyView = emptyView;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.searchField = searchField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchUsersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout's own root, which
    // bind needs. The parent is still used to build layout params, and the view is added to it
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_search_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchUsersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.draggable_line;
      View draggableLine = ViewBindings.findChildViewById(rootView, id);
      if (draggableLine == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The layout field is the root itself, not a child lookup. If the root is not a
      // LinearLayout, this cast throws ClassCastException instead of the missing-view exception,
      // even before recycler_view is checked.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_field;
      SearchFieldView searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      return new DialogSearchUsersBinding((LinearLayout) rootView, draggableLine, emptyView, layout,
          recyclerView, searchField);
    }
    // Maps the integer ID left by the failed lookup to a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
