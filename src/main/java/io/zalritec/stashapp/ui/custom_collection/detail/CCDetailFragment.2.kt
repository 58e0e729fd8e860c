package io.zalritec.stashapp.ui.custom_collection.detail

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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import io.zalritec.stashapp.domain.model.CustomCollection
import io.zalritec.stashapp.domain.model.CustomCollectionType
import io.zalritec.stashapp.domain.model.filter.FilterData
import io.zalritec.stashapp.domain.model.game.GameWithReview
import io.zalritec.stashapp.domain.model.user.User
import io.zalritec.stashapp.ui.base.auth.AuthViewModel
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.components.AppButton
import io.zalritec.stashapp.ui.compose.components.DraggableLine
import io.zalritec.stashapp.ui.compose.components.LikeChip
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
import kotlinx.collections.immutable.mutate
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch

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
    // Throws during composition unless the theme provides AppExtraColors; the same lookup and
    // failure repeat wherever extra colors are read in this file.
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

@Composable
internal fun CCDetailScreen(
    collection: CustomCollection,
    type: CustomCollectionType,
    modifier: Modifier = Modifier,
    model: AuthViewModel = hiltViewModel(),
) {
    val appComponent = AssistedViewModels.getEntryPoint()
    // The remember call has no keys, so the factory keeps the collection and type from the first
    // composition; later parameter changes do not reach the view model.
    val factory = remember {
        CCDetailViewModel.Factory(
            appComponent.getCCDetailViewModelFactory(),
            collection,
            type
        )
    }
    val viewModel = viewModel<CCDetailViewModel>(factory = factory)
    // rememberUpdatedState lets the click lambdas below read the current Context instead of the
    // one captured when they were created.
    val context by rememberUpdatedState(LocalContext.current)
    // This shadows the collection parameter; from here on, collection is the view model's latest
    // value, used by share and edit.
    val collection by viewModel.collectionFlow.collectAsState()
    val items = viewModel.gamesFlow.collectAsLazyPagingItems()
    val gridSize by viewModel.gridSizeState.collectAsState()
    val navControllerState = rememberViewNavController()
    // The delegate reads the controller for the lambdas, while the collector below is given the
    // State itself, so it reads the controller at emit time.
    val navController by navControllerState
    val filterState by viewModel.filterState.collectAsState()
    val user by viewModel.user.collectAsState()
    ShareKeyEffect(Unit) { viewModel.onShareKey() }
    // Keyed on Unit, so this collects once per entry into composition and is cancelled when the
    // screen leaves it.
    LaunchedEffect(Unit) {
        launch {
            viewModel.collectionChanges.collect(
                CCDetailScreenCollector(navControllerState)
            )
        }
    }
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
        onDeleteClick = { viewModel.deleteCollection() },
        onUserClick = { user?.let { navController.navigateToUser(it) } },
        onGameClick = { navController.navigateToGame(it) },
        onRemoveGame = viewModel::deleteGameInteractor,
        modifier = modifier
    )
}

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
    // One state serves every sheet type; the filter, header and more clicks all open the same
    // modal sheet.
    val sheetState = rememberMultiTypeModalBottomSheetState()
    val context = LocalContext.current
    ModalBottomSheetLayout(
        sheetContent = {
            CCDetailSheetContent(
                sheetState = sheetState,
                filter = filter,
                onFilterChange = onFilterChange,
                onResetFilter = onResetFilter,
                onRemoveGame = onRemoveGame
            )
        },
        sheetState = sheetState.modalState,
        sheetShape = MaterialTheme.shapes.large.copy(
            bottomEnd = ZeroCornerSize,
            bottomStart = ZeroCornerSize
        ),
        sheetBackgroundColor = MaterialTheme.colors.background
    ) {
        // show() suspends, so clicks launch it in a scope tied to this composition, which is
        // cancelled when the content leaves.
        val scope = rememberCoroutineScope()
        Column(modifier) {
            TopBar(
                onFilterClick = { scope.launch { sheetState.modalState.show() } },
                type = type,
                collection = collection,
                onShareClick = onShareClick,
                onRenameClick = onEditClick,
                onDeleteClick = onDeleteClick,
                onGameClick = onGameClick
            )
            // Pull to refresh reloads the paging source through items.refresh, not through the
            // view model.
            DetailContent(
                items = items,
                collection = collection,
                user = user,
                type = type,
                columns = columns,
                onRefresh = items::refresh,
                onFilterClick = { scope.launch { sheetState.modalState.show() } },
                onItemClick = onGameClick,
                onMoreClick = { scope.launch { sheetState.modalState.show() } },
                onLikeClick = onLikeClick,
                onUserClick = onUserClick
            )
        }
    }
}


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
        // The author row appears only when a user is known; otherwise the title row comes straight
        // after the drag handle.
        if (user != null) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                UserAvatar(
                    imageUrl = user.avatarUrl,
                    name = user.name,
                    isVerified = user.isVerified,
                    modifier = Modifier.size(44.dp),
                    onClick = onUserClick,
                )
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 8.dp),
                    text = user.name,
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
                text = collection.name,
                style = MaterialTheme.typography.h5
            )
            // Parsed once per collection; invalid or missing colors fall back to the content color
            val collectionColor = remember(collection) {
                collection.color?.let {
                    try {
                        Color.parseColor(it)
                    } catch (e: Exception) {
                        null
                    }
                }?.let { ComposeColor(it) }
            }
            // A change in collection color, or a fallback to the content color, animates instead
            // of switching at once.
            val likeColor by animateColorAsState(
                targetValue = collectionColor ?: LocalContentColor.current,
                label = "CollectionColor"
            )
            // ACCOUNT collections show a count chip with no click handler; every other type gets a
            // clickable LikeChip.
            collection.likeInfo.also { likeInfo ->
                when (type) {
                    CustomCollectionType.ACCOUNT -> {
                        LikeCountChip(
                            count = likeInfo.count,
                            liked = likeInfo.isLiked,
                            color = likeColor
                        )
                    }
                    else -> {
                        LikeChip(
                            count = likeInfo.count,
                            liked = likeInfo.isLiked,
                            color = likeColor,
                            onClick = onLikeClick
                        )
                    }
                }
            }
        }
        // Null, empty and whitespace-only descriptions are all skipped, so no spacing is added for
        // them.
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
        // With zero games, both the count label and the filter button are hidden.
        if (collection.gamesCount > 0) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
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
            icon = null,
            text = "",
            onClick = { onClick(review) }
        )
    }
}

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
        // The dispatcher may be null; the back button then does nothing.
        val onBackDispatcher = currentOnBackPressedDispatcher()
        val colors = LocalExtraColors.current as? AppExtraColors
            ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")
        AppButton(
            onClick = { onBackDispatcher?.onBackPressed() },
            iconRes = 2131231013,
            modifier = Modifier.rotate(-90f),
            colors = colors.secondaryElement,
        )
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
        // TopEnd anchors the dropdown at the options button's corner.
        Box(contentAlignment = Alignment.TopEnd) {
            // The menu's open state is local to this bar; dismissing it sets the state back to
            // false.
            var expanded by remember { mutableStateOf(false) }
            AppButton(
                onClick = { expanded = true },
                iconRes = 2131231105,
                colors = colors.secondaryElement,
            )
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
    // Rebuilt only when type or isPublic changes. ACCOUNT gives Edit, Remove, then Share if public
    // (a private one gets two items); any other type gives Share only.
    val menuItems = remember(type, isPublic) {
        persistentListOf<MenuItem>().mutate {
            when (type) {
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
    StashDropdownMenu(
        expanded = expanded,
        items = menuItems,
        onDismiss = onDismiss,
        onItemSelected = { item ->
            when (item) {
                MenuItem.Edit -> onEdit()
                MenuItem.Share -> onShare()
                else -> onDelete()
            }
        },
        modifier = modifier,
        offset = DpOffset(16.dp, 0.dp)
    )
}
