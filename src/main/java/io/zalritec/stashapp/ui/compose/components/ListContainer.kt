/*
 * Chooses what fills a full-size box under a paged list, based on its combined load states and
 * current item count. When refresh failed and no items are present, a scrollable error banner with
 * retry replaces the content. When refresh failed and items are present, the error goes to
 * HandleError and the footer stays visible.
 */
package io.zalritec.stashapp.ui.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

import io.zalritec.stashapp.core.data.model.AppError
import io.zalritec.stashapp.utils.extension.HandleError

@Composable
fun ListContainer(
    states: CombinedLoadStates,
    itemCount: Int,
    modifier: Modifier = Modifier,
    showEmpty: Boolean = true,
    onRetry: () -> Unit,
    header: @Composable BoxScope.() -> Unit,
    footer: @Composable BoxScope.() -> Unit,
) {
    // Recomputed only when states changes. It is null unless the refresh load failed, so append
    // and prepend errors are not handled here.
    val error = remember(states) {
        states.refresh as? LoadState.Error
    }
    // Items are already shown, so the error is reported without replacing the list
    if (itemCount > 0 && error != null) {
        HandleError(error.error)
    }
    Box(
        modifier = modifier.fillMaxSize()
    ) {
        if (error != null && itemCount == 0) {
            AppErrorBanner(
                cause = remember(error) { AppError.fromThrowable(error.error) },
                onRetry = onRetry,
                modifier = Modifier
                    .matchParentSize()
                    .verticalScroll(rememberScrollState())
            )
        } else if (states.refresh is LoadState.Loading || itemCount != 0 || !showEmpty) {
            // The footer covers a first load in progress, a populated list and, when showEmpty is
            // false, an empty list.
            footer()
        } else {
            // Reached only when refresh is neither loading nor failed, itemCount is 0 and
            // showEmpty is true.
            header()
        }
    }
}
