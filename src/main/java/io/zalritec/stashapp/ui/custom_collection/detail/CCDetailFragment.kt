/*
 * Shows one custom collection as a paged grid of games with a header, a top bar and a modal sheet.
 * The fragment reads the collection and its type from its arguments and passes them to
 * CCDetailScreen. CCDetailScreen builds a CCDetailViewModel from them and turns the view model's
 * state flows into plain values and callbacks. CCDetailBottomSheet sets which content the single
 * modal sheet shows: the games filter, the remove-collection confirmation, or one game's actions.
 * TopBar, CollectionHeader and PagedGridContent draw the page under that sheet and report clicks
 * back up through lambdas. Navigation and sign-in go through small NavController and AuthViewModel
 * extensions at the end.
 */
package io.zalritec.stashapp.ui.custom_collection.detail

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import io.zalritec.stashapp.domain.model.CustomCollection
import io.zalritec.stashapp.domain.model.CustomCollectionType
import io.zalritec.stashapp.ui.compose.ComposeFragment
import android.graphics.Color
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.LazyPagingItems
import io.zalritec.stashapp.R
import io.zalritec.stashapp.di.compose.AssistedViewModels
import io.zalritec.stashapp.domain.model.filter.FilterData
import io.zalritec.stashapp.domain.model.game.GameWithReview
import io.zalritec.stashapp.domain.model.user.User
import io.zalritec.stashapp.ui.base.auth.AuthViewModel
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.components.AppButton
import io.zalritec.stashapp.ui.compose.components.DraggableLine
import io.zalritec.stashapp.ui.compose.components.ClickableLikeChip
import io.zalritec.stashapp.ui.compose.components.LikeCountChip
import io.zalritec.stashapp.ui.compose.components.UserAvatar
import io.zalritec.stashapp.ui.compose.components.action_sheet.ActionSheet
import io.zalritec.stashapp.ui.compose.components.action_sheet.ActionSheetItem
import io.zalritec.stashapp.ui.compose.components.dropdown.StashDropdownMenu
import io.zalritec.stashapp.ui.compose.extension.bottomInsetPadding
import io.zalritec.stashapp.ui.compose.states.rememberMultiTypeModalBottomSheetState
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import io.zalritec.stashapp.ui.compose.utils.ShareKeyEffect
import io.zalritec.stashapp.ui.compose.utils.currentOnBackPressedDispatcher
import io.zalritec.stashapp.ui.compose.utils.rememberViewNavController
import io.zalritec.stashapp.ui.custom_collection.creation.model.CreateCCSourcePath
import io.zalritec.stashapp.utils.extension.navigateWithSource
import kotlinx.collections.immutable.mutate
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch
import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import io.zalritec.stashapp.domain.model.game.Game
import io.zalritec.stashapp.ui.auth.signin.SignInActivity
import io.zalritec.stashapp.ui.compose.components.GameCard
import io.zalritec.stashapp.ui.compose.extension.pagingItems
import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState
import io.zalritec.stashapp.ui.custom_collection.creation.CreateCCDialog
import io.zalritec.stashapp.ui.game.detail.GameDetailFragment
import io.zalritec.stashapp.ui.profile.ProfileFragment
import io.zalritec.stashapp.utils.extension.isLoading

/**
 * Hosts the Compose screen. Its arguments must come from createArguments, or rendering throws.
 */
@AndroidEntryPoint
class CCDetailFragment : Hilt_CCDetailFragment() {

    /**
     * Both arguments are read once, inside remember, so recompositions do not parse the Bundle
     * again.
     */
    @Composable
    override fun renderFragmentContent() {
        val collection = remember {
            requireArguments().run {
                // From Tiramisu on, the typed getParcelable overload is used. Older releases use
                // the untyped call with a safe cast, so a value of the wrong class becomes null.
                val coll = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable(ARG_CUSTOM_COLLECTION, CustomCollection::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    getParcelable<Parcelable>(ARG_CUSTOM_COLLECTION) as? CustomCollection
                }

                // A missing or wrong-typed collection argument throws IllegalArgumentException
                // here, so the screen never gets a null collection.
                requireNotNull(coll)
            }
        }
        // The type is stored as its key string and matched against every CustomCollectionType key.
        // A missing argument falls back to an empty string. If no key matches, requireNotNull
        // throws.
        val type = remember {
            requireArguments().run {
                getString(ARG_CC_TYPE, "")
                    .let { str ->
                        CustomCollectionType.values().find { it.key == str }
                    }
                    .let { requireNotNull(it) }
            }
        }

        // Hands the parsed arguments to CCDetailScreen, which creates the view model from them.
        CCDetailScreen(collection, type)
    }

