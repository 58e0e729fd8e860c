package io.zalritec.stashapp.ui.search.filter

// Hands the paging source the filter currently set in the view model.
internal class FilterDataSupplier(
    private val viewModel: CatalogFilterViewModel,
) {
    /**
     * Read at each call, so every new paging source gets the latest filter.
     */
    suspend operator fun invoke() = viewModel.filterDataState.value
}
