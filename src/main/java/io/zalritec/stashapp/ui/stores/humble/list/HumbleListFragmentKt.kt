@file:JvmName("HumbleListFragmentKt")

package io.zalritec.stashapp.ui.stores.humble.list

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import io.zalritec.stashapp.domain.model.store.HumbleBundle
import io.zalritec.stashapp.ui.compose.utils.currentOnBackPressedDispatcher
import io.zalritec.stashapp.ui.compose.utils.launchOnKeys
import io.zalritec.stashapp.ui.compose.utils.rememberViewNavController
import io.zalritec.stashapp.ui.stores.humble.list.model.HumbleListUiEvent
import io.zalritec.stashapp.ui.stores.humble.list.model.HumbleListUiState

/**
 * Card container with medium shape, surface color and 4 dp elevation.
 */
@Composable
fun HumbleBundleSurface(
    bundle: HumbleBundle,
    modifier: Modifier,
) {
    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.medium,
        color = MaterialTheme.colors.surface,
        elevation = 4.dp
    ) {

    }
}

/**
 * Uses the Hilt-provided ViewModel by default; callers may pass another instance.
 */
@Composable
fun HumbleListScreen(
    modifier: Modifier = Modifier,
    model: HumbleListViewModel = hiltViewModel(),
) {
    // Recomposes the screen each time the ViewModel publishes a new state.
    val state by model.uiState.collectAsState()
    val navController = rememberViewNavController()
    val context = LocalContext.current

    launchOnKeys(Unit) {
        model.viewEvent(HumbleListUiEvent.PageOpen)
    }

    HumbleListContent(
        state = state,
        onClick = { game ->

        },
        modifier = modifier,
    )
}

/**
 * Stateless counterpart that is driven only by the given state and click callback.
 */
@Composable
fun HumbleListContent(
    state: HumbleListUiState,
    onClick: (HumbleBundle) -> Unit,
    modifier: Modifier = Modifier,
) {
    val backDispatcher = currentOnBackPressedDispatcher
    val listState = rememberLazyListState()
    // derivedStateOf recomposes readers only when the boolean flips, not on every scroll offset
    // change.
    val fabVisibilityState by remember {
        derivedStateOf {
            // Becomes true once the first item has scrolled fully off-screen (index 0 to 1).
            listState.firstVisibleItemIndex > 0
        }
    }
    Scaffold(
        modifier = modifier,
        topBar = {

        },
        content = { padding ->

        }
    )
}
