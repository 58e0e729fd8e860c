/*
 * Builds the search screen in Compose and hosts it in a Hilt-injected fragment. SearchScreen is
 * the stateful entry: it gets SearchViewModel, reports keyboard visibility and the first showing
 * of the screen, turns the model's one-off effects into navigation or focus clearing, and collects
 * its state. That state flows down through SearchScreenContent, which sets the theme, into
 * SearchScreenBody, which chooses between an error banner, the popular list and the search
 * results. Every user action travels back up as a SearchUiEvent to handleEvent. The smaller
 * composables keep no state except dropdown, scroll and scroll-direction state they remember
 * locally.
 */
package io.zalritec.stashapp.ui.search

import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.unit.coerceAtLeast
import io.zalritec.stashapp.ui.compose.base.extraColors
import io.zalritec.stashapp.ui.compose.utils.getNavigationBarHeight
import io.zalritec.stashapp.ui.compose.utils.pxToDp
import io.zalritec.stashapp.ui.compose.utils.rememberDebouncedAction
import io.zalritec.stashapp.ui.compose.utils.rememberDebouncedActionWithArg
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.compose.runtime.collectAsState
import androidx.core.os.bundleOf
import io.zalritec.stashapp.R
import io.zalritec.stashapp.domain.model.SearchListType
import io.zalritec.stashapp.domain.model.filter.FilterGameCategory
import io.zalritec.stashapp.domain.model.game.GameWithReview
import io.zalritec.stashapp.ui.compose.components.AppButtonDefaults
import io.zalritec.stashapp.ui.compose.components.CustomTextField
import io.zalritec.stashapp.ui.compose.components.AppErrorBanner
import io.zalritec.stashapp.ui.compose.components.ErrorBannerMessage
import io.zalritec.stashapp.ui.compose.components.GameCard
import io.zalritec.stashapp.ui.compose.components.dropdown.StashDropdownMenu
import io.zalritec.stashapp.ui.compose.theme.StashTheme
import io.zalritec.stashapp.ui.compose.utils.launchOnKeys
import io.zalritec.stashapp.ui.compose.utils.rememberViewNavController
import io.zalritec.stashapp.ui.game.detail.GameDetailFragment
import io.zalritec.stashapp.ui.search.model.SearchUiEffect
import io.zalritec.stashapp.ui.search.model.SearchUiEvent
import io.zalritec.stashapp.ui.search.model.SearchUiState
import io.zalritec.stashapp.utils.extension.navigateSafe
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/**
 * Fragment host for Hilt injection, whose whole content is SearchScreen.
 */
@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment() {

    @Composable
    override fun renderFragmentContent() {
        SearchScreen()
    }

    companion object
}

/**
 * A 40 dp high button with the label first and a 20 dp icon after it, used for the filter and
 * category buttons in SearchBar. The label text also serves as the icon's content description.
 */
@Composable
private fun TextButtonWithIcon(
    @DrawableRes iconRes: Int,
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier.height(40.dp),
        shape = MaterialTheme.shapes.medium,
        colors = AppButtonDefaults.disabledButtonColors(),
        contentPadding = PaddingValues(
            horizontal = 8.dp
        ),
    ) {
        // The label and its icon, both in the theme's primary element colour.
        val colors = MaterialTheme.colors.extraColors
        Text(text = text, color = colors.primaryElement, style = MaterialTheme.typography.caption)
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = text,
            modifier = Modifier.padding(start = 8.dp).size(20.dp),
            tint = colors.primaryElement,
        )
    }
}

/**
 * Stateless two-row header: the query field on top, then a row with the filter button, an optional
 * category dropdown and an optional list-type toggle. Every flag and value comes from the caller,
 * and the only changing state kept here is whether the category dropdown is open.
 */
