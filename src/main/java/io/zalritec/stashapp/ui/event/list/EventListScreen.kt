package io.zalritec.stashapp.ui.event.list

import androidx.compose.foundation.background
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
import io.zalritec.stashapp.data.analytics.AnalyticsEvent
import io.zalritec.stashapp.domain.model.Event
import io.zalritec.stashapp.domain.model.EventListType
import io.zalritec.stashapp.ui.compose.components.BackButtonIcon
import io.zalritec.stashapp.ui.compose.components.MainAppBar
import unnamed.PagingListContent
import io.zalritec.stashapp.domain.model.filter.SortField
import io.zalritec.stashapp.ui.compose.utils.currentOnBackPressedDispatcher
import io.zalritec.stashapp.ui.compose.utils.isScrolled
import io.zalritec.stashapp.ui.compose.utils.launchOnKeys
import io.zalritec.stashapp.ui.compose.utils.navigateDeeplink
import io.zalritec.stashapp.ui.compose.utils.rememberViewNavController
import io.zalritec.stashapp.ui.compose.utils.statusSpace
import io.zalritec.stashapp.ui.navigation.DeeplinkParams
import io.zalritec.stashapp.ui.navigation.Deeplinks
import io.zalritec.stashapp.utils.formatEventDate
import kotlinx.collections.immutable.toImmutableList

/**
 * Connects the view model's paging, list type and analytics to the stateless scaffold below.
 */
@Composable
fun EventListScreen(
    modifier: Modifier = Modifier,
    model: EventListViewModel = hiltViewModel(),
) {
    val navController = rememberViewNavController()
    val pagingData = model.pagingData.collectAsLazyPagingItems()
    val typeState = model.typeFlow.collectAsState()

    // Keyed on Unit, so the view event is sent once each time the screen enters composition, not
    // on every recomposition.
    launchOnKeys(Unit) {
        model.analyticsManager.sendEvent(AnalyticsEvent.View("EventList"))
    }

    // A click opens the event detail deeplink and passes the whole event as its argument. Refresh
    // invalidates the factory, so loading starts again from the first page.
    EventListScaffold(
        type = typeState.value,
        items = pagingData,
        onItemClick = { item ->
            navController.navigateDeeplink(Deeplinks.EVENT_DETAIL, parameters = bundleOf(
                DeeplinkParams.EVENT_ARG to item
            ), enter = R.anim.nav_default_enter_anim, exit = R.anim.nav_default_exit_anim)
        },
        onRefresh = {
            model.pagingSourceFactory.invalidate()
        },
        onTypeSelected = {
            model.mutableType.value = it
        },
        modifier = modifier,
    )
}

/**
 * Stateless: all state and callbacks come from the caller, so it can be shown without a view
 * model.
 */
@Composable
fun EventListScaffold(
    type: EventListType,
    items: LazyPagingItems<Event>,
    onItemClick: (Event) -> Unit,
    onRefresh: () -> Unit,
    onTypeSelected: (EventListType) -> Unit,
    modifier: Modifier,
) {
    // The dispatcher can be null, and the back button then does nothing.
    val onBackPressedDispatcher = currentOnBackPressedDispatcher()

    val listState = rememberLazyListState()
    // derivedStateOf recomposes readers only when the scrolled flag flips, not on every scroll
    // offset change.
    val isAppBarShadow by remember {
        derivedStateOf { listState.isScrolled() }
    }
    // Remembered so the selector gets the same list instance on every recomposition.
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
                // An item can be null while it is still a placeholder, so the title and date fall
                // back to empty text. Reading an index also tells the pager which position is
                // shown, which can start loading the next page.
                EventListItem(
                    onClick = {
                        onItemClick(items[it])
                    },
                    title = items[it]?.name.orEmpty(),
                    desc = items[it]?.dates?.formatEventDate(
                        LocalContext.current,
                    ).orEmpty()
                )
            }
        }
    )
}
