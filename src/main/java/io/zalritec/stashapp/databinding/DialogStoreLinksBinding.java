/*
 * Binds the dialog_store_links layout, whose root is a LinearLayout holding a RecyclerView.
 * inflate() creates the tree detached and passes it to bind(). bind() resolves the list by ID and
 * wraps both views in an immutable holder.
 */
package io.zalritec.stashapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.zalritec.games.tracker.stashapp.R;

public final class DialogStoreLinksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogStoreLinksBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layout = layout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStoreLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches manually so that root is the layout's own view, not the
    // parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_store_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStoreLinksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout field is the root view itself, so no lookup is done for it. A root of the wrong
      // type fails here with ClassCastException rather than with the missing-ID error.
      LinearLayout layout = (LinearLayout) rootView;

      // This is the only lookup in the block, so a break can only mean recycler_view was not
      // found.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Passes rootView twice, so layout and getRoot() refer to the same object.
      return new DialogStoreLinksBinding((LinearLayout) rootView, layout, recyclerView);
    }
    // Reached only when the RecyclerView is absent; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
