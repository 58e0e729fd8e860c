/*
 * Builds the statistics view model for one profile type and hosts the statistics screen's
 * view-binding layout inside Compose. The executor's status flow is collected as state, both to
 * rebind the pager's pull-to-refresh and, through bindLoading, to drive the loading overlay. When
 * loadOnEnter is set, an initial load is started. The binding's update block styles the chart,
 * wires the empty view's action to the Pro offer, and launches awaitLayout, bindStatistic and
 * bindLoading in the composition's coroutine scope.
 */
package io.zalritec.stashapp.ui.profile.statistic

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.lifecycle.viewmodel.compose.viewModel
import io.zalritec.stashapp.databinding.FragmentAccountStatisticBinding
import io.zalritec.stashapp.di.compose.AssistedViewModels
import io.zalritec.stashapp.ui.compose.states.PagerSwipeRefreshState
import io.zalritec.stashapp.ui.compose.utils.rememberViewNavController
import io.zalritec.stashapp.ui.compose.utils.launchOnKeys
import io.zalritec.stashapp.ui.profile.model.ProfileType
import io.zalritec.stashapp.utils.extension.collectWithLifecycle
import io.zalritec.stashapp.R
import io.zalritec.stashapp.ui.monetization.model.PaymentSourcePath
import io.zalritec.stashapp.ui.monetization.model.ProFeature
import io.zalritec.stashapp.ui.monetization.pro_feature.ProFeatureDialog
import io.zalritec.stashapp.utils.extension.navigateWithSource
import kotlinx.coroutines.launch
import unnamed.ProfileStatisticAction

@Composable
fun ProfileStatisticsPage(
  type: ProfileType,
  loadOnEnter: Boolean,
  state: PagerSwipeRefreshState.PageSwipeRefreshState,
) {
  val entryPoint = AssistedViewModels.getEntryPoint()
  // remember has no keys, so the factory and the type it captured come from the first composition;
  // a later change of type does not build a new factory.
  val factory = remember {
    ProfileStatisticViewModel.Factory(entryPoint.profileStatisticViewModelFactory, type)
  }
  // viewModel returns the view model already stored for this owner if there is one, so the factory
  // is used only when none exists yet.
  val vm: ProfileStatisticViewModel = viewModel(factory = factory)
  val executor = vm.executor
  val navController = rememberViewNavController()
  val scope = rememberCoroutineScope()
  // Reading this state makes the page recompose on every status change, which is what restarts the
  // LaunchedEffect below.
  val loading by executor.statusFlow.collectAsState()
  // The load on entry runs only when the caller asks for it: ProfileStatisticAction with 0 first,
  // then loadStatistic.
  if (loadOnEnter) {
    launchOnKeys(Unit) {
      ProfileStatisticAction(vm, 0).invoke()
      vm.loadStatistic()
    }
  }
  // Keyed on loading, so the refresh is bound again each time the status flips and always receives
  // the current value; pulling to refresh runs ProfileStatisticAction with 1.
  LaunchedEffect(loading) {
    state.bindRefresh({ ProfileStatisticAction(vm, 1).invoke() }, loading)
  }
  executor.eventFlow.collectWithLifecycle()
  AndroidViewBinding(
    FragmentAccountStatisticBinding::inflate,
    update = {
      val binding = this
      scope.launch { awaitLayout(binding) }
      // Without Pro the statistics stay empty, and the empty view's action opens the Pro offer.
      binding.emptyView.setOnActionClickListener {
        // The source AccountStatistic and the Statistic feature go with the navigation, and null
        // is passed as the dialog's second argument.
        navController.value.navigateWithSource(
          R.id.action_accountStatistic_to_proFeatureDialog,
          PaymentSourcePath.AccountStatistic,
          ProFeatureDialog.createArguments(ProFeature.Statistic, null),
        )
      }
      // The fill gradient runs from the line's colour down to transparent.
      val lineColor = binding.chart.context.getColor(R.color.statistic_chart_line)
      binding.chart.gradientFillColors = intArrayOf(lineColor, binding.chart.context.getColor(android.R.color.transparent))
      binding.chart.lineColor = lineColor
      binding.chart.lineThickness = 0f
      scope.launch { bindStatistic(binding, vm) }
      scope.launch { bindLoading(binding, vm) }
    },
    modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())
  )
}
