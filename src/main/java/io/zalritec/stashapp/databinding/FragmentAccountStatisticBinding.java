/*
 * Binds the account statistics layout to typed view references. inflate loads
 * R.layout.fragment_account_statistic, and bind resolves fourteen child views by ID: a line chart,
 * three StatsView widgets, six StatisticCard widgets, a toolbar, and the scrolling content, empty
 * and loading containers. The views are stored with the LinearLayout root in final fields. This
 * class only holds the views; filling the cards and chart and switching between the content, empty
 * and loading containers is left to the code that reads these fields.
 */
package io.zalritec.stashapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.db.williamchart.view.LineChartView;

import io.zalritec.stashapp.ui.widgets.empty_view.EmptyView;
import io.zalritec.stashapp.ui.widgets.statistic_card.StatisticCard;
import io.zalritec.stashapp.ui.widgets.stats.StatsView;
import io.zalritec.games.tracker.stashapp.R;

public final class FragmentAccountStatisticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StatsView avgRatesView;

  @NonNull
  public final LineChartView chart;

  /**
   * contentLayout, emptyView and loadingLayout are all bound at once and none of their visibility
   * is set here, so showing one state over another is up to the caller.
   */
  @NonNull
  public final NestedScrollView contentLayout;

  @NonNull
  public final EmptyView emptyView;

  /**
   * Three genre cards are bound separately to genre_card_1, genre_card_2 and genre_card_3, in that
   * order.
   */
  @NonNull
  public final StatisticCard genreCard1;

  @NonNull
  public final StatisticCard genreCard2;

  @NonNull
  public final StatisticCard genreCard3;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final StatisticCard playedCard;

  @NonNull
  public final StatisticCard playingCard;

  @NonNull
  public final StatsView ratesCountView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final StatsView topRatesView;

  @NonNull
  public final StatisticCard wantCard;

  /**
   * Parameters follow the same alphabetical order as the lookups in bind. The six StatisticCard
   * and three StatsView arguments are told apart only by position, so reordering them here without
   * matching the call in bind would silently swap which view each field points to.
   */
  private FragmentAccountStatisticBinding(@NonNull LinearLayout rootView, @NonNull StatsView avgRatesView, @NonNull LineChartView chart, @NonNull NestedScrollView contentLayout, @NonNull EmptyView emptyView, @NonNull StatisticCard genreCard1, @NonNull StatisticCard genreCard2, @NonNull StatisticCard genreCard3, @NonNull FrameLayout loadingLayout, @NonNull StatisticCard playedCard, @NonNull StatisticCard playingCard, @NonNull StatsView ratesCountView, @NonNull Toolbar toolbar, @NonNull StatsView topRatesView, @NonNull StatisticCard wantCard) {
    this.rootView = rootView;
    this.avgRatesView = avgRatesView;
    this.chart = chart;
    this.contentLayout = contentLayout;
    this.emptyView = emptyView;
    this.genreCard1 = genreCard1;
    this.genreCard2 = genreCard2;
    this.genreCard3 = genreCard3;
    this.loadingLayout = loadingLayout;
    this.playedCard = playedCard;
    this.playingCard = playingCard;
    this.ratesCountView = ratesCountView;
    this.toolbar = toolbar;
    this.topRatesView = topRatesView;
    this.wantCard = wantCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_account_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountStatisticBinding bind(@NonNull View rootView) {
    int id;
    // There are fourteen lookups in a fixed order, and the first null leaves the block. For
    // example, a layout missing both toolbar and want_card reports only toolbar, because toolbar
    // is checked twelfth and want_card fourteenth.
    missingId: {
      id = R.id.avg_rates_view;
      StatsView avgRatesView = ViewBindings.findChildViewById(rootView, id);
      if (avgRatesView == null) {
        break missingId;
      }

      id = R.id.chart;
      LineChartView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.content_layout;
      NestedScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.genre_card_1;
      StatisticCard genreCard1 = ViewBindings.findChildViewById(rootView, id);
      if (genreCard1 == null) {
        break missingId;
      }

      id = R.id.genre_card_2;
      StatisticCard genreCard2 = ViewBindings.findChildViewById(rootView, id);
      if (genreCard2 == null) {
        break missingId;
      }

      id = R.id.genre_card_3;
      StatisticCard genreCard3 = ViewBindings.findChildViewById(rootView, id);
      if (genreCard3 == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.played_card;
      StatisticCard playedCard = ViewBindings.findChildViewById(rootView, id);
      if (playedCard == null) {
        break missingId;
      }

      id = R.id.playing_card;
      StatisticCard playingCard = ViewBindings.findChildViewById(rootView, id);
      if (playingCard == null) {
        break missingId;
      }

      id = R.id.rates_count_view;
      StatsView ratesCountView = ViewBindings.findChildViewById(rootView, id);
      if (ratesCountView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_rates_view;
      StatsView topRatesView = ViewBindings.findChildViewById(rootView, id);
      if (topRatesView == null) {
        break missingId;
      }

      id = R.id.want_card;
      StatisticCard wantCard = ViewBindings.findChildViewById(rootView, id);
      if (wantCard == null) {
        break missingId;
      }

      // Reached only when all fourteen views were found. The cast throws ClassCastException unless
      // the root is a LinearLayout.
      return new FragmentAccountStatisticBinding((LinearLayout) rootView, avgRatesView, chart, contentLayout, emptyView, genreCard1, genreCard2, genreCard3, loadingLayout, playedCard, playingCard, ratesCountView, toolbar, topRatesView, wantCard);
    }
    // Converts the failing ID to its resource name, so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
