/*
 * Shows the catalog filter screen in a fragment, building its view model through the assisted
 * factory from the search query argument, which becomes an empty string when absent.
 */
package io.zalritec.stashapp.ui.search.filter

import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CatalogFilterFragment : Hilt_CatalogFilterFragment() {

    @Composable
    override fun renderFragmentContent() {
        CatalogFilterScreen(
            model = hiltViewModel<CatalogFilterViewModel, CatalogFilterViewModel.AssistedFactory> { factory ->
                factory.create(requireArguments().getString("arg_search_query").orEmpty())
            }
        )
    }

    companion object
}
