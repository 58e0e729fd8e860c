/*
 * Shows one event and its games. The fragment reads an Event from its argument bundle and passes
 * it to an assisted view-model factory. EventDetailScreen collects the view model's event, filter,
 * column count and paged games, and turns user actions into calls back on the model, navigation or
 * link intents. EventDetailBottomSheet puts the page inside a modal bottom sheet whose only kind
 * is the games filter, which the header's games button opens. EventDetailContent lays out an app
 * bar, a scroll-to-top button and a grid of the header, an error banner and game cards. Bundles
 * must come from createArguments, or createViewModel fails.
 */
package io.zalritec.stashapp.ui.event.detail

import android.content.Context
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.text.style.TextOverflow
import androidx.paging.LoadState
import io.zalritec.stashapp.R
import io.zalritec.stashapp.core.utils.extentions.isConnectionError
import io.zalritec.stashapp.domain.model.game.GameWithReview
import io.zalritec.stashapp.ui.compose.components.AppBar
import io.zalritec.stashapp.ui.compose.components.BackButtonIcon
import io.zalritec.stashapp.ui.compose.components.GameCard
import io.zalritec.stashapp.ui.compose.components.NetworkErrorBanner
import io.zalritec.stashapp.ui.compose.components.ServerErrorBanner
import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState
import io.zalritec.stashapp.ui.compose.utils.getNavigationBarHeight
import io.zalritec.stashapp.ui.compose.utils.statusSpace
import io.zalritec.stashapp.ui.game.detail.GameDetailFragment
import io.zalritec.stashapp.utils.extension.share
import io.zalritec.stashapp.utils.formatEventDate
import kotlinx.coroutines.launch
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.zalritec.stashapp.domain.model.Event
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import androidx.navigation.NavDirections
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import coil3.compose.AsyncImage
import io.zalritec.stashapp.domain.model.filter.FilterData
import io.zalritec.stashapp.ui.compose.base.extraColors
import io.zalritec.stashapp.ui.compose.components.CircleIconButton
import io.zalritec.stashapp.ui.compose.components.text.ExpandingText
import io.zalritec.stashapp.ui.compose.states.rememberMultiTypeModalBottomSheetState
import io.zalritec.stashapp.ui.compose.utils.ShareKeyEffect
import io.zalritec.stashapp.ui.compose.utils.currentOnBackPressedDispatcher
import io.zalritec.stashapp.ui.compose.utils.rememberAsyncCoverRequest
import io.zalritec.stashapp.ui.compose.utils.rememberViewNavController

@AndroidEntryPoint
class EventDetailFragment : Hilt_EventDetailFragment() {

    @Composable
    override fun renderFragmentContent() {
        // The view model comes from an assisted factory, and the creation callback hands this
        // fragment to createViewModel so the factory receives the Event stored in the arguments.
        val viewModel = hiltViewModel<EventDetailViewModel, EventDetailViewModel.AssistedFactory>(
            creationCallback = { factory: EventDetailViewModel.AssistedFactory ->
                createViewModel(this, factory)
            }
        )
        EventDetailScreen(viewModel)
    }

    companion object {
        private const val ARG_EVENT = "arg_event"

        /**
         * Reads the Event that createArguments stored under ARG_EVENT and builds the view model
         * from it. requireArguments throws if the fragment has no bundle, and requireNotNull
         * throws IllegalArgumentException with "Event can't be null" when the key is missing or
         * holds something that is not an Event.
         */
        fun createViewModel(fragment: EventDetailFragment, factory: EventDetailViewModel.AssistedFactory): EventDetailViewModel {
            val arguments: Bundle = fragment.requireArguments()
            // API 33 added the type-checked getParcelable, and older versions use the untyped call
            // with a safe cast, so in both branches a value of the wrong type gives null rather
            // than a ClassCastException.
            val argsE = if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable(ARG_EVENT, Event::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<Parcelable>(ARG_EVENT) as? Event
            }
            requireNotNull(argsE){ "Event can't be null"}
            return factory.create(argsE)
        }

        /**
         * Stores the Event under the same ARG_EVENT key that createViewModel reads back.
         */
        fun createArguments(event: Event) = bundleOf(
            ARG_EVENT to event
        )
    }
}