    /**
     * Argument keys shared by createArguments and renderFragmentContent. Both sides must use the
     * same names.
     */
    companion object {
        const val ARG_CUSTOM_COLLECTION = "arg_custom_collection"
        const val ARG_CC_TYPE = "arg_cc_type"

        /**
         * Builds the Bundle that renderFragmentContent reads. It stores the collection as a
         * Parcelable and the type as its key string.
         */
        fun createArguments(
            collection: CustomCollection,
            type: CustomCollectionType?
        ): Bundle {
            // With no explicit type, the owner login picks one. For example, userLogin "stash"
            // gives PUBLIC, and any other login, such as "anna", gives USER.
            val ccType = type ?: if (collection.userLogin == "stash") {
                CustomCollectionType.PUBLIC
            } else {
                CustomCollectionType.USER
            }

            return bundleOf(
                ARG_CUSTOM_COLLECTION to collection,
                ARG_CC_TYPE to ccType.key
            )
        }
    }
}

/**
 * The rounded, elevated panel under the top bar. It puts CollectionHeader as the first grid item
 * above the paged games.
 */
@Composable
fun DetailContent(
    items: LazyPagingItems<GameWithReview>,
    collection: CustomCollection,
    user: User?,
    type: CustomCollectionType,
    columns: Int,
    onRefresh: () -> Unit,
    onFilterClick: () -> Unit,
    onItemClick: (GameWithReview) -> Unit,
    onMoreClick: (GameWithReview) -> Unit,
    onLikeClick: () -> Unit,
    onUserClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Throws if the theme has not provided AppExtraColors through LocalExtraColors. The same check
    // repeats wherever colors.elevated or colors.secondaryElement is needed.
    val colors = LocalExtraColors.current as? AppExtraColors
        ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")
    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.large.copy(bottomEnd = ZeroCornerSize, bottomStart = ZeroCornerSize),
        color = colors.elevated,
        elevation = 8.dp
    ) {
        PagedGridContent(
            items = items,
            onRefresh = onRefresh,
            columns = columns,
            header = {
                CollectionHeader(
                    collection = collection,
                    type = type,
                    user = user,
                    onFilterClick = onFilterClick,
                    onLikeClick = onLikeClick,
                    onUserClick = onUserClick
                )
            },
            onItemClick = onItemClick,
            onMoreClick = onMoreClick
        )
    }
}

/**
 * Connects CCDetailViewModel and AuthViewModel to the stateless CCDetailBottomSheet. It turns the
 * view model's flows into Compose state and its methods into callbacks.
 */
