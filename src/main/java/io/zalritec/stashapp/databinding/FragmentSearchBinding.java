/*
 * Wraps an already inflated search screen whose root is a ConstraintLayout. bind() is the only way
 * to create an instance. It resolves nine child views by ID: a filter button, three filter chips
 * with their group, a SearchFieldView, a no-results text, a title and a ComposeView for the game
 * list. The instance then exposes them as final fields. A missing child fails binding as a whole
 * rather than leaving a null field.
 */
package io.zalritec.stashapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

import io.zalritec.games.tracker.stashapp.R;
import io.zalritec.stashapp.ui.widgets.search_field.SearchFieldView;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnFilter;

  @NonNull
  public final Chip chipFilterAll;

  @NonNull
  public final Chip chipFilterDlc;

  @NonNull
  public final Chip chipFilterMainGames;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final SearchFieldView searchField;

  @NonNull
  public final MaterialTextView textNoResults;

  /**
   * Bound from R.id.txt_title, so the field name and the resource ID differ.
   */
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * A ComposeView: this slot is filled with Compose UI rather than classic views.
   */
  @NonNull
  public final ComposeView viewGameList;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnFilter, @NonNull Chip chipFilterAll,
      @NonNull Chip chipFilterDlc, @NonNull Chip chipFilterMainGames, @NonNull ChipGroup chipGroup,
      @NonNull SearchFieldView searchField, @NonNull MaterialTextView textNoResults,
      @NonNull AppCompatTextView titleText, @NonNull ComposeView viewGameList) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.chipFilterAll = chipFilterAll;
    this.chipFilterDlc = chipFilterDlc;
    this.chipFilterMainGames = chipFilterMainGames;
    this.chipGroup = chipGroup;
    this.searchField = searchField;
    this.textNoResults = textNoResults;
    this.titleText = titleText;
    this.viewGameList = viewGameList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Takes a view that the caller has already inflated, such as a fragment's content view. No
   * inflation happens here.
   */
  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Updated before every lookup. When a break occurs it still holds the ID that failed.
    int id;
    // Lookups follow field order, so the first absent view wins. For example, if both
    // chip_filter_dlc and search_field are missing, the exception names chip_filter_dlc, and
    // search_field is never queried.
    missingId: {
      id = R.id.btn_filter;
      AppCompatImageButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.chip_filter_all;
      Chip chipFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (chipFilterAll == null) {
        break missingId;
      }

      id = R.id.chip_filter_dlc;
      Chip chipFilterDlc = ViewBindings.findChildViewById(rootView, id);
      if (chipFilterDlc == null) {
        break missingId;
      }

      id = R.id.chip_filter_main_games;
      Chip chipFilterMainGames = ViewBindings.findChildViewById(rootView, id);
      if (chipFilterMainGames == null) {
        break missingId;
      }

      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      // The lookup returns the custom SearchFieldView type, so the view under this ID must be that
      // class or a subclass.
      id = R.id.search_field;
      SearchFieldView searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.text_no_results;
      MaterialTextView textNoResults = ViewBindings.findChildViewById(rootView, id);
      if (textNoResults == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_game_list;
      ComposeView viewGameList = ViewBindings.findChildViewById(rootView, id);
      if (viewGameList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all nine
      // children were found.
      return new FragmentSearchBinding((ConstraintLayout) rootView, btnFilter, chipFilterAll,
          chipFilterDlc, chipFilterMainGames, chipGroup, searchField, textNoResults, titleText,
          viewGameList);
    }
    // Shared failure path for all nine lookups. It turns the integer ID into its resource name for
    // a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
