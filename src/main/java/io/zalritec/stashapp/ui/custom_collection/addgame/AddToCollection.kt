@file:JvmName("AddToCollectionFragmentKt")

package io.zalritec.stashapp.ui.custom_collection.addgame

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import io.zalritec.stashapp.di.compose.AssistedViewModels
import io.zalritec.stashapp.domain.model.CustomCollection
import io.zalritec.stashapp.domain.model.game.GameWithReview
import io.zalritec.stashapp.ui.compose.utils.currentOnBackPressedDispatcher
import io.zalritec.stashapp.ui.compose.utils.rememberViewNavController

/**
 * Builds the view model through its assisted factory so the review reaches its constructor.
 */
@Composable
fun AddToCollectionScreen(
    review: GameWithReview,
    modifier: Modifier = Modifier,
) {
    val entryPoint = AssistedViewModels.getEntryPoint()
    // The key never changes, so the factory and its review are fixed for the life of this
    // composition.
    val factory = remember(null) {
        AddToCollectionViewModel.Factory(
            assistedFactory = entryPoint.addToCollectionViewModelFactory,
            review = review
        )
    }
    // viewModel() returns any existing instance for this owner, and the factory is used only the
    // first time.
    val viewModel: AddToCollectionViewModel = viewModel(factory = factory)
    val dispatcher = currentOnBackPressedDispatcher()
    val navController = rememberViewNavController()
    val lazyPagingItems = viewModel.customCollections.collectAsLazyPagingItems()
    AddToCollectionScreenDelegate(
        lazyPagingItems,
        collectionSelectedAction = remember(viewModel, dispatcher) {
            CollectionSelectedHandler(viewModel, dispatcher)
        },
        createCollectionFetchStateUpdateAction = remember(navController) {
            StateUpdateAction(navController)
        },
        backPressedAction = remember(dispatcher) {
            BackPressAction(dispatcher)
        },
        getAddCollectionFetchState = remember { DefaultValueProvider() },
        modifier = modifier,
    )
}

/**
 * Takes its data and every action as parameters and uses no view model itself.
 */
@Composable
fun AddToCollectionScreenDelegate(
    collectionsFlow: LazyPagingItems<CustomCollection>,
    collectionSelectedAction: (CustomCollection) -> Unit,
    createCollectionFetchStateUpdateAction: () -> Unit,
    backPressedAction: () -> Unit,
    getAddCollectionFetchState: () -> NavigationState,
    modifier: Modifier = Modifier,
) {
    // One list state is shared by the button and the list, so both see the same scroll position.
    val listState = rememberLazyListState()
    // The toolbar recomposes only when the derived value changes, not on every scroll frame.
    val listSizeProvider = remember { derivedStateOf(LazyListSizeProvider(listState)) }
    Scaffold(
        modifier = modifier,
        topBar = { ToolbarContent(listSizeProvider.value, backPressedAction) },
        floatingActionButton = {
            BottomButtonContent(createCollectionFetchStateUpdateAction, listState)
        },
        content = {
            PagingListContent(
                items = collectionsFlow,
                getNavigationState = getAddCollectionFetchState,
                state = listState,
                collectionSelectedHandler = collectionSelectedAction,
            )
        }
    )
}