@Composable
private fun SearchBar(
    value: TextFieldValue,
    isFocused: Boolean,
    singleLine: Boolean,
    enabled: Boolean,
    onValueChange: (TextFieldValue) -> Unit,
    onBack: () -> Unit,
    onClear: () -> Unit,
    onFilterClick: () -> Unit,
    onListTypeClick: () -> Unit,
    listType: SearchListType?,
    category: FilterGameCategory?,
    onCategoryChange: (FilterGameCategory) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        CustomTextField(
            value = value,
            onValueChange = onValueChange,
            label = "",
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(56.dp),
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.None),
            singleLine = true,
            leadingIcon = {
                if (isFocused) {
                    // Shown while isFocused is true, and tapping it calls onBack. In the other
                    // case the slot holds a plain search icon with no click handling.
                    IconButton(onClick = onBack) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_arrow_back),
                            contentDescription = null,
                        )
                    }
                } else {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_search),
                        contentDescription = null,
                    )
                }
            },
            trailingIcon = {
                if (enabled && singleLine) {
                    // Appears only when enabled and singleLine are both true. SearchScreenBody
                    // feeds these from progressVisible and queryFieldClearButtonVisible, so either
                    // one being false hides the button.
                    IconButton(onClick = onClear) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_close),
                            contentDescription = null,
                        )
                    }
                }
            },
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The filter button is always present; the category and list-type controls below
            // depend on their nullable arguments.
            val filterString = stringResource(id = R.string.filter)
            TextButtonWithIcon(
                iconRes = R.drawable.ic_filter,
                text = filterString,
                modifier = Modifier
                    .padding(start = 16.dp),
                onClick = onFilterClick
            )
            // SearchScreenBody passes null here unless the games state is a search result, so the
            // dropdown only appears alongside results.
            if (category != null) {
                Box(
                    modifier = Modifier.padding(start = 8.dp),
                ) {
                    // Plain remember: the open flag is lost on configuration change and resets
                    // when category turns null and this box leaves composition.
                    val expanded = remember { mutableStateOf(false) }
                    val categoryText = stringResource(id = category.labelRes)
                    TextButtonWithIcon(
                        iconRes = R.drawable.ic_expand_down,
                        text = categoryText,
                        onClick = { expanded.value = true }
                    )
                    // Created once and kept, so StashDropdownMenu gets the same list instance on
                    // every recomposition.
                    val categories = remember {
                        persistentListOf(
                            FilterGameCategory.ALL,
                            FilterGameCategory.GAMES,
                            FilterGameCategory.DLC,
                        )
                    }
                    // The selected item is cast back to FilterGameCategory before it reaches
                    // onCategoryChange. The label shown here changes only when the caller passes a
                    // new category.
                    StashDropdownMenu(
                        items = categories,
                        enabled = expanded.value,
                        onDismiss = { expanded.value = false },
                        onItemSelected = { onCategoryChange(it as FilterGameCategory) }
                    )
                }
            }
            // Pushes the list-type button to the right end of the row.
            Spacer(modifier = Modifier.weight(1f))
            if (listType != null) {
                Button(
                    onClick = onListTypeClick,
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .size(40.dp),
                    shape = MaterialTheme.shapes.medium,
                    colors = AppButtonDefaults.disabledButtonColors(),
                    contentPadding = PaddingValues(0.dp),
                ) {
                    // The when is exhaustive over SearchListType, so a new list type will not
                    // compile until it is given an icon here.
                    val ic = when (listType) {
                        SearchListType.HORIZONTAL -> R.drawable.ic_grid
                        SearchListType.VERTICAL -> R.drawable.ic_list_bold
                    }
                    Icon(
                        painter = painterResource(id = ic),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = MaterialTheme.colors.secondary,
                    )
                }
            }
        }
    }
}

/**
 * Single-column list of popular games: cards 144 dp wide, 8 dp apart, with 16 dp side padding.
 */
@Composable
private fun PopularContent(
    games: PersistentList<GameWithReview>,
    onClick: (GameWithReview) -> Unit,
    modifier: Modifier
) {
    // rememberSaveable is keyed on games, so a different list gets a fresh LazyListState at the
    // top, while the same list keeps its position across configuration changes.
    val state = rememberSaveable(games, saver = LazyListState.Saver) { LazyListState() }
    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(items = games) { game ->
            GameCard(
                game = game,
                onClick = { onClick(game) },
                modifier = Modifier.width(144.dp)
            )
        }
    }
}

/**
 * Shows the search results, or an error banner with the incorrect-request message when games is
 * empty. HORIZONTAL uses a single-column LazyColumn and VERTICAL a two-column grid. Only the grid
 * tracks scroll direction and calls onFilterClear when the user starts scrolling down.
 */
