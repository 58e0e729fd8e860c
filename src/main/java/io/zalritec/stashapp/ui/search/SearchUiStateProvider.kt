/*
 * Supplies SearchUiState preview values; the sequence is empty, so it provides no states.
 */
package io.zalritec.stashapp.ui.search

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import io.zalritec.stashapp.ui.search.model.SearchUiState

private class SearchUiStateProvider : PreviewParameterProvider<SearchUiState> {
    override val values: Sequence<SearchUiState> = emptySequence()
}
