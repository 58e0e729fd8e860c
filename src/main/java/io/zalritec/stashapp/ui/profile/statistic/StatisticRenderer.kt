/*
 * Renders a ProfileStatistic into the statistics layout and keeps the loading and empty views in
 * step with the view model. bindStatistic renders every non-null statistic the view model emits.
 * bindLoading follows the executor's status, toggling the overlay and the empty view. Both check
 * that their coroutine is still active before touching views. Both also read vm.statistic, so the
 * empty view ends hidden once a statistic exists.
 */
package io.zalritec.stashapp.ui.profile.statistic

import androidx.core.view.isGone
import androidx.core.view.isVisible
import io.zalritec.stashapp.databinding.FragmentAccountStatisticBinding
import io.zalritec.stashapp.domain.model.statistics.ProfileStatistic
import io.zalritec.stashapp.utils.extension.awaitOnLayout
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.filterNotNull
import java.util.Locale

internal suspend fun renderStatistic(
  binding: FragmentAccountStatisticBinding,
  statistic: ProfileStatistic
) {
  binding.contentLayout.isVisible = true
  // A statistic arriving after loading ended hides the empty view bindLoading showed.
  binding.emptyView.isVisible = false
  val topGenres = statistic.topGenres
  // Cards are filled by position; with only two genres, genreCard3 keeps whatever it showed
  // before.
  listOf(
    binding.genreCard1,
    binding.genreCard2,
    binding.genreCard3
  ).onEachIndexed { i, card ->
    val genre = topGenres.getOrNull(i)
      ?: return@onEachIndexed
    card.caption = binding.root.context.getString(genre.labelRes)
    card.valueText = genre.emojiRelief
  }
  binding.wantCard.valueText = statistic.wantCountPerMonth.toString()
  binding.playingCard.valueText = statistic.playingCountPerMonth.toString()
  binding.playedCard.valueText = statistic.playedCountPerMonth.toString()
  // Suspends until contentLayout, just made visible, has been laid out; the chart is given data
  // only after that.
  binding.contentLayout.awaitOnLayout()
  val rateToCount = statistic.rateToCountList
  if (rateToCount.isEmpty()) {
    binding.chart.isGone = true
  } else {
    binding.chart.isVisible = true
    // Each rating becomes a text label with a float count, e.g. rating 4 with count 7 gives ("4",
    // 7f).
    val ntRateToCount = rateToCount.map { it.rating.toString() to it.count.toFloat() }
    binding.chart.show(ntRateToCount)
  }
  // Locale.US fixes the decimal point, so 3.456 is shown as "3.46".
  binding.avgRatesView.valueText =
    String.format(Locale.US, "%.2f", statistic.avgRates)
  
  binding.ratesCountView.valueText = statistic.ratesCount.toString()
  // %% prints a literal percent sign, e.g. 42 gives "42%".
  binding.topRatesView.valueText =
    String.format(Locale.US, "%d%%", statistic.topRatesPercentage)
  
}

internal suspend fun bindStatistic(
  binding: FragmentAccountStatisticBinding,
  vm: ProfileStatisticViewModel
) {
  vm.statistic.filterNotNull().collect { statistic ->
    currentCoroutineContext().ensureActive()
    renderStatistic(
      binding = binding,
      statistic = statistic
    )
  }
}

internal suspend fun bindLoading(
  binding: FragmentAccountStatisticBinding,
  vm: ProfileStatisticViewModel
) {
  // When loading starts and no statistic is present yet, this collector also asks the view model
  // to load one.
  vm.executor.statusFlow.filterNotNull().collect { loading ->
    currentCoroutineContext().ensureActive()
    // The empty view is shown only when loading has finished without a statistic.
    binding.emptyView.isVisible = !loading && vm.statistic.value == null
    binding.loadingLayout.isVisible = loading
    if (loading && vm.statistic.value == null) {
      vm.loadStatistic()
    }
  }
}