@Composable
private fun SearchResultContent(
    games: PersistentList<GameWithReview>,
    onClick: (GameWithReview) -> Unit,
    onFilterClear: () -> Unit,
    type: SearchListType,
    modifier: Modifier
) {
    Box(
        modifier = modifier,
    ) {
        if (games.isEmpty()) {
            ErrorBannerMessage(
                imageRes = R.drawable.icon_error_search_big,
                message = stringResource(id = R.string.error_search_incorrect_request)
            )
        } else {
            when (type) {
                SearchListType.HORIZONTAL -> {
                    // Same reset to the top on a new result list as the popular list.
                    val state = rememberSaveable(games, saver = LazyListState.Saver) { LazyListState() }
                    LazyColumn(
                        state = state,
                        contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        items(items = games) { game ->
                            GameCard(
                                game = game,
                                onClick = { onClick(game) },
                                modifier = Modifier.width(144.dp)
                            )
                        }
                    }
                }
                SearchListType.VERTICAL -> {
                    // The grid state is also keyed on games. The two previous-position holders
                    // below are keyed on this state, so they restart from the new state's position
                    // whenever the results change.
                    val state = rememberSaveable(games, saver = LazyGridState.Saver) { LazyGridState() }
                    val previousIndex = remember(state) { mutableIntStateOf(state.firstVisibleItemIndex) }
                    val previousScrollOffset = remember(state) {
                        mutableIntStateOf(state.firstVisibleItemScrollOffset)
                    }
                    // Compares the current scroll position with the last seen one
                    val isScrollingUp = remember(state) {
                        derivedStateOf {
                            // Worked example: a change of item index decides the direction, so
                            // going from index 5 to 3 gives true and from 3 to 5 gives false.
                            // Within the same item the pixel offset decides: 40 to 60 gives false,
                            // while 60 to 40 or no change gives true, so a grid at rest counts as
                            // scrolling up. Each evaluation then stores the current position for
                            // the next comparison.
                            if (previousIndex.intValue != state.firstVisibleItemIndex) {
                                previousIndex.intValue > state.firstVisibleItemIndex
                            } else {
                                previousScrollOffset.intValue >= state.firstVisibleItemScrollOffset
                            }.also {
                                previousIndex.intValue = state.firstVisibleItemIndex
                                previousScrollOffset.intValue = state.firstVisibleItemScrollOffset
                            }
                        }
                    }.value
                    // Keyed on isScrollingUp. When the block runs with the value false, it calls
                    // onFilterClear, which SearchScreenBody turns into ScrollDownStart.
                    launchOnKeys(isScrollingUp) {
                        if (!isScrollingUp) onFilterClear()
                    }
                    // Two fixed columns with 8 dp gaps and 16 dp outer padding, except 8 dp at the
                    // top.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(2),
                        state = state,
                        contentPadding = PaddingValues(16.dp, 8.dp, 16.dp, 16.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        items(items = games) { game ->
                            GameCard(
                                game = game,
                                onClick = { onClick(game) },
                                modifier = Modifier.width(144.dp)
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Stateful entry point of the screen; ExperimentalLayoutApi is needed for isImeVisible. The side
 * effects here talk to the model, and the content below only sees the collected state and sends
 * events.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SearchScreen(
    modifier: Modifier = Modifier,
    model: SearchViewModel = hiltViewModel(),
) {
    val navController = rememberViewNavController()
    val focusManager = LocalFocusManager.current
    // The keyboard counts as visible only when the IME is reported visible and its bottom inset is
    // above zero pixels, so a reported IME with zero height reads as hidden.
    val isKeyboardVisible =
        WindowInsets.isImeVisible && WindowInsets.ime.getBottom(LocalDensity.current) > 0
    // Keyed on the flag, so the model is told the value again after it changes.
    launchOnKeys(isKeyboardVisible) {
        model.onKeyboardVisibilityChanged(isKeyboardVisible)
    }
    // The constant Unit key gives the screen-shown call no changing value to restart on.
    launchOnKeys(Unit) {
        model.onScreenShown()
    }
    // Collects one-off effects while this composable stays composed with the same model, and a new
    // model instance cancels and restarts the collection. OpenFilter passes the current query
    // under arg_search_query, OpenGame builds the detail arguments from the game, and ClearFocus
    // clears the current focus.
    LaunchedEffect(key1 = model) {
        model.effects.collect { effect ->
            when (effect) {
                is SearchUiEffect.OpenFilter -> navController.value.navigateSafe(
                    R.id.searchFilterFragment,
                    bundleOf("arg_search_query" to effect.query)
                )
                SearchUiEffect.ClearFocus -> focusManager.clearFocus()
                is SearchUiEffect.OpenGame -> navController.value.navigateSafe(
                    R.id.gameDetailFragment,
                    GameDetailFragment.createArgumentsFromGame(effect.game)
                )
            }
        }
    }
    // collectAsState with no initial value is the StateFlow form, so the current state is read at
    // once and each new state recomposes the content.
    val state by model.state.collectAsState()
    // Every SearchUiEvent from the body reaches model.handleEvent through this single callback.
    SearchScreenContent(
        searchState = state,
        onQueryChange = model::handleEvent,
        modifier = modifier,
    )
}

/**
 * Wraps the body in StashTheme with darkTheme fixed to false.
 */
@Composable
private fun SearchScreenContent(
    searchState: SearchUiState,
    onQueryChange: (SearchUiEvent) -> Unit,
    modifier: Modifier,
) {
    StashTheme(
        darkTheme = false,
    ) {
        SearchScreenBody(
            modifier = modifier,
            searchState = searchState,
            onQueryChange = onQueryChange
        )
    }
}

/**
 * The search column: the search bar over the error banner, the popular games or the search
 * results. Its bottom padding keeps the content above the keyboard, less the bottom bar (56 dp)
 * and the navigation bar, never below zero.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun SearchScreenBody(
    searchState: SearchUiState,
    onQueryChange: (SearchUiEvent) -> Unit,
    modifier: Modifier,
) {
    Surface(color = MaterialTheme.colors.background) {
        // Worked example: a 300 dp keyboard with a 48 dp navigation bar gives 300 - 56 - 48 = 196
        // dp of bottom padding. With the keyboard closed the result is -104 dp, which is clamped
        // to 0.
        val imeBottom = WindowInsets.ime.getBottom(LocalDensity.current).pxToDp()
        val bottomPadding = (imeBottom - 56.dp - getNavigationBarHeight().dp).coerceAtLeast(0.dp)
        Column(modifier = modifier.padding(bottom = bottomPadding)) {
            val gamesState = searchState.gamesState
            // Null whenever gamesState is not a SearchResult, e.g. while Popular is shown: the
            // category and list type buttons are then hidden.
            val searchResult = gamesState as? SearchUiState.GamesState.SearchResult
            // List type, category, filter, retry and game clicks are debounced. Query edits, back,
            // clear and scrolling call through directly.
            SearchBar(
                value = searchState.query,
                isFocused = searchState.queryFieldBackButtonVisible,
                singleLine = searchState.queryFieldClearButtonVisible,
                enabled = searchState.progressVisible,
                onValueChange = { onQueryChange(SearchUiEvent.QueryChanged(it)) },
                onBack = { onQueryChange(SearchUiEvent.BackQueryFieldClick) },
                onClear = { onQueryChange(SearchUiEvent.ClearQueryFieldClick) },
                onFilterClick = rememberDebouncedAction { onQueryChange(SearchUiEvent.FilterClick) },
                onListTypeClick = rememberDebouncedAction { onQueryChange(SearchUiEvent.ListTypeClick) },
                listType = searchResult?.listType,
                category = searchResult?.selectedCategory,
                onCategoryChange = rememberDebouncedActionWithArg { category: FilterGameCategory ->
                    onQueryChange(SearchUiEvent.FilterCategoryClick(category))
                },
                modifier = Modifier.statusBarsPadding().padding(top = 16.dp),
            )
            // Takes all the height left under the search bar.
            Box(modifier = Modifier.weight(1f)) {
                // One debounced game-click handler shared by the popular list and the search
                // results.
                val onGameClick = rememberDebouncedActionWithArg { game: GameWithReview ->
                    onQueryChange(SearchUiEvent.GameClick(game))
                }
                val error = searchState.error
                // An error takes priority: the banner fills the box and gamesState is not drawn.
                // A null gamesState draws nothing.
                if (error != null) {
                    AppErrorBanner(
                        cause = error,
                        onRetry = rememberDebouncedAction { onQueryChange(SearchUiEvent.RetryClick) },
                        modifier = Modifier.fillMaxSize(),
                    )
                } else if (gamesState is SearchUiState.GamesState.Popular) {
                    PopularContent(games = gamesState.games, onClick = onGameClick, modifier = Modifier.fillMaxSize())
                } else if (searchResult != null) {
                    SearchResultContent(
                        games = searchResult.games,
                        onClick = onGameClick,
                        onFilterClear = { onQueryChange(SearchUiEvent.ScrollDownStart) },
                        type = searchResult.listType,
                        modifier = Modifier.fillMaxSize(),
                    )
                }
            }
        }
    }
}
