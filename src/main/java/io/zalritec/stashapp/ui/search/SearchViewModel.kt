/*
 * Search screen state holder. Every screen input goes through handleEvent, which updates the
 * query-field state and calls load. load cancels any running job, can wait out a typing delay, and
 * then either fetches popular games or runs a search. It stores the list in popularGames or
 * foundGames and writes it into state. The init collectors pass those two flows through the
 * syncronizer and write synced lists back only while state still shows the matching kind of list.
 * Failures reach handleError, which shows the error until the next load clears it.
 */
package io.zalritec.stashapp.ui.search

import androidx.compose.ui.text.input.TextFieldValue
import io.zalritec.stashapp.core.data.model.AppError
import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.MviViewModel
import io.zalritec.stashapp.data.analytics.AnalyticsManager
import io.zalritec.stashapp.domain.interactors.game.GetGameListInteractor
import io.zalritec.stashapp.domain.interactors.game.GetSelectedSearchFilterGameCategoryInteractor
import io.zalritec.stashapp.domain.interactors.game.SearchGameInteractor
import io.zalritec.stashapp.domain.interactors.tools.GetSearchListTypeInteractor
import io.zalritec.stashapp.domain.model.SearchListType
import io.zalritec.stashapp.domain.model.game.GameListType
import io.zalritec.stashapp.domain.model.game.GameWithReview
import io.zalritec.stashapp.domain.sync.GameReviewSyncronizer
import io.zalritec.stashapp.ui.search.model.SearchUiEffect
import io.zalritec.stashapp.ui.search.model.SearchUiEvent
import io.zalritec.stashapp.ui.search.model.SearchUiState
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * The search tab: popular games while the query is blank, otherwise the games whose name matches
 * it in the chosen category, as a list or a grid. The category and the layout are stored.
 */
