/*
 * Drives a catalog search screen that switches between a full filter form, a picker for one filter
 * field's options and a paged game list. Three state flows hold the shown screen, the filter and
 * the raw search text. One init coroutine combines them into a single UI state, and a second
 * copies each search text into the filter. Events only change those flows. Filter edits go through
 * updateFilterData, which also invalidates the paging source factory so the pager rebuilds its
 * source from the new filter; ClearClick does the same two steps directly.
 */
package io.zalritec.stashapp.ui.search.filter

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.MviViewModel
import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiEffect
import io.zalritec.stashapp.data.analytics.AnalyticsManager
import io.zalritec.stashapp.domain.interactors.game.GetGameListInteractor
import io.zalritec.stashapp.domain.model.filter.FilterData
import io.zalritec.stashapp.domain.model.filter.FilterField
import io.zalritec.stashapp.domain.model.filter.ReleasePeriod
import io.zalritec.stashapp.domain.model.filter.SortField
import io.zalritec.stashapp.domain.model.game.Category
import io.zalritec.stashapp.domain.model.game.GameListType
import io.zalritec.stashapp.domain.model.game.Genre
import io.zalritec.stashapp.domain.model.game.Language
import io.zalritec.stashapp.domain.model.game.Mode
import io.zalritec.stashapp.domain.model.game.Platform
import io.zalritec.stashapp.domain.model.game.PlayerPerspective
import io.zalritec.stashapp.domain.model.game.Theme
import io.zalritec.stashapp.domain.sync.GameReviewSyncronizer
import io.zalritec.stashapp.ui.compose.model.UiText
import io.zalritec.stashapp.ui.game.list.GameListPagingSource
import kotlinx.collections.immutable.toPersistentList
import io.zalritec.stashapp.ui.search.filter.model.CatalogFilterUiEvent
import io.zalritec.stashapp.ui.search.filter.model.CatalogFilterUiState
import io.zalritec.stashapp.ui.search.filter.model.FilterFieldOption
import io.zalritec.stashapp.ui.search.filter.providers.FilterFieldOptionsDataProvider
import io.zalritec.stashapp.ui.search.filter.providers.FullFilterDataProvider
import io.zalritec.stashapp.utils.paged.PagedUtil
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Created through the AssistedFactory below, which passes the initial search text; the other
 * dependencies are injected. The UI state starts as CatalogFilterUiState.Init until the combine in
 * init first emits.
 */