/**
 * Joins the view model to the stateless EventDetailBottomSheet. Flows are collected here, and
 * every action goes down as a lambda that calls back into the model, the nav controller or an
 * ACTION_VIEW intent for links.
 */
@Composable
internal fun EventDetailScreen(
    model: EventDetailViewModel,
    modifier: Modifier = Modifier,
) {
    // The paged games; the grid reads both items and load state from this one object.
    val pagingState = model.pagingFlow.collectAsLazyPagingItems()
    val event by model.eventFlow.collectAsState()
    val filter by model.filterFlow.collectAsState()
    // Although named pageIndex, this value becomes the grid's fixed column count further down.
    val pageIndex by model.gridSizeState.collectAsState()
    // The nav controller is read through .value inside the navigate lambda, so the controller
    // current at click time is used.
    val navController = rememberViewNavController()

    val context = LocalContext.current

    ShareKeyEffect(Unit) { model.logScreenView() }

    // onFilterChange goes straight to updateFilterData and onRefresh to refresh, so the filter
    // sheet and the retry banners act on the model without holding a reference to it.
    EventDetailBottomSheet(
        event = event,
        pagingState = pagingState,
        pageIndex = pageIndex,
        navigate = { navController.value.navigate(it) },
        data = filter,
        onFilterChange = model::updateFilterData,
        onOpenLink = { url ->
            context.startActivity(Intent(Intent.ACTION_VIEW, url.toUri()))
        },
        onRefresh = { model.refresh() },
        modifier = modifier,
    )
}

/**
 * Owns the state that the sheet and the page share: the sheet state, which starts with no type
 * chosen, and the grid's scroll state, from which the scroll-to-top flag is derived. Both the
 * filter content and the page content receive the sheet state, so the header can open the sheet
 * and the filter content can act on the same state.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun EventDetailBottomSheet(
    event: Event?,
    pagingState: LazyPagingItems<*>,
    pageIndex: Int,
    navigate: (NavDirections) -> Unit,
    data: FilterData,
    onFilterChange: (FilterData) -> Unit,
    onOpenLink: (String) -> Unit,
    onRefresh: () -> Unit,
    modifier: Modifier,
) {
    val context = LocalContext.current
    val dispatcher = currentOnBackPressedDispatcher()
    val sheetState = rememberMultiTypeModalBottomSheetState<BottomSheetType>(null)
    // derivedStateOf below means readers recompose only when the boolean flips, not on every
    // change of scroll offset.
    val gridState = rememberLazyGridState()
    // Whether the grid has been scrolled away from its first item
    val showScrollToTop = remember { derivedStateOf { gridState.firstVisibleItemIndex > 0 } }

    // The sheet body is a FilterSheetContent built from the sheet state, the current filter and
    // the change callback, then invoked with itself as receiver. Only the top corners of the large
    // shape stay rounded, because the bottom corners are set to zero.
    ModalBottomSheetLayout(
        sheetContent = {
            with(FilterSheetContent(sheetState, data, onFilterChange)) { invoke() }
        },
        modifier = modifier,
        sheetState = sheetState.sheetState,
        sheetShape = MaterialTheme.shapes.large.copy(
            bottomStart = CornerSize(0.dp),
            bottomEnd = CornerSize(0.dp),
        ),
        sheetBackgroundColor = MaterialTheme.colors.background,
    ) {
        EventDetailContent(
            modifier = modifier,
            event = event,
            showScrollToTop = showScrollToTop,
            dispatcher = dispatcher,
            context = context,
            pagingState = pagingState,
            onRefresh = onRefresh,
            pageIndex = pageIndex,
            gridState = gridState,
            sheetState = sheetState,
            onOpenLink = onOpenLink,
            navigate = navigate,
        )
    }
}

/**
 * Header for an event. It shows a 16:9 cover that calls onCoverClick, the formatted date, an
 * optional description and, when the event has games, a count row whose button calls onGamesClick.
 */
