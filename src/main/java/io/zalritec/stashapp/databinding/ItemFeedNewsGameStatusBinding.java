/*
 * Binds a feed item showing game status: a ConstraintLayout root with a see-all button, a
 * ConstraintLayout Flow helper and three ComposeView slots. inflate builds the item layout and
 * forwards its root to bind. bind finds the five children and, if one is absent, throws a
 * NullPointerException naming the first missing one.
 */
package io.zalritec.stashapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.zalritec.games.tracker.stashapp.R;

public final class ItemFeedNewsGameStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton seeAllButton;

  /**
   * Flow is a ConstraintLayout helper that arranges the views it references; here it is only found
   * and exposed, not configured.
   */
  @NonNull
  public final Flow gamesFlow;

  /**
   * The three game slots are fixed fields bound from view_game_1, view_game_2 and view_game_3, and
   * bind requires all three to exist.
   */
  @NonNull
  public final ComposeView game1View;

  @NonNull
  public final ComposeView game2View;

  @NonNull
  public final ComposeView game3View;

  private ItemFeedNewsGameStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton seeAllButton, @NonNull Flow gamesFlow, @NonNull ComposeView game1View,
      @NonNull ComposeView game2View, @NonNull ComposeView game3View) {
    this.rootView = rootView;
    this.seeAllButton = seeAllButton;
    this.gamesFlow = gamesFlow;
    this.game1View = game1View;
    this.game2View = game2View;
    this.game3View = game3View;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedNewsGameStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the item's own root, which bind needs. With
    // attachToParent true the view is added to parent afterwards; otherwise attaching it is left
    // to the caller.
    View root = inflater.inflate(R.layout.item_feed_news_game_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedNewsGameStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_see_all;
      MaterialButton seeAllButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAllButton == null) {
        break missingId;
      }

      id = R.id.layout_games_flow;
      Flow gamesFlow = ViewBindings.findChildViewById(rootView, id);
      if (gamesFlow == null) {
        break missingId;
      }

      id = R.id.view_game_1;
      ComposeView game1View = ViewBindings.findChildViewById(rootView, id);
      if (game1View == null) {
        break missingId;
      }

      id = R.id.view_game_2;
      ComposeView game2View = ViewBindings.findChildViewById(rootView, id);
      if (game2View == null) {
        break missingId;
      }

      id = R.id.view_game_3;
      ComposeView game3View = ViewBindings.findChildViewById(rootView, id);
      if (game3View == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast to ConstraintLayout is not checked
      // and throws ClassCastException for any other root type.
      return new ItemFeedNewsGameStatusBinding((ConstraintLayout) rootView, seeAllButton, gamesFlow,
          game1View, game2View, game3View);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