@Composable
internal fun CCDetailScreen(
    collection: CustomCollection,
    type: CustomCollectionType,
    modifier: Modifier = Modifier,
    model: AuthViewModel = hiltViewModel(),
) {
    val appComponent = AssistedViewModels.getEntryPoint()
    // The factory is remembered, so the same factory, seeded with the argument collection and
    // type, is passed to viewModel on every recomposition.
    val factory = remember {
        CCDetailViewModel.Factory(
            appComponent.cCDetailViewModelFactory,
            collection,
            type
        )
    }
    // Once the view model exists for this owner, later calls return it, and the factory is only
    // used the first time.
    val viewModel = viewModel<CCDetailViewModel>(factory = factory)
    // Keeps the click lambdas below reading the latest Context without creating them again.
    val context by rememberUpdatedState(LocalContext.current)
    // From here on, collection means the view model's current state, not the fragment argument
    // that seeded the factory above.
    val collection by viewModel.collectionState.collectAsState()
    val items = viewModel.gamesFlow.collectAsLazyPagingItems()
    val gridSize by viewModel.gridSizeState.collectAsState()
    val navControllerState = rememberViewNavController()
    val navController by navControllerState
    val filterState by viewModel.filterState.collectAsState()
    val user by viewModel.user.collectAsState()
    // Share key events are forwarded to viewModel.onShareKey.
    ShareKeyEffect(Unit) { viewModel.onShareKey() }
    // Keyed on Unit, so the collection runs once while this screen is in the composition and is
    // cancelled when it leaves.
    LaunchedEffect(Unit) {
        launch {
            // Each emission of collectionChanges is handled by a CCDetailScreenCollector built on
            // the nav controller state.
            viewModel.collectionChanges.collect(
                CCDetailScreenCollector(navControllerState)
            )
        }
    }
    // Filter edits write straight into mutableFilterState. A like needs a signed-in user and
    // otherwise opens sign-in. A user click does nothing while user is null.
    CCDetailBottomSheet(
        collection = collection,
        user = user,
        type = type,
        items = items,
        columns = gridSize,
        filter = filterState,
        onFilterChange = { viewModel.mutableFilterState.value = it },
        onShareClick = { viewModel.shareCollection(context, collection) },
        onEditClick = { navController.navigateToCollectionEdit(collection) },
        onResetFilter = { viewModel.resetFilter() },
        onLikeClick = { model.runAuthorized(context) { viewModel.toggleLike() } },
        onDeleteClick = { viewModel.deleteCustomCollection() },
        onUserClick = { user?.let { navController.navigateToUser(it) } },
        onGameClick = { navController.navigateToGame(it) },
        onRemoveGame = viewModel::removeGameFromCollection,
        modifier = modifier
    )
}

/**
 * Wraps the page in a ModalBottomSheetLayout whose single sheet changes content according to the
 * BottomSheetType set on sheetState.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CCDetailBottomSheet(
    collection: CustomCollection,
    user: User?,
    type: CustomCollectionType,
    items: LazyPagingItems<GameWithReview>,
    columns: Int,
    filter: FilterData,
    onFilterChange: (FilterData) -> Unit,
    onShareClick: () -> Unit,
    onEditClick: () -> Unit,
    onResetFilter: () -> Unit,
    onLikeClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onUserClick: () -> Unit,
    onGameClick: (GameWithReview) -> Unit,
    onRemoveGame: (GameWithReview) -> Unit,
    modifier: Modifier = Modifier
) {
    // One state object holds both the Material sheet state and the current BottomSheetType.
    // Setting a type here chooses what the sheet body shows.
    val sheetState = rememberMultiTypeModalBottomSheetState<BottomSheetType>()
    val context = LocalContext.current
    // The sheet body is composed through CCDetailSheetContent. Delete-collection and remove-game
    // actions reach the caller only from inside the sheet.
    ModalBottomSheetLayout(
        sheetContent = {
            CCDetailSheetContent(
                sheetState = sheetState,
                filter = filter,
                onFilterChange = onFilterChange,
                onResetFilter = onResetFilter,
                onRemoveGame = onRemoveGame,
                onDeleteCollection = onDeleteClick
            )
        },
        sheetState = sheetState.sheetState,
        sheetShape = MaterialTheme.shapes.large.copy(
            bottomEnd = ZeroCornerSize,
            bottomStart = ZeroCornerSize
        ),
        sheetBackgroundColor = MaterialTheme.colors.background
    ) {
        // Filter and game-action clicks launch setType in this scope, which is tied to the
        // composition, so the work is cancelled if the page leaves.
        val scope = rememberCoroutineScope()
        Column(modifier) {
            // The menu's delete calls setType directly, not in the scope, and only asks for the
            // RemoveCollectionConfirmation sheet. Deleting happens later through the sheet's
            // onDeleteCollection.
            TopBar(
                onFilterClick = { scope.launch { sheetState.setType(BottomSheetType.GamesFilter) } },
                type = type,
                collection = collection,
                onShareClick = onShareClick,
                onRenameClick = onEditClick,
                onDeleteClick = { sheetState.setType(BottomSheetType.RemoveCollectionConfirmation) },
                onGameClick = onGameClick
            )
            // Pull to refresh reloads the paging items themselves. A long press on a game opens
            // GameActions carrying that game.
            DetailContent(
                items = items,
                collection = collection,
                user = user,
                type = type,
                columns = columns,
                onRefresh = items::refresh,
                onFilterClick = { scope.launch { sheetState.setType(BottomSheetType.GamesFilter) } },
                onItemClick = onGameClick,
                onMoreClick = { scope.launch { sheetState.setType(BottomSheetType.GameActions(it)) } },
                onLikeClick = onLikeClick,
                onUserClick = onUserClick
            )
        }
    }
}


/**
 * The grid's full-width first item. It shows the drag handle, the owner row, the title with the
 * like chip, the description, and the games count with a filter button.
 */
