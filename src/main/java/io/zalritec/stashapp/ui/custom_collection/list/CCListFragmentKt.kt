/*
 * Builds the Compose UI for a paged list of custom collections. CCListScreen collects the view
 * model's synchronized paging flow into lazy items and wraps navigation, removal, back and refresh
 * as remembered callbacks. CCListScaffold then shares one LazyListState between the content and a
 * top bar that reacts to scroll direction. A click navigates to the detail destination with the
 * clicked collection and the list's collection type.
 */
package io.zalritec.stashapp.ui.custom_collection.list

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import io.zalritec.stashapp.domain.model.CustomCollection
import io.zalritec.stashapp.domain.model.CustomCollectionListType
import io.zalritec.stashapp.ui.compose.utils.currentOnBackPressedDispatcher
import io.zalritec.stashapp.ui.compose.utils.rememberViewNavController
import androidx.compose.runtime.State
import androidx.navigation.NavController
import io.zalritec.stashapp.R
import io.zalritec.stashapp.ui.custom_collection.detail.CCDetailFragment
import io.zalritec.stashapp.ui.custom_collection.list.components.CCListContent
import io.zalritec.stashapp.ui.custom_collection.list.components.CCListTopBar
import io.zalritec.stashapp.ui.custom_collection.list.components.isScrollingUp

@Composable
fun CCListScreen(
    listType: CustomCollectionListType,
    model: CCListViewModel,
    modifier: Modifier = Modifier
) {
    val backPressedDispatcher = currentOnBackPressedDispatcher()
    val nav = rememberViewNavController()
    // Collects syncFlow rather than pagingFlow, so pages pass through the view model's
    // synchronizer before they are shown.
    val lazyItems = model.syncFlow.collectAsLazyPagingItems()
    // Keyed on listType and nav, so a new handler is built only when one of them changes and
    // children get the same callback instance across recompositions.
    val onCollectionClick = remember(listType, nav) {
        CollectionClickHandler(listType, nav)
    }
    // Keyed on model so the lambda is rebuilt only when a different view model is passed in.
    val removeFromCollectionHandler: (CustomCollection) -> Unit = remember(model) {
        { collection -> model.removeGameFromCollection(collection) }
    }
    // The safe call makes back a no-op when no dispatcher is available in this composition.
    val backPressAction: () -> Unit = remember(backPressedDispatcher) {
        { backPressedDispatcher?.onBackPressed() }
    }
    // Invalidates the current paging source so the list is loaded again
    val onRefresh: () -> Unit = remember(model) {
        { model.factory.invalidate() }
    }
    CCListScaffold(
        listType = listType,
        lazyItems = lazyItems,
        onCollectionClick = onCollectionClick,
        removeFromCollection = removeFromCollectionHandler,
        onBackAction = backPressAction,
        onRefresh = onRefresh,
        modifier = modifier
    )
}

@Composable
private fun CCListScaffold(
    listType: CustomCollectionListType,
    lazyItems: LazyPagingItems<CustomCollection>,
    onCollectionClick: (CustomCollection) -> Unit,
    removeFromCollection: (CustomCollection) -> Unit,
    onBackAction: () -> Unit,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The same state object goes to the list content, so the top bar sees the list's actual
    // scroll.
    val listState = rememberLazyListState()
    val isListScrolling by remember {
        // derivedStateOf notifies readers only when the Boolean result changes, so the top bar
        // recomposes on a change of direction and not on every scroll offset.
        derivedStateOf {
            listState.isScrollingUp()
        }
    }
    Scaffold(
        modifier = modifier,
        topBar = {
            CCListTopBar(
                listType = listType,
                isScrolling = isListScrolling,
                onBackAction = onBackAction
            )
        }
    ) { paddings ->
        CCListContent(
            modifier = Modifier.padding(paddings),
            lazyListState = listState,
            onRefresh = onRefresh,
            collectionType = listType,
            lazyItems = lazyItems,
            onCollectionClick = onCollectionClick,
            removeFromCollection = removeFromCollection
        )
    }
}

/**
 * Opens the clicked collection; the list type gives the collection's type (null for the
 * community lists lets the owner decide).
 */
private class CollectionClickHandler(
    private val listType: CustomCollectionListType,
    private val nav: State<NavController>,
) : (CustomCollection) -> Unit {
    /**
     * nav.value is read at click time, so the current NavController is used even if the state
     * changed after this handler was remembered.
     */
    override fun invoke(collection: CustomCollection) {
        nav.value.navigate(
            R.id.CCDetailFragment,
            CCDetailFragment.createArguments(collection, listType.getCollectionType())
        )
    }
}
