/*
 * Shows events as a paged list, with tabs that pick the list type. EventListScreen collects the
 * model's paging and type flows and turns user actions into calls. A click navigates to the event
 * detail, while refresh and tab changes invalidate the model's paging source factory.
 * EventListScaffold lays out the app bar, which has a back button and the tabs, above the list,
 * and the bar's shadow follows the list's scroll. PagingListContent wraps the list in pull to
 * refresh. From the refresh load state and the item count, it chooses between an error banner and
 * the list.
 */
package io.zalritec.stashapp.ui.event.list

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.ui.Alignment
import androidx.navigation.navOptions
import androidx.paging.LoadState
import io.zalritec.stashapp.core.utils.extentions.isConnectionError
import io.zalritec.stashapp.ui.compose.base.extraColors
import io.zalritec.stashapp.ui.compose.components.NetworkErrorBanner
import io.zalritec.stashapp.ui.compose.components.PagerTabRow
import io.zalritec.stashapp.ui.compose.components.ServerErrorBanner
import io.zalritec.stashapp.ui.compose.utils.getNavigationBarHeight
import io.zalritec.stashapp.ui.event.detail.EventDetailFragment
import io.zalritec.stashapp.utils.extension.ShowErrorMessage
import io.zalritec.stashapp.utils.extension.isLoading
import kotlinx.collections.immutable.ImmutableList
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import io.zalritec.stashapp.R
import io.zalritec.stashapp.domain.model.Event
import io.zalritec.stashapp.domain.model.EventListType
import io.zalritec.stashapp.ui.compose.components.BackButtonIcon
import io.zalritec.stashapp.ui.compose.components.MainAppBar
import io.zalritec.stashapp.ui.compose.utils.currentOnBackPressedDispatcher
import io.zalritec.stashapp.ui.compose.utils.isScrolled
import io.zalritec.stashapp.ui.compose.utils.launchOnKeys
import io.zalritec.stashapp.ui.compose.utils.rememberViewNavController
import io.zalritec.stashapp.ui.compose.utils.statusSpace
import io.zalritec.stashapp.utils.formatEventDate
import kotlinx.collections.immutable.toImmutableList

@Composable
fun EventListScreen(
    modifier: Modifier = Modifier,
    model: EventListViewModel = hiltViewModel(),
) {
    // The controller is read through value only when a click navigates.
    val navController = rememberViewNavController()
    val pagingData = model.pagingData.collectAsLazyPagingItems()
    val typeState = model.typeFlow.collectAsState()

    // The only key is Unit, which never changes between recompositions.
    launchOnKeys(Unit) {
        model.analyticsManager.logScreenView("event_list")
    }

    // A click opens the event detail and passes the whole event as its argument. Refresh
    // invalidates the factory, so loading starts again from the first page.
    EventListScaffold(
        type = typeState.value,
        items = pagingData,
        onItemClick = { item ->
            navController.value.navigate(R.id.action_topPlayingFragment_to_eventDetailFragment, EventDetailFragment.createArguments(
                item
            ), navOptions { anim { enter = R.anim.nav_default_enter_anim; exit = R.anim.nav_default_exit_anim } })
        },
        onRefresh = {
            model.pagingSourceFactory.invalidate()
        },
        onTypeSelected = {
            model.mutableType.value = it
            // The next pages are asked for the new type from the first one.
            model.pagingSourceFactory.invalidate()
        },
        modifier = modifier,
    )
}