class CatalogFilterViewModel @AssistedInject constructor(
    @Assisted search: String,
    getGameListInteractor: GetGameListInteractor,
    syncronizer: GameReviewSyncronizer,
    private val fullFilterProvider: FullFilterDataProvider,
    private val filterOptionsProvider: FilterFieldOptionsDataProvider,
    private val analytics: AnalyticsManager,
) : MviViewModel<
        CatalogFilterUiState,
        CatalogFilterUiEvent,
        UiEffect>(CatalogFilterUiState.Init) {

    /**
     * Baseline filter sorted by release date. It is kept unchanged so ClearClick can reset to it;
     * the initial state adds the search text on top of it.
     */
    private val filterData = FilterData(
        sortField = SortField.RELEASE_DATE
    )

    /**
     * Internal so FilterDataSupplier can read it. The paging lambda also reads its value at load
     * time, so it must hold the current filter before the factory is invalidated.
     */
    internal val filterDataState = MutableStateFlow(
        filterData.copy(
            name = search
        )
    )

    /**
     * Holds the full text field value, including the cursor position, not just the text; only its
     * text reaches the filter.
     */
    private val searchQueryState = MutableStateFlow(TextFieldValue(search))
    /**
     * Starts on the full filter form; ShowResultClick is the only event that moves to the game
     * list.
     */
    private val screenState: MutableStateFlow<CatalogFilterScreen> =
        MutableStateFlow(CatalogFilterScreen.FullFilter)

    /**
     * Calling invalidate() invalidates every source this factory has produced, so the Pager asks
     * for a new GameListPagingSource, which reads the filter as it is at that moment.
     */
    private val pagingSourceFactory = InvalidatingPagingSourceFactory {
        // Each call builds a new source for the GameCatalog type, reading the current filter.
        GameListPagingSource(GameListType.GameCatalog, { filterDataState.value }, getGameListInteractor)
    }

    /**
     * Built once. The same flow object goes into every GameCatalogUiState, so paged data is not
     * restarted just because the screen changes.
     */
    private val pagedGames = syncronizer.syncPager(viewModelScope,
        Pager(
            config = PagedUtil.pagingConfig,
            pagingSourceFactory = pagingSourceFactory
        ).flow
    )

    init {
        viewModelScope.launch {
            // Recomputes the whole UI state whenever any of the three flows changes. All three are
            // StateFlows with a value already set, so the first state is produced without waiting.
            combine(
                screenState,
                filterDataState,
                searchQueryState,
            ) { screen, filterData, searchQuery ->
                when (screen) {
                    // Only the filter and the shared paged flow are needed here; the search text
                    // reaches the list through the filter's name.
                    CatalogFilterScreen.GameCatalog -> {
                        CatalogFilterUiState.GameCatalogUiState(
                            gamesFlow = pagedGames,
                            filterData = filterData
                        )
                    }

                    // Each sort field takes its direction from the filter only when it is the
                    // selected one. For example, with RELEASE_DATE selected and a null
                    // sortDirection, it shows RELEASE_DATE's default direction, and every other
                    // field also shows its own default.
                    CatalogFilterScreen.FullFilter -> {
                        CatalogFilterUiState.FullFilterUiState(

                            sortFields = ArrayList(fullFilterProvider.titleLazy.value.map { field ->
                                CatalogFilterUiState.FullFilterUiState.SelectableSortField(
                                    sortField = field,
                                    isSelected = field == filterData.sortField,
                                    direction = if (field == filterData.sortField) filterData.sortDirection
                                        ?: field.defaultDirection else field.defaultDirection
                                )
                            }),

                            filterFields = ArrayList(fullFilterProvider.optionLazy.value.map { field ->
                                when (field) {
                                    // Each field row shows only the first selected value plus the
                                    // count. For example, two platforms selected gives the first
                                    // platform's name and optionsCount 2; none selected passes a
                                    // null name to toUiText.
                                    FilterField.PLATFORM -> CatalogFilterUiState.FullFilterUiState.ValuableFilterField(
                                        filterField = field,
                                        valueText = fullFilterProvider.toUiText(name = filterData.platforms.firstOrNull()?.name),
                                        optionsCount = filterData.platforms.size
                                    )

                                    FilterField.GENRE -> CatalogFilterUiState.FullFilterUiState.ValuableFilterField(
                                        filterField = field,
                                        valueText = fullFilterProvider.toUiText(resId = filterData.genres.firstOrNull()?.labelRes),
                                        optionsCount = filterData.genres.size
                                    )

                                    FilterField.THEME -> CatalogFilterUiState.FullFilterUiState.ValuableFilterField(
                                        filterField = field,
                                        valueText = fullFilterProvider.toUiText(resId = filterData.themes.firstOrNull()?.labelRes),
                                        optionsCount = filterData.themes.size
                                    )

                                    FilterField.MODE -> CatalogFilterUiState.FullFilterUiState.ValuableFilterField(
                                        filterField = field,
                                        valueText = fullFilterProvider.toUiText(resId = filterData.modes.firstOrNull()?.labelRes),
                                        optionsCount = filterData.modes.size
                                    )

                                    FilterField.PERSPECTIVE -> CatalogFilterUiState.FullFilterUiState.ValuableFilterField(
                                        filterField = field,
                                        valueText = fullFilterProvider.toUiText(resId = filterData.perspectives.firstOrNull()?.labelRes),
                                        optionsCount = filterData.perspectives.size
                                    )

                                    FilterField.CATEGORY -> CatalogFilterUiState.FullFilterUiState.ValuableFilterField(
                                        filterField = field,
                                        valueText = fullFilterProvider.toUiText(resId = filterData.categories.firstOrNull()?.labelRes),
                                        optionsCount = filterData.categories.size
                                    )

                                    // Release periods are shown by their toString() text, not by a
                                    // string resource.
                                    FilterField.RELEASE_PERIOD -> CatalogFilterUiState.FullFilterUiState.ValuableFilterField(
                                        filterField = field,
                                        valueText = fullFilterProvider.toUiText(name = filterData.releasePeriods.firstOrNull()?.toString()),
                                        optionsCount = filterData.releasePeriods.size
                                    )

                                    FilterField.LANGUAGE -> CatalogFilterUiState.FullFilterUiState.ValuableFilterField(
                                        filterField = field,
                                        valueText = fullFilterProvider.toUiText(name = filterData.languages.firstOrNull()?.name),
                                        optionsCount = filterData.languages.size
                                    )

                                    else -> error("Unsupported filter field: " + field.key)
                                }
                            }),
                            searchQuery = searchQuery,
                            isHasFilters = filterData.countActiveFilters() != 0
                        )
                    }

                    is CatalogFilterScreen.FilterFieldOptions -> {
                        // Builds the full option list for the chosen field and marks as selected
                        // each option that the filter's list for that field contains.
                        val options = when (screen.field) {
                            FilterField.PLATFORM -> {
                                // Platform options come from the provider's current value, not
                                // from an enum, so the list is whatever the provider holds when
                                // the state is built.
                                filterOptionsProvider.platformOptions.value.map { platform ->
                                    FilterFieldOption(
                                        fieldOption = platform,
                                        titleText = UiText.DynamicString(platform.name),
                                        isSelected = filterData.platforms.contains(platform)
                                    )
                                }
                            }

                            // Genre, theme, mode and perspective list every enum entry, titled by
                            // its label resource.
                            FilterField.GENRE -> {
                                Genre.entries.map { genre ->
                                    FilterFieldOption(
                                        fieldOption = genre,
                                        titleText = UiText.StringResourceId(genre.labelRes),
                                        isSelected = filterData.genres.contains(genre)
                                    )
                                }
                            }

                            FilterField.THEME -> {
                                Theme.entries.map { theme ->
                                    FilterFieldOption(
                                        fieldOption = theme,
                                        titleText = UiText.StringResourceId(theme.labelRes),
                                        isSelected = filterData.themes.contains(theme)
                                    )
                                }
                            }

                            FilterField.MODE -> {
                                Mode.entries.map { mode ->
                                    FilterFieldOption(
                                        fieldOption = mode,
                                        titleText = UiText.StringResourceId(mode.labelRes),
                                        isSelected = filterData.modes.contains(mode)
                                    )
                                }
                            }

                            FilterField.PERSPECTIVE -> {
                                PlayerPerspective.entries.map { perspective ->
                                    FilterFieldOption(
                                        fieldOption = perspective,
                                        titleText = UiText.StringResourceId(perspective.labelRes),
                                        isSelected = filterData.perspectives.contains(perspective)
                                    )
                                }
                            }

                            FilterField.CATEGORY -> {
                                // UNKNOWN is left out of the options, so it can't be picked here.
                                Category.entries.filter { it != Category.UNKNOWN }.map { category ->
                                    FilterFieldOption(
                                        fieldOption = category,
                                        titleText = UiText.StringResourceId(category.labelRes),
                                        isSelected = filterData.categories.contains(category)
                                    )
                                }
                            }

                            FilterField.RELEASE_PERIOD -> {
                                // Release periods use the provider's lazyTitle value and are
                                // titled with toString(), matching the summary text on the full
                                // filter form.
                                filterOptionsProvider.lazyTitle.value.map { period ->
                                    FilterFieldOption(
                                        fieldOption = period,
                                        titleText = UiText.DynamicString(period.toString()),
                                        isSelected = filterData.releasePeriods.contains(period)
                                    )
                                }
                            }

                            FilterField.LANGUAGE -> {
                                filterOptionsProvider.languageOptions.value.map { language ->
                                    FilterFieldOption(
                                        fieldOption = language,
                                        titleText = UiText.DynamicString(language.name),
                                        isSelected = filterData.languages.contains(language)
                                    )
                                }
                            }

                            else -> error("Unsupported filter field: ${screen.field.name}")
                        }

                        // Copied into an ArrayList, as the other lists in these states are.
                        CatalogFilterUiState.FilterFieldOptionsUiState(
                            filterField = screen.field,
                            options = ArrayList(options)
                        )
                    }
                }
            }.collect { uiState ->
                ensureActive()
                // Replaces the whole state with the freshly combined one; nothing from the
                // previous state is merged in.
                setState { uiState }
            }
        }

        viewModelScope.launch {
            // A StateFlow emits its current value first, so at start the same search text is
            // written into the filter again, and that also invalidates the factory once.
            searchQueryState.collect {
                coroutineContext.ensureActive()
                // Any new TextFieldValue ends in an invalidate, even one that only moves the
                // cursor, because updateFilterData invalidates without comparing.
                updateFilterData {
                    copy(
                        name = it.text
                    )
                }
            }
        }
    }

    /**
     * Each branch changes one of the three flows or logs analytics; the combine in init turns the
     * change into the next UI state.
     */
    override fun onEvent(event: CatalogFilterUiEvent) {
        when (event) {
            is CatalogFilterUiEvent.SortFiledClick -> {
                // Clicking the selected field flips its direction (ASC to DESC, any other to ASC);
                // clicking another field selects it with that field's default direction.
                updateFilterData(fun FilterData.() = if (event.field.isSelected) this.copy(
                    sortDirection = if (event.field.direction == SortField.SortDirection.ASC) SortField.SortDirection.DESC else SortField.SortDirection.ASC
                ) else this.copy(
                    sortField = event.field.sortField,
                    sortDirection = event.field.sortField.defaultDirection
                ))
            }

            is CatalogFilterUiEvent.FilterFieldClick -> {
                // Opens the option picker for that field; the filter itself is not touched until
                // the picker is applied.
                screenState.value = CatalogFilterScreen.FilterFieldOptions(event.field)
            }

            is CatalogFilterUiEvent.ApplyFilterOptionsClick -> {
                // Only the list for event.field is replaced, with the selected options cast to
                // that field's type; every other list keeps its value. For example, GENRE with two
                // options selected sets genres to those two, and an empty selection clears genres.
                updateFilterData {
                    copy(
                        platforms = if (event.field == FilterField.PLATFORM) event.selectedOptions.map { it as Platform }.toPersistentList() else platforms,
                        genres = if (event.field == FilterField.GENRE) event.selectedOptions.map { it as Genre }.toPersistentList() else genres,
                        themes = if (event.field == FilterField.THEME) event.selectedOptions.map { it as Theme }.toPersistentList() else themes,
                        modes = if (event.field == FilterField.MODE) event.selectedOptions.map { it as Mode }.toPersistentList() else modes,
                        perspectives = if (event.field == FilterField.PERSPECTIVE) event.selectedOptions.map { it as PlayerPerspective }.toPersistentList() else perspectives,
                        categories = if (event.field == FilterField.CATEGORY) event.selectedOptions.map { it as Category }.toPersistentList() else categories,
                        releasePeriods = if (event.field == FilterField.RELEASE_PERIOD) event.selectedOptions.map { it as ReleasePeriod }.toPersistentList() else releasePeriods,
                        languages = if (event.field == FilterField.LANGUAGE) event.selectedOptions.map { it as Language }.toPersistentList() else languages
                    )
                }
                // Returns to the full filter form only after the filter is updated, so the form's
                // summary already shows the new selection.
                screenState.value = CatalogFilterScreen.FullFilter
            }

            // Leaves the picker without applying, so its selections are dropped and the filter
            // stays as it was.
            CatalogFilterUiEvent.BackClick -> {
                screenState.value = CatalogFilterScreen.FullFilter
            }

            // Clearing resets both the search text and the filter; the search collector then also
            // copies the empty text into the filter's name.
            CatalogFilterUiEvent.ClearClick -> {
                searchQueryState.value = TextFieldValue("")
                // Goes back to the baseline, which has no name and the release date sort.
                filterDataState.value = filterData
                // Needed because the filter is set directly here rather than through
                // updateFilterData.
                pagingSourceFactory.invalidate()
            }

            // Returns from the game list to the full filter form with the filter unchanged.
            CatalogFilterUiEvent.FiltersClick -> {
                screenState.value = CatalogFilterScreen.FullFilter
            }

            is CatalogFilterUiEvent.SearchQueryChanged -> {
                // Only the text flow changes here; the collector in init moves the text into the
                // filter.
                searchQueryState.value = event.query
            }

            CatalogFilterUiEvent.ShowResultClick -> {
                // Logged before the screen switch, with a null third argument.
                analytics.logPrefixedEvent("catalog_filter", "show_results_click", null)
                // Shows the paged list; the pager has already been kept in step with the filter by
                // earlier invalidations.
                screenState.value = CatalogFilterScreen.GameCatalog
            }

            // Only logs the screen view; no state changes.
            CatalogFilterUiEvent.ScreenLoad -> {
                analytics.logScreenView("catalog_filter")
            }
        }
    }

    /**
     * Applies the block to the filter atomically, then invalidates. The order matters: the new
     * paging source reads filterDataState.value, so invalidating first could load with the old
     * filter.
     */
    private fun updateFilterData(block: FilterData.() -> FilterData) {
        filterDataState.update { it.block() }
        pagingSourceFactory.invalidate()
    }

    // Which part of the catalog filter is currently shown.
    private sealed interface CatalogFilterScreen {
        /**
         * The paged game list for the current filter.
         */
        data object GameCatalog : CatalogFilterScreen
        /**
         * The form listing sort fields, filter field summaries and the search text.
         */
        data object FullFilter : CatalogFilterScreen
        /**
         * The option picker for a single filter field.
         */
        data class FilterFieldOptions(val field: FilterField) : CatalogFilterScreen
    }

    /**
     * Dagger builds this factory; it supplies the assisted search text and injects everything
     * else.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(@Assisted search: String): CatalogFilterViewModel
    }

    companion object
}