@Composable
fun CollectionHeader(
    collection: CustomCollection,
    type: CustomCollectionType,
    user: User?,
    onFilterClick: () -> Unit,
    onLikeClick: () -> Unit,
    onUserClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier.fillMaxWidth(), horizontalAlignment = Alignment.Start) {
        DraggableLine(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 10.dp)
        )
        // The owner row appears only when a user is known. A null user leaves out both the avatar
        // and the name.
        if (user != null) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                UserAvatar(
                    imageUrl = user.imageUrl,
                    fullName = user.fullName,
                    isPaid = user.isPaid,
                    modifier = Modifier.size(44.dp),
                    onClick = onUserClick,
                )
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 8.dp),
                    text = user.fullName,
                    style = MaterialTheme.typography.subtitle1
                )
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
        ) {
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 24.dp),
                text = collection.title,
                style = MaterialTheme.typography.h5
            )
            // Parsed once per collection; invalid or missing colors fall back to the content color
            val collectionColor = remember(collection) {
                // A null colorHex skips parsing and yields null.
                collection.colorHex?.let {
                    try {
                        // parseColor throws IllegalArgumentException on a string it cannot read.
                        // Any exception is caught and becomes null, so a bad color never crashes
                        // the header.
                        Color.parseColor(it)
                    } catch (e: Exception) {
                        null
                    }
                }?.let { ComposeColor(it) }
            }
            // When the collection color changes or first appears, the tint animates to the new
            // value instead of jumping.
            val likeColor by animateColorAsState(
                targetValue = collectionColor ?: LocalContentColor.current,
                label = "CollectionColor"
            )
            collection.likeInfo.also { likeInfo ->
                when (type) {
                    CustomCollectionType.ACCOUNT -> {
                        LikeCountChip(
                            likeCount = likeInfo.count,
                            liked = likeInfo.isLiked,
                            tint = likeColor,
                            modifier = Modifier
                        )
                    }
                    else -> {
                        ClickableLikeChip(
                            likeCount = likeInfo.count,
                            liked = likeInfo.isLiked,
                            tint = likeColor,
                            onClick = onLikeClick
                        )
                    }
                }
            }
        }
        // A null, empty or whitespace-only description adds no text and no spacing.
        collection.description?.takeIf { it.isNotBlank() }?.let { desc ->
            val colors = LocalExtraColors.current as? AppExtraColors
                ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")
            Text(
                modifier = Modifier.padding(top = 28.dp),
                text = desc,
                color = colors.secondaryElement,
                style = MaterialTheme.typography.body1
            )
        }
        // With zero games, neither the count nor the filter button is shown. The grid header then
        // ends at the description.
        if (collection.gamesCount > 0) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The count is passed twice: once to pick the plural form and once as the format
                // argument. For example, 3 picks the "other" form and fills in 3.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 16.dp),
                    text = pluralStringResource(
                        R.plurals.label_games_count,
                        collection.gamesCount,
                        collection.gamesCount
                    ),
                    style = MaterialTheme.typography.subtitle1
                )
                Box(
                    modifier = Modifier.size(24.dp)
                ) {
                    val colors = LocalExtraColors.current as? AppExtraColors
                        ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")
                    AppButton(
                        onClick = onFilterClick,
                        iconRes = 2131231055,
                        colors = colors.secondaryElement,
                    )
                }
            }
        }
    }
}

/**
 * A one-item action sheet. Tapping Remove hands the same review back through onClick. Its bottom
 * padding follows the system insets.
 */
@Composable
fun GameReviewActionSheet(
    review: GameWithReview,
    onClick: (GameWithReview) -> Unit,
    modifier: Modifier = Modifier
) {
    ActionSheet(
        modifier = modifier.bottomInsetPadding()
    ) {
        ActionSheetItem(
            iconRes = R.drawable.ic_remove,
            text = stringResource(R.string.action_remove),
            onClick = { onClick(review) }
        )
    }
}

