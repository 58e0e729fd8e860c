package pg;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.zalritec.stashapp.ui.leaderboard.views.TopUserView;
import io.zalritec.games.tracker.stashapp.R;

public final class LeaderboardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final MaterialCardView cardYourScore;

  @NonNull
  public final ProgressBar progressBarTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TopUserView viewUserFirst;

  @NonNull
  public final TopUserView viewUserSecond;

  @NonNull
  public final TopUserView viewUserThird;

  private LeaderboardBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout bottomSheet, @NonNull MaterialCardView cardYourScore, @NonNull ProgressBar progressBarTop, @NonNull RecyclerView recyclerView, @NonNull TopUserView viewUserFirst, @NonNull TopUserView viewUserSecond, @NonNull TopUserView viewUserThird) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.cardYourScore = cardYourScore;
    this.progressBarTop = progressBarTop;
    this.recyclerView = recyclerView;
    this.viewUserFirst = viewUserFirst;
    this.viewUserSecond = viewUserSecond;
    this.viewUserThird = viewUserThird;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_sheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.card_your_score;
      MaterialCardView cardYourScore = ViewBindings.findChildViewById(rootView, id);
      if (cardYourScore == null) {
        break missingId;
      }

      id = R.id.progress_bar_top;
      ProgressBar progressBarTop = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTop == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_user_first;
      TopUserView viewUserFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewUserFirst == null) {
        break missingId;
      }

      id = R.id.view_user_second;
      TopUserView viewUserSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewUserSecond == null) {
        break missingId;
      }

      id = R.id.view_user_third;
      TopUserView viewUserThird = ViewBindings.findChildViewById(rootView, id);
      if (viewUserThird == null) {
        break missingId;
      }

      return new LeaderboardBinding((CoordinatorLayout) rootView, bottomSheet, cardYourScore, progressBarTop, recyclerView, viewUserFirst, viewUserSecond, viewUserThird);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