@Composable
fun EventHeader(
    event: Event,
    onGamesClick: () -> Unit,
    onCoverClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A null cover gives an empty URL to the cover request.
    val cover = event.cover
    val gamesCount = event.gamesCount
    val description = event.description
    Column(modifier = modifier.fillMaxWidth()) {
        // clip comes after background, so the cropped image and the click ripple are cut to the
        // same medium shape that the background is drawn in.
        Box(
            modifier = Modifier
                .aspectRatio(16f / 9f)
                .background(MaterialTheme.colors.surface, MaterialTheme.shapes.medium)
                .clip(MaterialTheme.shapes.medium)
                .clickable(onClick = onCoverClick),
        ) {
            AsyncImage(
                model = rememberAsyncCoverRequest(cover?.url.orEmpty()),
                contentDescription = event.title,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
            // The centred overlay appears only when liveStreamUrl is set. The cover click in
            // EventDetailContent opens that same URL only when it is present.
            if (event.liveStreamUrl != null) {
                Image(
                    painter = painterResource(2131231136),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(48.dp),
                )
            }
        }
        Row(
            modifier = Modifier.padding(top = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(2131231033),
                contentDescription = "",
                modifier = Modifier.size(20.dp),
                tint = MaterialTheme.colors.extraColors.primaryElement,
            )
            Text(
                text = event.formatEventDate(LocalContext.current),
                modifier = Modifier.padding(start = 12.dp),
                color = MaterialTheme.colors.extraColors.primaryElement,
                style = MaterialTheme.typography.h6,
            )
        }
        // Null, empty and whitespace-only descriptions are skipped entirely, so no empty
        // expandable block or top padding is left behind.
        if (!description.isNullOrBlank()) {
            ExpandingText(
                text = description,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                textColor = MaterialTheme.colors.extraColors.secondaryElement,
                textStyle = MaterialTheme.typography.body1,
                maxLines = 5,
            )
        }
        // A count of zero or less hides the whole row, and with it the only control here that
        // opens the filter sheet.
        if (gamesCount > 0) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // gamesCount is passed twice: first to pick the plural form, then as the format
                // argument. For example, 3 picks the English "other" form and fills in 3.
                Text(
                    text = pluralStringResource(2131886083, gamesCount, gamesCount),
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 16.dp),
                    style = MaterialTheme.typography.subtitle1,
                )
                // The fixed 24dp height bounds the round button so it lines up with the count
                // text.
                Box(modifier = Modifier.height(24.dp)) {
                    CircleIconButton(
                        onGamesClick,
                        2131231055,
                        color = MaterialTheme.colors.extraColors.secondaryElement,
                    )
                }
            }
        }
    }
}

/**
 * The event's bar (back, title, share), then a grid: the event header across the full width and
 * the event's games in pageIndex columns. A refresh error with no games shows a banner that
 * retries.
 */
