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

@Composable
fun ProfileStatisticsPage(
  type: ProfileType,
  loadOnEnter: Boolean,
  state: PagerSwipeRefreshState.PageSwipeRefreshState,
) {
  val entryPoint = AssistedViewModels.viewModelFactories()
  // Built once per entry into composition, so a later change of type is not picked up by this
  // factory.
  val factory = remember {
    ProfileStatisticViewModel.Factory(entryPoint.profileStatisticViewModelFactory(), type)
  }
  val vm: ProfileStatisticViewModel = viewModel(factory = factory)
  val executor = vm.executor
  val navController = rememberViewNavController()
  val scope = rememberCoroutineScope()
  // Drives both the refresh binding below and recomposition whenever the executor status changes.
  val loading by executor.statusFlow.collectAsState()
  if (loadOnEnter) {
    launchOnKeys(Unit) { vm.executor.exec(ProfileStatisticAction.LoadStatistic) }
  }
  // Restarts whenever loading changes, so the pager refresh state is rebound with the current
  // flag.
  LaunchedEffect(loading) {
    state.bindRefresh({ vm.executor.exec(ProfileStatisticAction.RefreshStatistic) }, loading)
  }
  executor.eventFlow.collectWithLifecycle()
  // The view hierarchy scrolls inside Compose, and StatisticBindingInitializer runs as the update
  // callback with the remembered scope.
  AndroidViewBinding(
    FragmentAccountStatisticBinding::inflate,
    update = StatisticBindingInitializer(scope, vm, navController),
    modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())
  )
}