/**
 * The row above the panel: a back button, the search bar that opens the filter, and an overflow
 * button with its menu.
 */
@Composable
fun TopBar(
    onFilterClick: () -> Unit,
    type: CustomCollectionType,
    collection: CustomCollection,
    onShareClick: () -> Unit,
    onRenameClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onGameClick: (GameWithReview) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 16.dp)
    ) {
        // The dispatcher can be null, and then the back button does nothing.
        val onBackDispatcher = currentOnBackPressedDispatcher()
        val colors = LocalExtraColors.current as? AppExtraColors
            ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")
        // The icon is rotated by -90 degrees.
        AppButton(
            onClick = { onBackDispatcher?.onBackPressed() },
            iconRes = 2131231013,
            modifier = Modifier.rotate(-90f),
            colors = colors.secondaryElement,
        )
        // The weight lets the search bar take all width left between the two icon buttons.
        Surface(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .weight(1f),
            shape = MaterialTheme.shapes.medium,
            elevation = 8.dp
        ) {
            CollectionSearchBar(
                collection = collection,
                onClick = onFilterClick,
                onGameClick = onGameClick
            )
        }
        Box(contentAlignment = Alignment.TopEnd) {
            // Menu visibility is local UI state. It is set by the overflow button and cleared only
            // by onDismiss.
            var expanded by remember { mutableStateOf(false) }
            AppButton(
                onClick = { expanded = true },
                iconRes = 2131231105,
                colors = colors.secondaryElement,
            )
            // Shown inside the same TopEnd box as the button, so the dropdown is placed relative
            // to it.
            OptionsMenu(
                type = type,
                isPublic = collection.isPublic,
                expanded = expanded,
                onDismiss = { expanded = false },
                onDelete = onDeleteClick,
                onShare = onShareClick,
                onEdit = onRenameClick
            )
        }
    }
}

/**
 * Builds the overflow menu items from the collection type and visibility, and maps a selected item
 * to one callback.
 */
@Composable
fun OptionsMenu(
    type: CustomCollectionType,
    isPublic: Boolean,
    expanded: Boolean,
    onDismiss: () -> Unit,
    onDelete: () -> Unit,
    onShare: () -> Unit,
    onEdit: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Keyed on type and isPublic, so the list is rebuilt only when one of them changes.
    val menuItems = remember(type, isPublic) {
        persistentListOf<MenuItem>().mutate {
            when (type) {
                // For example, a private ACCOUNT collection gives Edit and Remove, and a public
                // one gives Edit, Remove and Share. Every other type gives Share only.
                CustomCollectionType.ACCOUNT -> {
                    it.add(MenuItem.Edit)
                    it.add(MenuItem.Remove)
                    if (isPublic) {
                        it.add(MenuItem.Share)
                    }
                }
                else -> {
                    it.add(MenuItem.Share)
                }
            }
        }
    }
    // The dropdown shows only while expanded is true. The offset shifts it 16dp horizontally.
    StashDropdownMenu(
        enabled = expanded,
        items = menuItems,
        onDismiss = onDismiss,
        onItemSelected = { item ->
            when (item) {
                // Edit and Share map to their callbacks. Any other item, which among the items
                // built above is only Remove, calls onDelete.
                MenuItem.Edit -> onEdit()
                MenuItem.Share -> onShare()
                else -> onDelete()
            }
        },
        modifier = modifier,
        offset = DpOffset(16.dp, 0.dp)
    )
}

