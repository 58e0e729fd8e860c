/*
 * Binds a search field layout, a text input inside a text input layout plus a progress bar, to
 * typed fields. The layout is inflated straight into a caller-given parent, so the parent itself
 * becomes the binding root and bind searches it for the three children. bind checks the ids in the
 * order input, layout, progress bar and throws on the first missing one, naming its resource.
 */
package io.zalritec.stashapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.zalritec.games.tracker.stashapp.R;

public final class ViewSerchFieldBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; when the binding comes from inflate this is the parent
   * container, not a view created from the layout.
   */
  @NonNull
  private final View root;

  @NonNull
  public final TextInputEditText inputSearch;

  @NonNull
  public final TextInputLayout searchLayout;

  @NonNull
  public final ProgressBar progressBarSearch;

  private ViewSerchFieldBinding(@NonNull View root, @NonNull TextInputEditText inputSearch,
      @NonNull TextInputLayout searchLayout, @NonNull ProgressBar progressBarSearch) {
    this.root = root;
    this.inputSearch = inputSearch;
    this.searchLayout = searchLayout;
    this.progressBarSearch = progressBarSearch;
  }

  @NonNull
  public static ViewSerchFieldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id set to the id that was not found, so the
    // error below names exactly that child.
    missingId: {
      id = R.id.input_search;
      TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.layout_search;
      TextInputLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar_search;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // rootView is stored as is, without a cast, because the root may be any container the layout
      // was added to.
      return new ViewSerchFieldBinding(rootView, searchInput, searchLayout, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewSerchFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front: the children are attached to parent and bind searches
    // parent, so without it there is nothing to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind receives
    // parent rather than a separate root.
    inflater.inflate(R.layout.view_serch_field, parent);
    return bind(parent);
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