@Composable
private fun EventDetailContent(
    modifier: Modifier,
    event: Event?,
    showScrollToTop: State<Boolean>,
    dispatcher: OnBackPressedDispatcher?,
    context: Context,
    pagingState: LazyPagingItems<*>,
    onRefresh: () -> Unit,
    pageIndex: Int,
    gridState: LazyGridState,
    sheetState: MultiTypeModalBottomSheetState<BottomSheetType>,
    onOpenLink: (String) -> Unit,
    navigate: (NavDirections) -> Unit,
) {
    // The scope is tied to this composition and runs the suspending animateScrollToItem from the
    // button's click handler. It is cancelled when the content leaves composition.
    val scope = rememberCoroutineScope()
    // The bar gets 4dp elevation once the first grid item has scrolled out of view and none at the
    // top. Back goes through the activity's back dispatcher, and if there is none the back button
    // does nothing.
    Scaffold(
        modifier = modifier,
        topBar = {
            AppBar(
                modifier = Modifier
                    .background(MaterialTheme.colors.primary)
                    .statusSpace(),
                elevation = if (showScrollToTop.value) 4.dp else 0.dp,
                title = {
                    Box(Modifier.fillMaxHeight(), contentAlignment = Alignment.CenterStart) {
                        // Until the event arrives the title is empty rather than a placeholder.
                        Text(
                            text = event?.title.orEmpty(),
                            style = MaterialTheme.typography.h6,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                },
                navigationIcon = {
                    IconButton(onClick = { dispatcher?.onBackPressed() }) {
                        BackButtonIcon()
                    }
                },
                actions = {
                    if (event != null) {
                        // The shared text is the link prefix followed by the event slug. The share
                        // action is offered only once the event is loaded.
                        IconButton(onClick = { context.share(EVENT_LINK + event.slug, null) }) {
                            Icon(painter = painterResource(R.drawable.ic_share_new), contentDescription = null)
                        }
                    }
                },
            )
        },
        floatingActionButton = {
            if (showScrollToTop.value) {
                // Scrolls back to index 0, which is the header when an event is present. The
                // button then hides itself, because firstVisibleItemIndex returns to 0.
                FloatingActionButton(onClick = { scope.launch { gridState.animateScrollToItem(0) } }) {
                    Icon(
                        painter = painterResource(R.drawable.ic_arrow_back),
                        contentDescription = null,
                        modifier = Modifier.rotate(90f),
                    )
                }
            }
        },
    ) { padding ->
        LazyVerticalGrid(
            columns = GridCells.Fixed(pageIndex),
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            state = gridState,
            contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, getNavigationBarHeight().dp + 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Spanning maxLineSpan makes the header fill a whole row at any column count. Without
            // the span it would take a single cell beside the first game.
            if (event != null) {
                item(span = { GridItemSpan(maxLineSpan) }) {
                    EventHeader(
                        event = event,
                        onGamesClick = { sheetState.setType(BottomSheetType.GamesFilter) },
                        onCoverClick = { event.liveStreamUrl?.let(onOpenLink) },
                        modifier = Modifier.padding(bottom = 8.dp),
                    )
                }
            }
            // Only refresh errors are checked, and a banner appears only while no items are
            // loaded. A failed refresh with items still present keeps the grid as it is, and
            // append errors never show a banner here.
            val error = pagingState.loadState.refresh as? LoadState.Error
            if (error != null && pagingState.itemCount == 0) {
                item(span = { GridItemSpan(maxLineSpan) }) {
                    // isConnectionError picks the network banner over the server one. Both retry
                    // through onRefresh, which reaches the model's refresh.
                    if (error.error.isConnectionError()) {
                        NetworkErrorBanner(onRetry = onRefresh)
                    } else {
                        ServerErrorBanner(onRetry = onRefresh)
                    }
                }
            }
            // One slot per itemCount. Reading pagingState[index] lets paging load further pages as
            // the grid scrolls. The items have no declared type, so each is cast, and a null
            // placeholder or any other type leaves an empty cell.
            items(pagingState.itemCount) { index ->
                val game = pagingState[index] as? GameWithReview
                if (game != null) {
                    GameCard(
                        game = game,
                        onClick = { navigate(GameDetailDirections(game)) },
                    )
                }
            }
        }
    }
}

/**
 * Prefix for shared event links; the event's slug is appended to it.
 */
private const val EVENT_LINK = "https://links.example/events/"

/**
 * Opens a game of the event on the game screen.
 */
private class GameDetailDirections(game: GameWithReview) : NavDirections {
    /**
     * Sends the navigation action for the game screen, with arguments built from the game held
     * inside the GameWithReview.
     */
    override val actionId: Int = R.id.gameDetail
    override val arguments: Bundle = GameDetailFragment.createArgumentsFromGame(game.game)
}