/**
 * The collection's games in a grid of [columns], under the [header], with pull to refresh.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun PagedGridContent(
    items: LazyPagingItems<GameWithReview>,
    onRefresh: () -> Unit,
    columns: Int,
    header: @Composable () -> Unit,
    onItemClick: (GameWithReview) -> Unit,
    onMoreClick: (GameWithReview) -> Unit,
) {
    // The spinner state comes from the items' load state through isLoading, so it also shows
    // during loads not started by a pull.
    val isRefreshing = items.loadState.isLoading()
    // A pull calls onRefresh. The indicator follows isRefreshing, not the gesture alone.
    val refreshState = rememberPullRefreshState(isRefreshing, onRefresh)
    Box(Modifier.fillMaxSize().pullRefresh(refreshState)) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(columns),
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The header spans maxLineSpan, so it fills a whole row whatever the columns value is.
            item(span = { GridItemSpan(maxLineSpan) }) { header() }
            // Games are keyed by game id. Lazy grid keys must be unique, so two entries with the
            // same id make the grid throw. Placeholder null entries render nothing.
            pagingItems(items, key = { it.game.id }) { game ->
                game ?: return@pagingItems
                // A tap opens the game, and a long press goes to onMoreClick, which the sheet
                // layout uses to show GameActions.
                GameCard(
                    game = game,
                    onClick = { onItemClick(game) },
                    onLongClick = { onMoreClick(game) },
                )
            }
        }
        // Drawn after the grid in the Box, so it sits on top, centred at the top edge.
        PullRefreshIndicator(isRefreshing, refreshState, Modifier.align(Alignment.TopCenter))
    }
}

/**
 * Body of the screen's sheet: the games filter, the delete confirmation or a game's actions.
 */
@Composable
private fun CCDetailSheetContent(
    sheetState: MultiTypeModalBottomSheetState<BottomSheetType>,
    filter: FilterData,
    onFilterChange: (FilterData) -> Unit,
    onResetFilter: () -> Unit,
    onRemoveGame: (GameWithReview) -> Unit,
    onDeleteCollection: () -> Unit,
) {
    // The sheet body is delegated to BottomSheetContent, which gets the state, the filter and the
    // callbacks.
    val content = BottomSheetContent(sheetState, filter, onFilterChange, onDeleteCollection, onRemoveGame)
    Column(Modifier.bottomInsetPadding()) {
        with(content) { Content() }
        // The Reset link appears only under the filter sheet.
        if (sheetState.contentType == BottomSheetType.GamesFilter) {
            // A tap resets the filter through the view model first and then clears the sheet type.
            Text(
                text = stringResource(R.string.reset),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .clickable { onResetFilter(); sheetState.clearType() }
                    .padding(16.dp),
                style = MaterialTheme.typography.subtitle1,
            )
        }
    }
}

/**
 * An icon-only button in the given tint.
 */
@Composable
private fun AppButton(
    onClick: () -> Unit,
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier,
    colors: ComposeColor,
) {
    // The content description is null, so screen readers get no label for these buttons.
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(painter = painterResource(iconRes), contentDescription = null, tint = colors)
    }
}

/**
 * The bar at the top of the sheet: the collection's title; a tap opens the games filter.
 */
@Composable
private fun CollectionSearchBar(
    collection: CustomCollection,
    onClick: () -> Unit,
    onGameClick: (GameWithReview) -> Unit,
) {
    // The whole row is one click target that opens the filter. It only shows the search icon and
    // the title on one line.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painter = painterResource(R.drawable.ic_search), contentDescription = null)
        Text(
            text = collection.title,
            modifier = Modifier.padding(start = 8.dp),
            maxLines = 1,
            style = MaterialTheme.typography.subtitle1,
        )
    }
}

/**
 * Runs [action] for a signed-in user; a guest is sent to sign in instead.
 */
private fun AuthViewModel.runAuthorized(context: Context, action: () -> Unit) {
    // Signed-in users run the action at once. Guests get no action, only SignInActivity with
    // authInApp set.
    if (isAuthorized()) {
        action()
    } else {
        context.startActivity(SignInActivity.createIntent(context, authInApp = true))
    }
}

/**
 * Opens the create dialog in edit mode from this screen. The current collection goes under
 * arg_original_collection, and the source path is DetailCC.
 */
private fun NavController.navigateToCollectionEdit(collection: CustomCollection) =
    navigateWithSource(
        R.id.action_CCDetailFragment_to_createCCDialog,
        CreateCCSourcePath.DetailCC,
        bundleOf("arg_original_collection" to collection)
    )

/**
 * The profile arguments come from ProfileFragment.createArguments for the clicked owner.
 */
private fun NavController.navigateToUser(user: User) =
    navigate(R.id.profileFragment, ProfileFragment.createArguments(user))

/**
 * Only the inner Game is passed to GameDetailFragment, not the review data around it.
 */
private fun NavController.navigateToGame(game: GameWithReview) =
    navigate(R.id.gameDetailFragment, GameDetailFragment.createArgumentsFromGame(game.game))