class SearchViewModel(
    private val categoryInteractor: GetSelectedSearchFilterGameCategoryInteractor,
    gameReviewSyncronizer: GameReviewSyncronizer,
    private val searchGameInteractor: SearchGameInteractor,
    private val gameListInteractor: GetGameListInteractor,
    private val analyticsManager: AnalyticsManager,
    private val listTypeInteractor: GetSearchListTypeInteractor,
) : MviViewModel<SearchUiState, SearchUiEvent, SearchUiEffect>(
    SearchUiState(
        query = TextFieldValue(""),
        queryFieldBackButtonVisible = false,
        queryFieldClearButtonVisible = false,
        progressVisible = false,
        gamesState = null,
        error = null,
    )
) {
    /**
     * Cache of the popular list, null until the first fetch; once it is set, load reuses it for
     * every blank query instead of fetching again.
     */
    private val popularGames = MutableStateFlow<List<GameWithReview>?>(null)
    /**
     * Latest search result; each search replaces it, and the collector in init republishes it
     * after syncing.
     */
    private val foundGames = MutableStateFlow<List<GameWithReview>?>(null)
    /**
     * The running load; load cancels it before starting another, so only the newest query writes
     * games into state.
     */
    private var searchJob: Job? = null

    /**
     * Both collectors live as long as the view model; filterNotNull keeps them quiet until load
     * first stores a list.
     */
    init {
        // Statuses changed elsewhere reach the shown games through the syncronizer.
        gameReviewSyncronizer.syncFlow(popularGames.filterNotNull()).launchAndCollect { games ->
            updateState { state ->
                if (state.gamesState is SearchUiState.GamesState.Popular) {
                    // The check above keeps a late sync of popular games from replacing search
                    // results shown in the meantime.
                    state.copy(gamesState = SearchUiState.GamesState.Popular(games.toPersistentList()))
                } else state
            }
        }
        gameReviewSyncronizer.syncFlow(foundGames.filterNotNull()).launchAndCollect { games ->
            updateState { state ->
                val result = state.gamesState as? SearchUiState.GamesState.SearchResult
                // copy keeps the result's category and list type and swaps only the games.
                if (result != null) state.copy(gamesState = result.copy(games = games.toPersistentList())) else state
            }
        }
    }

    fun onScreenShown() {
        analyticsManager.logScreenView("search")
        // Loads only while nothing is shown yet; coming back to the tab keeps the current games
        // and query.
        if (state.value.gamesState == null) load()
    }

    fun onKeyboardVisibilityChanged(visible: Boolean) = handleEvent(SearchUiEvent.ImeVisibilityChanged(visible))

    override fun handleEvent(event: SearchUiEvent) {
        when (event) {
            is SearchUiEvent.QueryChanged -> {
                // Compared before the update, so an event that changes only the selection or
                // composition, with the same text, updates the field but starts no search.
                val changed = event.query.text != state.value.query.text
                updateState {
                    it.copy(query = event.query, queryFieldClearButtonVisible = event.query.text.isNotEmpty())
                }
                // Debounced: each keystroke restarts the SEARCH_DELAY_MS wait, e.g. three keys 100
                // ms apart search once, 400 ms after the last.
                if (changed) load(debounce = true)
            }
            SearchUiEvent.ClearQueryFieldClick -> {
                updateState { it.copy(query = TextFieldValue(""), queryFieldClearButtonVisible = false) }
                // With the query now empty, load shows popular games at once, from the cache if
                // they were fetched before.
                load()
            }
            SearchUiEvent.BackQueryFieldClick -> {
                updateState {
                    it.copy(query = TextFieldValue(""), queryFieldClearButtonVisible = false, queryFieldBackButtonVisible = false)
                }
                sendEffect(SearchUiEffect.ClearFocus)
                load()
            }
            // Flips the stored layout, reading the current value from the interactor rather than
            // from state, since popular-games state carries no layout.
            SearchUiEvent.ListTypeClick -> launch {
                val type = when (listTypeInteractor().first()) {
                    SearchListType.HORIZONTAL -> SearchListType.VERTICAL
                    SearchListType.VERTICAL -> SearchListType.HORIZONTAL
                }
                listTypeInteractor.save(type)
                updateState { state ->
                    val result = state.gamesState as? SearchUiState.GamesState.SearchResult
                    // When popular games are shown, the new layout is only saved and is picked up
                    // by the next search.
                    if (result != null) state.copy(gamesState = result.copy(listType = type)) else state
                }
            }
            SearchUiEvent.ScrollDownStart -> sendEffect(SearchUiEffect.ClearFocus)
            SearchUiEvent.FilterClick -> sendEffect(SearchUiEffect.OpenFilter(state.value.query.text))
            is SearchUiEvent.GameClick -> sendEffect(SearchUiEffect.OpenGame(event.game.game))
            is SearchUiEvent.FilterCategoryClick -> launch {
                // Saved before load runs, because load reads the category back from
                // categoryInteractor.
                categoryInteractor.save(event.category)
                // With a blank query this just shows popular games again; the new category applies
                // on the next search.
                load()
            }
            is SearchUiEvent.ImeVisibilityChanged -> updateState {
                // The back button stays while the keyboard is up or the field has text, e.g.
                // keyboard hidden with query "abc" keeps it visible.
                it.copy(queryFieldBackButtonVisible = event.visible || it.query.text.isNotEmpty())
            }
            SearchUiEvent.RetryClick -> load()
        }
    }

    /**
     * A blank query shows the popular games, any other the games found for it. A newer load
     * cancels the one still running; typing waits a moment before searching.
     */
    private fun load(debounce: Boolean = false) {
        // Cancelling also ends a pending debounce delay, which is why fast typing searches only
        // once.
        searchJob?.cancel()
        searchJob = launch {
            if (debounce) delay(SEARCH_DELAY_MS)
            // Read after the delay, so the search uses the latest text; trimming makes a query of
            // only spaces count as blank.
            val query = state.value.query.text.trim()
            // Clears the previous error, so a retry hides it while loading.
            updateState { it.copy(progressVisible = true, error = null) }
            try {
                if (query.isEmpty()) {
                    val games = popularGames.value ?: gameListInteractor(GameListType.General.Popular)
                    popularGames.value = games
                    updateState {
                        it.copy(gamesState = SearchUiState.GamesState.Popular(games.toPersistentList()))
                    }
                } else {
                    val category = categoryInteractor().first()
                    val listType = listTypeInteractor().first()
                    // Fetches only the first page: PAGE_SIZE items from offset 0.
                    val games = searchGameInteractor(query, category, PAGE_SIZE, 0)
                    foundGames.value = games
                    updateState {
                        it.copy(
                            gamesState = SearchUiState.GamesState.SearchResult(games.toPersistentList(), category, listType)
                        )
                    }
                }
            } finally {
                // Also runs when a newer load cancels this one, so no spinner is left on; the
                // newer load turns it on again after its own delay.
                updateState { it.copy(progressVisible = false) }
            }
        }
    }

    override fun handleError(error: AppError) {
        // The error stays in state until a later load, e.g. from RetryClick, clears it.
        updateState { it.copy(error = error, progressVisible = false) }
    }

    private companion object {
        const val PAGE_SIZE = 30
        const val SEARCH_DELAY_MS = 400L
    }
}
