/*
 * Builds the screen that lists the account's custom collections so a game can be added to one of
 * them. AddToCollectionScreen gets the view model from an assisted factory, collects its paged
 * collections, and wraps the back dispatcher and nav controller in small function-object classes.
 * It passes these to AddToCollectionScreenDelegate, which lays out a Scaffold with a toolbar, a
 * create-collection button and a list of cards. The toolbar and the list share one LazyListState,
 * so the toolbar's elevation follows the list's scroll.
 */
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
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.State
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import io.zalritec.stashapp.R
import io.zalritec.stashapp.ui.compose.components.AppBarTitle
import io.zalritec.stashapp.ui.custom_collection.creation.model.CreateCCSourcePath
import io.zalritec.stashapp.ui.custom_collection.list.components.CollectionCard
import io.zalritec.stashapp.utils.extension.navigateWithSource

@Composable
fun AddToCollectionScreen(
    review: GameWithReview,
    modifier: Modifier = Modifier,
) {
    val entryPoint = AssistedViewModels.getEntryPoint()
    // A constant key builds the factory once for this call site, so a later, different review does
    // not rebuild it. viewModel() also reuses an already stored instance and only calls the
    // factory the first time.
    val factory = remember(null) {
        AddToCollectionViewModel.Factory(
            assistedFactory = entryPoint.addToCollectionViewModelFactory,
            review = review
        )
    }
    val viewModel: AddToCollectionViewModel = viewModel(factory = factory)
    val dispatcher = currentOnBackPressedDispatcher()
    val navController = rememberViewNavController()
    // Turns the paging flow into LazyPagingItems, which recompose this screen as pages load.
    val lazyPagingItems = viewModel.customCollections.collectAsLazyPagingItems()
    // Each action is remembered against its inputs, so the same instance is passed across
    // recompositions until the view model, dispatcher or nav controller changes.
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

@Composable
fun AddToCollectionScreenDelegate(
    collectionsFlow: LazyPagingItems<CustomCollection>,
    collectionSelectedAction: (CustomCollection) -> Unit,
    createCollectionFetchStateUpdateAction: () -> Unit,
    backPressedAction: () -> Unit,
    getAddCollectionFetchState: () -> NavigationState,
    modifier: Modifier = Modifier,
) {
    val listState = rememberLazyListState()
    // The provider reads listState, so derivedStateOf only reports a change when the elevation
    // flips between 0 dp and 4 dp. The toolbar therefore does not recompose for every scrolled
    // pixel.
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

/**
 * What the list screen shows besides the collections; only the default state exists.
 */
enum class NavigationState { Default }

/**
 * Always yields NavigationState.Default.
 */
private class DefaultValueProvider : () -> NavigationState {
    override fun invoke() = NavigationState.Default
}

/**
 * Opens the create-collection sheet, tagged as opened from add-to-collection.
 */
private class StateUpdateAction(private val nav: State<NavController>) : () -> Unit {
    /**
     * Reads the controller through the State when it is invoked, so it uses the current controller
     * rather than one captured earlier. It puts a null arg_original_collection entry in the
     * bundle.
     */
    override fun invoke() {
        nav.value.navigateWithSource(
            R.id.action_addToCollectionGameFragment_to_createCCDialog,
            CreateCCSourcePath.AddToCC,
            bundleOf("arg_original_collection" to null)
        )
    }
}

/**
 * With a null dispatcher, pressing back does nothing.
 */
private class BackPressAction(private val dispatcher: OnBackPressedDispatcher?) : () -> Unit {
    override fun invoke() {
        dispatcher?.onBackPressed()
    }
}

/**
 * The top bar's elevation: raised once the list has scrolled.
 */
private class LazyListSizeProvider(private val listState: LazyListState) : () -> Dp {
    /**
     * For example, index 0 with offset 0 gives 0 dp; index 0 with offset 12 gives 4 dp, and so
     * does index 3 with offset 0.
     */
    override fun invoke(): Dp =
        if (listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0) 4.dp else 0.dp
}

@Composable
private fun ToolbarContent(elevation: Dp, onBack: () -> Unit) {
    AppBarTitle(
        title = stringResource(R.string.my_collections),
        elevation = elevation,
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(painter = painterResource(R.drawable.ic_arrow_back), contentDescription = null)
            }
        },
    )
}

/**
 * The button that creates a new collection.
 */
@Composable
private fun BottomButtonContent(onClick: () -> Unit, listState: LazyListState) {
    FloatingActionButton(onClick = onClick) {
        Icon(imageVector = Icons.Default.Add, contentDescription = stringResource(R.string.create_collection))
    }
}

/**
 * The account's collections; a tap adds the game to the tapped one.
 */
@Composable
private fun PagingListContent(
    items: LazyPagingItems<CustomCollection>,
    getNavigationState: () -> NavigationState,
    state: LazyListState,
    collectionSelectedHandler: (CustomCollection) -> Unit,
) {
    LazyColumn(
        state = state,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Indexing items tells Paging that the position was accessed, which can trigger loading
        // the next page; a null entry renders nothing.
        items(items.itemCount) { index ->
            val collection = items[index] ?: return@items
            CollectionCard(
                collection = collection,
                onClick = { collectionSelectedHandler(collection) },
            )
        }
    }
}
