package io.zalritec.stashapp.ui.search.filter

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import io.zalritec.stashapp.ui.compose.utils.currentOnBackPressedDispatcher
import io.zalritec.stashapp.ui.compose.utils.launchOnKeys
import io.zalritec.stashapp.ui.compose.utils.rememberViewNavController
import io.zalritec.stashapp.ui.search.filter.model.CatalogFilterUiEvent
import io.zalritec.stashapp.ui.search.filter.model.CatalogFilterUiState

@Composable
fun CatalogFilterScreen(
    model: CatalogFilterViewModel,
    modifier: Modifier = Modifier.Companion
) {
    val navController = rememberViewNavController()

    // The key never changes, so recomposition alone does not send ScreenLoad again.
    launchOnKeys(Unit) {
        model.handleEvent(CatalogFilterUiEvent.ScreenLoad)
    }

    val state by model.uiState.collectAsState()

    // System back goes to the model as BackClick instead of popping the screen directly.
    BackHandler(
        onBack = {
            model.handleEvent(
                CatalogFilterUiEvent.BackClick
            )
        }
    )

    CatalogFilterScaffold(
        onStateUpdate = {
            navController.setResultValue(it)
            navController.navigateUp()
        },
        state = state,
        onEvent = model::handleEvent,
        modifier = Modifier.fillMaxSize()
    )
}

@Composable
fun CatalogFilterScaffold(
    state: CatalogFilterUiState,
    onEvent: (CatalogFilterUiEvent) -> Unit,
    onStateUpdate: (CatalogFilterUiState) -> Unit,
    modifier: Modifier = Modifier.Companion
) {
    // The top bar's back arrow goes through the dispatcher, so it reaches the BackHandler and ends
    // as BackClick, just like system back.
    val onBackPressedDispatcher = currentOnBackPressedDispatcher()
    Scaffold(
        modifier = modifier,
        topBar = {
            CatalogFilterTopBar(
                state = state,
                onBackClick = onBackPressedDispatcher::onBackPressed,
                onEvent = onEvent,
            )
        },
        content = { padding ->
            CatalogFilterContent(
                modifier = Modifier.padding(padding),
                state = state,
                onEvent = onEvent,
                onStateUpdate = onStateUpdate
            )
        }
    )
}