@Composable
fun EventListScaffold(
    type: EventListType,
    items: LazyPagingItems<Event>,
    onItemClick: (Event) -> Unit,
    onRefresh: () -> Unit,
    onTypeSelected: (EventListType) -> Unit,
    modifier: Modifier,
) {
    // This may be null; the safe call makes the back button do nothing then.
    val onBackPressedDispatcher = currentOnBackPressedDispatcher()

    val listState = rememberLazyListState()
    // derivedStateOf recomposes readers only when the scrolled flag flips, not on every scroll
    // offset.
    val isAppBarShadow by remember {
        derivedStateOf { listState.isScrolled() }
    }
    // All entries are kept in declaration order, so a tab's index is its position among the
    // entries.
    val sortList = remember { EventListType.entries.toImmutableList() }
    Scaffold(
        modifier = modifier,
        topBar = {
            MainAppBar(
                title = stringResource(R.string.events),
                leftPadding = 0.dp,
                onBtnClick = {
                    onBackPressedDispatcher?.onBackPressed()
                },
                btnIcon = {
                    BackButtonIcon()
                },
                modifier = Modifier
                    .background(MaterialTheme.colors.primary)
                    .statusSpace(),
                isScrolled = isAppBarShadow,
            ) {
                // This is the private tab composable further down, not a domain sort field.
                SortField(
                    sortList = sortList,
                    selected = type,
                    onSelected = onTypeSelected,
                )
            }
        },
        content = { scaffoldPadding ->
            PagingListContent(
                items = items,
                onRefresh = onRefresh,
                modifier = Modifier
                    .padding(scaffoldPadding),
                listState = listState,
            ) {
                // Each item is read by index, and it can be null before its page arrives. A null
                // item shows an empty title and date, and a click on it does nothing.
                EventListItem(
                    onClick = {
                        items[it]?.let(onItemClick)
                    },
                    title = items[it]?.title.orEmpty(),
                    desc = items[it]?.formatEventDate(
                        LocalContext.current,
                    ).orEmpty()
                )
            }
        }
    )
}

/**
 * The list types as tabs; picking one hands its type to onSelected.
 */
@Composable
private fun SortField(
    sortList: ImmutableList<EventListType>,
    selected: EventListType,
    onSelected: (EventListType) -> Unit,
) {
    // The context is taken here because tabTitle is a plain lambda, where LocalContext cannot be
    // read.
    val context = LocalContext.current
    PagerTabRow(
        selectedIndex = sortList.indexOf(selected),
        tabs = sortList,
        onTabClick = { onSelected(sortList[it]) },
        tabTitle = { context.getString((it as EventListType).titleRes) },
    )
}

/**
 * Pull to refresh around the paged list. A refresh error with no items shows a banner (network or
 * server) whose retry refreshes; with items loaded it only shows a message and keeps the list.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun <T : Any> PagingListContent(
    items: LazyPagingItems<T>,
    onRefresh: () -> Unit,
    modifier: Modifier,
    listState: LazyListState,
    itemContent: @Composable (Int) -> Unit,
) {
    // The same loading flag drives the pull state and, further down, the indicator.
    val pullRefreshState = rememberPullRefreshState(items.loadState.isLoading(), onRefresh)
    Box(modifier = Modifier.fillMaxSize().pullRefresh(pullRefreshState)) {
        // Only refresh errors are shown here; append and prepend errors are ignored. Keying on
        // loadState recomputes the error whenever the load state changes.
        val error = remember(items.loadState) { items.loadState.refresh as? LoadState.Error }
        // For example, with 20 items loaded and a failed refresh, a message is shown and the 20
        // items stay on screen.
        if (items.itemCount > 0 && error != null) {
            ShowErrorMessage(error.error)
        }
        // With no items, the banner takes the whole area instead of the list, and its retry runs
        // the same onRefresh as a pull.
        if (error != null && items.itemCount == 0) {
            if (error.error.isConnectionError()) {
                NetworkErrorBanner(onRetry = onRefresh, modifier = Modifier.fillMaxSize().padding(horizontal = 22.dp))
            } else {
                ServerErrorBanner(onRetry = onRefresh, modifier = Modifier.fillMaxSize().padding(horizontal = 22.dp))
            }
        } else {
            // The nav bar height is added so the last item clears it.
            val bottomPadding = getNavigationBarHeight() + 16f
            LazyColumn(
                modifier = modifier,
                state = listState,
                contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, bottomPadding.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // this.items calls the LazyListScope function, because the parameter named items
                // would otherwise shadow it.
                this.items(count = items.itemCount) { index ->
                    itemContent(index)
                }
            }
        }
        // Drawn last in the Box, so it sits on top of the list or the banner.
        PullRefreshIndicator(
            refreshing = items.loadState.isLoading(),
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
        )
    }
}

@Composable
private fun EventListItem(
    onClick: () -> Unit,
    title: String,
    desc: String,
) {
    // The whole card is the click target.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = MaterialTheme.shapes.medium,
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = title,
                color = MaterialTheme.extraColors.primaryElement,
                style = MaterialTheme.typography.h6,
            )
            Text(
                text = desc,
                modifier = Modifier.padding(top = 4.dp),
                color = MaterialTheme.extraColors.secondaryElement,
                style = MaterialTheme.typography.subtitle2,
            )
        }
    }
}
