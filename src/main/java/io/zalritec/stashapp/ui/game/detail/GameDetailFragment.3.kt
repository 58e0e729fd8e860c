package io.zalritec.stashapp.ui.game.detail

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import io.zalritec.stashapp.R
import io.zalritec.stashapp.di.compose.AssistedViewModels
import io.zalritec.stashapp.domain.model.Image
import io.zalritec.stashapp.domain.model.game.Category
import io.zalritec.stashapp.domain.model.game.DateCategory
import io.zalritec.stashapp.domain.model.game.DetailGame
import io.zalritec.stashapp.domain.model.game.ReleaseStatus
import io.zalritec.stashapp.domain.model.game.Score
import io.zalritec.stashapp.domain.model.review.GameStatus
import io.zalritec.stashapp.domain.model.review.Review
import io.zalritec.stashapp.domain.model.review.ReviewData
import io.zalritec.stashapp.ui.compose.base.extraColors
import io.zalritec.stashapp.ui.compose.components.AlertBottomSheet
import io.zalritec.stashapp.ui.compose.components.DraggableLine
import io.zalritec.stashapp.ui.compose.components.StashIconButton
import io.zalritec.stashapp.ui.compose.components.action_sheet.ActionSheet
import io.zalritec.stashapp.ui.compose.components.admob.NativeAdBanner
import io.zalritec.stashapp.ui.compose.components.dropdown.StashDropdownMenu
import io.zalritec.stashapp.ui.compose.components.text.ExpandingText
import io.zalritec.stashapp.ui.compose.extension.bottomInsetPadding
import io.zalritec.stashapp.ui.compose.extension.longPressCopy
import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState
import io.zalritec.stashapp.ui.compose.states.rememberMultiTypeModalBottomSheetState
import io.zalritec.stashapp.ui.compose.theme.StashColors
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import io.zalritec.stashapp.ui.compose.utils.ShareKeyEffect
import io.zalritec.stashapp.ui.compose.utils.ShareResult
import io.zalritec.stashapp.ui.compose.utils.currentOnBackPressedDispatcher
import io.zalritec.stashapp.ui.compose.utils.rememberDebouncedAction
import io.zalritec.stashapp.ui.compose.utils.rememberViewNavController
import io.zalritec.stashapp.ui.game.detail.components.BlockTitle
import io.zalritec.stashapp.ui.game.detail.components.CompaniesBlock
import io.zalritec.stashapp.ui.game.detail.components.FollowingReviewsBlock
import io.zalritec.stashapp.ui.game.detail.components.GameInfoBlock
import io.zalritec.stashapp.ui.game.detail.components.HorizontalGameListBlock
import io.zalritec.stashapp.ui.game.detail.components.MediaBlock
import io.zalritec.stashapp.ui.game.detail.components.PlatformsBlock
import io.zalritec.stashapp.ui.game.detail.components.RelatedGamesBlock
import io.zalritec.stashapp.ui.game.detail.components.StatsBlock
import io.zalritec.stashapp.ui.game.detail.components.StatusInfoBlock
import io.zalritec.stashapp.ui.game.detail.components.StoresBlock
import io.zalritec.stashapp.ui.game.detail.components.TagsBlock
import io.zalritec.stashapp.ui.game.detail.components.sheets.ContributionSheet
import io.zalritec.stashapp.ui.game.detail.components.sheets.ReleaseDatesSheet
import io.zalritec.stashapp.ui.game.detail.components.sheets.ScoresList
import io.zalritec.stashapp.ui.game.detail.components.sheets.StoresList
import io.zalritec.stashapp.ui.game.detail.components.sheets.StorylineSection
import io.zalritec.stashapp.ui.game.detail.components.sheets.SupportedLanguagesSheet
import io.zalritec.stashapp.ui.game.detail.model.GameDetailUiState
import io.zalritec.stashapp.ui.game.detail.ttb.TimeToBeatBlock
import io.zalritec.stashapp.ui.game.review.CreateReviewScreen
import io.zalritec.stashapp.ui.review.list.components.ReviewCardWithOptions
import io.zalritec.stashapp.utils.ImmutableHolder
import io.zalritec.stashapp.utils.extension.toDisplayString
import io.zalritec.stashapp.utils.rememberStableHolder
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.PersistentSet
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.time.LocalDate

/**
 * Entry screen for one game. It builds the view model, forwards sheet state and share actions as
 * view-model events, and handles side effects while it stays in composition.
 */
@Composable
fun GameDetailScreen(
    gameId: Long,
    image: Image,
    modifier: Modifier = Modifier,
) {
    val entryPoint = AssistedViewModels.getEntryPoint()
    // The key is a constant, so the factory is built once with the gameId of the first
    // composition. viewModel() returns the instance already stored for this owner and uses the
    // factory only when none exists.
    val viewModelFactory = remember(null) {
        GameDetailViewModel.Factory(entryPoint.getGameDetailViewModelFactory(), gameId)
    }
    val viewModel = viewModel<GameDetailViewModel>(factory = viewModelFactory)

    // Every sheet state change is forwarded to the view model as an event.
    val sheetState = rememberMultiTypeModalBottomSheetState(
        onSheetStateChange = {
            viewModel.handleEvent(GameDetailUiEvent.SheetStateChange(it))
        }
    )

    val navController = rememberViewNavController()
    val context = LocalContext.current
    val scoreTint = MaterialTheme.colors.primary

    val view = LocalView.current

    ShareKeyEffect(Unit) {
        viewModel.handleEvent(GameDetailUiEvent.OnShareClick)
    }
    ShareResult("share_link") { target, success ->
        viewModel.handleEvent(GameDetailUiEvent.OnShareResult(target, success))
    }
    // Keyed on Unit, so collection starts once and keeps the view, sheet state, context, score
    // tint and nav controller captured on the first composition. A later theme change does not
    // reach scoreTint here.
    LaunchedEffect(Unit) {
        viewModel.sideEffect.collect { sideEffect ->
            handleSideEffect(sideEffect, view, sheetState, context, scoreTint, navController)
        }
    }

    // Each new uiState value recomposes the sheet tree below.
    val uiState by viewModel.uiState.collectAsState()

    GameDetailBottomSheet(
        state = uiState,
        image = image,
        sheetState = sheetState,
        onEvent = viewModel::handleEvent,
        modifier = modifier,
    )
}

/**
 * Stacks a second modal sheet over the detail layout. sheetState and contentSheetState are
 * separate, and each one drives its own content.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GameDetailBottomSheet(
    state: GameDetailUiState,
    image: Image,
    sheetState: MultiTypeModalBottomSheetState,
    onEvent: (GameDetailUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Separate sheet state for the content shown on top of the detail screen
    val contentSheetState = rememberMultiTypeModalBottomSheetState(null)
    // The detail layout is the background content. contentSheetState alone decides what the
    // overlay sheet shows.
    ModalBottomSheetLayout(
        sheetContent = {
            contentSheetState.Content()
        },
        sheetState = contentSheetState.sheetState,
        sheetBackgroundColor = MaterialTheme.extraColors<AppExtraColors>().elevated,
    ) {
        GameDetailLayout(
            sheetState = sheetState,
            modifier = modifier,
            state = state,
            contentSheetState = contentSheetState,
            onEvent = onEvent,
            image = image,
        )
    }
}

/**
 * Header row with the back button, the cover image and the options menu.
 */
@Composable
fun ImageHeaderBlock(
    menuItems: PersistentList<MenuItem>,
    image: Image,
    aspectRatio: Float,
    onImageClick: () -> Unit,
    onAspectRatioChange: (Float) -> Unit,
    onMenuItemClick: (MenuItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 16.dp),
    ) {
        // The dispatcher may be null, and then the back button does nothing.
        val dispatcher = currentOnBackPressedDispatcher()
        StashIconButton(
            iconRes = R.drawable.ic_chevron,
            size = 48,
            iconPadding = 16,
            tint = MaterialTheme.extraColors<AppExtraColors>().textSecondary,
            modifier = Modifier.rotate(-90f),
            onClick = { dispatcher?.onBackPressed() },
            isActive = false,
        )
        // Fall back to a portrait ratio when the given one is not usable
        val ratio = aspectRatio.takeIf { it.isFinite() && it > 0f } ?: 0.75f
        Surface(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 20.dp)
                .aspectRatio(ratio),
            shape = MaterialTheme.shapes.medium,
            elevation = 8.dp,
        ) {
            // HeaderImage gets the raw aspectRatio, not the fallback ratio, and can report a new
            // value through onAspectRatioChange. Only the Surface size uses the fallback.
            HeaderImage(
                image = image,
                onClick = onImageClick,
                aspectRatio = aspectRatio,
                onAspectRatioChange = onAspectRatioChange,
            )
        }
        Box(contentAlignment = Alignment.TopEnd) {
            // Plain remember, so the menu starts closed again after a configuration change.
            var expanded by remember {
                mutableStateOf(false)
            }
            StashIconButton(
                iconRes = 2131231105,
                size = 54,
                iconPadding = 4,
                tint = MaterialTheme.extraColors<AppExtraColors>().textSecondary,
                onClick = { expanded = true },
                isActive = menuItems.isNotEmpty(),
            )
            StashDropdownMenu(
                expanded = expanded,
                items = menuItems,
                onDismiss = { expanded = false },
                onItemClick = onMenuItemClick,
                offset = DpOffset(16.dp, 0.dp),
            )
        }
    }
}

/**
 * Scrollable body of the detail sheet. Optional blocks are composed only when their data is
 * present, and call order is the on-screen order.
 */
@Composable
fun GameDetailContent(
    data: GameDetailUiState.Data,
    onEditStatusClick: () -> Unit,
    onDeleteStatusClick: () -> Unit,
    onAddToCollectionClick: () -> Unit,
    onReviewClick: (ReviewData) -> Unit,
    onEvent: (GameDetailUiEvent) -> Unit,
    onGameClick: (id: String) -> Unit,
    onScreenshotClick: (index: Int) -> Unit,
    onVideoClick: (index: Int) -> Unit,
    onTagClick: (id: String) -> Unit,
    onWebsiteClick: () -> Unit,
    onAllStoresClick: () -> Unit,
    onStoreClick: (id: String) -> Unit,
    onFranchiseClick: () -> Unit,
    onCompanyClick: (id: String) -> Unit,
    onContributionClick: () -> Unit,
    onCollectionsClick: () -> Unit,
    onAdClick: () -> Unit,
    onSupportedLanguagesClick: () -> Unit,
    onReleaseDateClick: () -> Unit,
    onStorylineClick: () -> Unit,
    savingCollectionIds: PersistentSet<Long>,
    onCollectionClick: (id: Long) -> Unit,
    onReportClick: () -> Unit,
    onCreateCollectionClick: () -> Unit,
    onScoreClick: () -> Unit,
    onTtbClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val game = data.game

    // Remembered so the scroll position survives recomposition.
    val scrollState = rememberScrollState()
    Column(
        modifier = bottomInsetPadding(
            modifier = modifier.verticalScroll(scrollState)
        ).padding(bottom = 8.dp),
    ) {
        DraggableLine(
            modifier = Modifier
                .padding(top = 10.dp)
                .align(Alignment.CenterHorizontally)
        )
        Row(
            modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp),
        ) {
            // The category label shows for every category except a main game.
            if (game.category != Category.MAIN_GAME) {
                Text(
                    text = stringResource(id = game.category.labelRes).uppercase(),
                    modifier = Modifier
                        .border(
                            1.dp,
                            MaterialTheme.extraColors<AppExtraColors>().textPrimary,
                            RoundedCornerShape(2.dp)
                        )
                        .padding(horizontal = 4.dp, vertical = 1.dp),
                    color = MaterialTheme.extraColors<AppExtraColors>().textPrimary,
                    fontSize = 10.sp,
                    style = MaterialTheme.typography.caption,
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            val status = game.releaseStatus
            // Nothing is shown for a null or released status.
            if (status != null && status != ReleaseStatus.RELEASED) {
                val statusTextColor = remember(status) {
                    // Colors are chosen by ordinal position, not by entry name. Reordering or
                    // inserting ReleaseStatus entries changes which color each status gets, and an
                    // ordinal outside 0 to 7 throws. remember(status) recomputes only when the
                    // status changes.
                    when (status.ordinal) {
                        1, 2, 3 -> StashColors.primaryColor
                        5, 4, 7 -> StashColors.accentOrangeColor
                        0, 6 -> StashColors.errorColor
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                Text(
                    text = stringResource(game.releaseStatus.labelRes).uppercase(),
                    modifier = Modifier
                        .border(1.dp, statusTextColor, RoundedCornerShape(2.dp))
                        .padding(horizontal = 4.dp, vertical = 1.dp),
                    color = statusTextColor,
                    fontSize = 10.sp,
                    style = MaterialTheme.typography.caption,
                )
            }
        }
        Text(
            text = game.name,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 4.dp, end = 16.dp)
                .longPressCopy(game.name),
            color = MaterialTheme.extraColors<AppExtraColors>().textPrimary,
            style = MaterialTheme.typography.h5,
        )
        // The row is tappable only when there are release dates to list in the sheet.
        ReleaseDateRow(
            releaseDate = rememberStableHolder(game.releaseDate),
            dateCategory = game.dateCategory,
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                .clickable(
                    enabled = game.releaseDates.isNotEmpty(),
                    onClick = onReleaseDateClick,
                ),
        )
        // A null or empty platform list skips the block.
        game.platforms?.takeIf { it.isNotEmpty() }?.let { platforms ->
            PlatformsBlock(
                platforms = platforms,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            )
        }
        ReviewActionRow(
            review = game.review,
            onEditClick = onEditStatusClick,
            onDeleteClick = onDeleteStatusClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
        )
        val statistic = data.statistic
        // Critics score when it has a value, otherwise the users score
        val score = game.scores.firstOrNull { it is Score.Critics && it.hasValue }
            ?: game.scores.first { it is Score.Users }
        // The score comes from first { it is Score.Users }, which throws NoSuchElementException
        // when no Critics entry has a value and no Users entry exists. So game.scores must always
        // contain a Users score.
        StatsBlock(
            score,
            statistic.playing,
            statistic.completed,
            statistic.wishlisted,
            onScoreClick,
            { onEvent(GameDetailUiEvent.OnPlayingClick) },
            { onEvent(GameDetailUiEvent.OnCompletedClick) },
            { onEvent(GameDetailUiEvent.OnWishlistClick) },
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        )
        Spacer(Modifier.height(6.dp))
        // A null collections value counts as empty. The block still shows for a reviewed game with
        // no collections.
        if (data.collections?.items?.isNotEmpty() == true || game.review != null) {
            StatusInfoBlock(
                game.review,
                data.collections,
                onEditStatusClick,
                onAddToCollectionClick,
                onCollectionsClick,
                onCollectionClick,
                onCreateCollectionClick,
                savingCollectionIds,
                Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
            )
        }
        val additions = game.additions
        // A null or empty additions list skips the block.
        if (!additions.isNullOrEmpty()) {
            HorizontalGameListBlock(
                stringResource(2132017547),
                additions,
                onGameClick,
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = 6.dp),
            )
        }
        if (data.showAd) {
            NativeAdBanner(
                data.nativeAd,
                onAdClick,
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 6.dp),
            )
        }
        // Stores are hidden once the review marks the game as owned. A null review counts as not
        // owned.
        if (!game.storeLinks.isNullOrEmpty() && game.review?.isOwned != true) {
            game.storeLinks?.let { stores ->
                StoresBlock(
                    stores,
                    onStoreClick,
                    onAllStoresClick,
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = 6.dp),
                )
            }
        }
        // Composed even when both screenshots and videos are empty.
        MediaBlock(
            game.screenshots,
            game.videos,
            onScreenshotClick,
            onVideoClick,
            Modifier
                .fillMaxWidth()
                .padding(vertical = 6.dp),
        )
        // Shown when at least one of the four tag lists has an entry.
        if (!(game.genres.isEmpty() && game.themes.isEmpty() && game.gameModes.isEmpty() && game.playerPerspectives.isEmpty())) {
            TagsBlock(
                game.genres,
                game.themes,
                game.gameModes,
                game.playerPerspectives,
                onTagClick,
                Modifier.padding(vertical = 6.dp),
            )
        }
        val summary = game.summary
        // A null or empty summary skips both the title and the text. The text starts collapsed to
        // ten lines.
        if (!summary.isNullOrEmpty()) {
            Text(
                text = stringResource(2132017578),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 6.dp),
                color = MaterialTheme.extraColors<AppExtraColors>().textPrimary,
                style = MaterialTheme.typography.h6,
            )
            ExpandingText(
                text = summary,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp, bottom = 6.dp)
                    .padding(horizontal = 16.dp),
                color = MaterialTheme.extraColors<AppExtraColors>().textSecondary,
                style = MaterialTheme.typography.body2,
                maxLines = 10,
            )
        }
        // Only a null companies list is skipped. An empty list still composes CompaniesBlock.
        game.companies?.let { companies ->
            CompaniesBlock(
                companies,
                onCompanyClick,
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 6.dp),
            )
        }
        if (!game.storyline.isNullOrEmpty()) {
            ClickableHeader(
                stringResource(2132017577),
                onClick = onStorylineClick,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
            )
        }
        if (game.localizations.isNotEmpty()) {
            ClickableHeader(
                stringResource(2132017552),
                onClick = onSupportedLanguagesClick,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
            )
        }
        // hasTimeToBeat gates the block, but timeToBeat may still be null. In that case average
        // and count are passed as null and the personal flag is false.
        if (game.hasTimeToBeat) {
            Text(
                text = stringResource(2132017580),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 6.dp, bottom = 8.dp),
                color = MaterialTheme.extraColors<AppExtraColors>().textPrimary,
                style = MaterialTheme.typography.h6,
            )
            val timeToBeat = game.timeToBeat
            TimeToBeatBlock(
                timeToBeat?.average,
                timeToBeat?.count,
                timeToBeat?.personal != null,
                onTtbClick,
                Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 6.dp),
            )
        }
        // Shown only when at least one following review exists.
        data.followingReviews.takeIf { it.isNotEmpty() }?.let { reviews ->
            FollowingReviewsBlock(
                reviews,
                onReviewClick,
                Modifier.padding(vertical = 6.dp),
            )
        }
        // Shown only when the user has a review. Its title opens the full review list.
        data.userReview?.let { review ->
            UserReviewBlock(
                data = review,
                onClick = { onReviewClick(review) },
                onTitleClick = { onEvent(GameDetailUiEvent.OnAllReviewsClick) },
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
            )
        }
        Spacer(Modifier.height(16.dp))
        GameInfoBlock(
            game,
            onContributionClick,
            onWebsiteClick,
            onFranchiseClick,
            onReportClick,
            Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
        )
        // Composed unconditionally, whatever relatedGames holds.
        RelatedGamesBlock(
            data.relatedGames,
            onGameClick,
            Modifier.padding(vertical = 6.dp),
        )
        if (data.similarGames.isNotEmpty()) {
            HorizontalGameListBlock(
                stringResource(2132017576),
                data.similarGames,
                onGameClick,
                Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
            )
        }
    }
}

/**
 * The edit button takes the remaining width. The delete button sits at the end only while a review
 * exists.
 */
@Composable
fun ReviewActionRow(
    review: Review?,
    onEditClick: () -> Unit,
    onDeleteClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
    ) {
        Button(
            onClick = onEditClick,
            modifier = Modifier
                .height(52.dp)
                .weight(1f),
        ) {
            ReviewActionLabel(review = review)
        }

        // The delete button appears, animated, only while a review exists.
        AnimatedVisibility(visible = review != null) {
            DeleteIconButton(
                onClick = onDeleteClick
            )
        }
    }
}

/**
 * Picks the overlay content for the type currently set in contentSheetState.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BottomSheetContent(
    sheetState: MultiTypeModalBottomSheetState,
    contentSheetState: MultiTypeModalBottomSheetState,
    game: DetailGame,
    onEditClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onAddToCollection: () -> Unit,
    onReviewSaved: () -> Unit,
    onSaveClick: () -> Unit,
    onDiscardClick: () -> Unit,
    onStoreClick: (id: String) -> Unit,
    onOpenUrl: (String) -> Unit,
    reviewState: State<Review?>,
    onReviewChange: (Review) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The cast throws ClassCastException if contentSheetState holds a content type that is not a
    // BottomSheetType. Object types (EditStatusActions, Stores, Scores) are matched by equality
    // and the rest by type.
    when (val type = contentSheetState.contentType as BottomSheetType?) {
        BottomSheetType.EditStatusActions -> {
            // With no review, or a review without a status, the sheet is left empty.
            game.review?.status?.let { status ->
                StatusActionSheet(
                    status = status,
                    onEditClick = onEditClick.rememberDebouncedAction(),
                    onDeleteClick = onDeleteClick,
                    onAddToCollectionClick = onAddToCollection,
                    modifier = modifier,
                )
            }
        }
        is BottomSheetType.ReleaseDates -> {
            ReleaseDatesSheet(
                releaseDatesState = game.releaseDates,
                modifier = modifier,
            )
        }
        is BottomSheetType.SaveUnsavedReview -> {
            AlertBottomSheet(
                title = stringResource(R.string.unsaved_review_title),
                description = stringResource(R.string.unsaved_review_text),
                positiveAction = stringResource(R.string.word_save),
                negativeAction = stringResource(R.string.dialog_discard_action),
                onPositiveActionClick = onSaveClick,
                onNegativeActionClick = onDiscardClick,
            )
        }
        is BottomSheetType.CreateReview -> {
            // The action comes from the content type, and the review is read once here to seed a
            // new view model.
            val action = type.action
            val review = reviewState.value
            val entryPoint = AssistedViewModels.getEntryPoint()
            // Keyed on action only. The view model is built once per action with the review held
            // at that moment, and later changes to reviewState do not rebuild it.
            val viewModel = remember(action) {
                entryPoint.getCreateReviewViewModelFactory()
                    .create(action, review)
            }
            LaunchedEffect(viewModel) {
                // reviewFlow gets its own child coroutine because savedFlow.collect below suspends
                // for as long as the effect runs. Collected after it, reviewFlow would never
                // start. collectLatest cancels a pending onReviewChange when a newer review
                // arrives.
                launch {
                    viewModel.reviewFlow.collectLatest {
                        onReviewChange(it)
                    }
                }
                viewModel.savedFlow.collect {
                    // The sheet is hidden before onReviewSaved runs, so the callback sees the
                    // content sheet already dismissed.
                    contentSheetState.hide()
                    onReviewSaved()
                }
            }

            CreateReviewScreen(
                contentSheetState.sheetState,
                sheetState,
                viewModel,
            )
        }
        BottomSheetType.Stores -> {
            // No content when storeLinks is null.
            game.storeLinks?.let { stores ->
                StoresList(
                    storesState = stores,
                    onStoreClick = onStoreClick,
                    onOpenUrl = onOpenUrl,
                    modifier = modifier,
                )
            }
        }
        is BottomSheetType.Storyline -> {
            // No content when storyline is null.
            game.storyline?.let { story ->
                StorylineSection(text = story, modifier = modifier)
            }
        }
        is BottomSheetType.SupportedLanguages -> {
            SupportedLanguagesSheet(
                modifier = modifier,
                state = game.localizations,
            )
        }
        BottomSheetType.Scores -> {
            ScoresList(scoresState = game.scores)
        }
        is BottomSheetType.Contribution -> {
            ContributionSheet(
                url = game.url,
                modifier = modifier,
            )
        }
        // No type set means no sheet content.
        null -> {}
    }
}

@Composable
fun StatusActionSheet(
    status: GameStatus,
    onEditClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onAddToCollectionClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val statusLabel = stringResource(status.labelRes)
    ActionSheet(
        modifier = bottomInsetPadding(modifier = modifier),
    ) {
        StatusActions(
            statusLabel = statusLabel,
            onEditClick = onEditClick,
            onDeleteClick = onDeleteClick,
            onAddToCollectionClick = onAddToCollectionClick,
        )
    }
}

@Composable
fun ClickableHeader(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Order matters here. The background is painted with the shape. clip comes before clickable,
    // so the ripple stays inside the rounded corners. padding comes after clickable, so the whole
    // 48 dp row is the touch target.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .background(MaterialTheme.colors.surface, MaterialTheme.shapes.medium)
            .clip(MaterialTheme.shapes.medium)
            .clickable(onClick = onClick)
            .padding(start = 16.dp, end = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.extraColors<AppExtraColors>().textPrimary,
            style = MaterialTheme.typography.subtitle1,
        )
        Icon(
            painter = painterResource(id = 2131231030),
            contentDescription = "",
            modifier = Modifier.size(20.dp),
            tint = MaterialTheme.extraColors<AppExtraColors>().textSecondary,
        )
    }
}

/**
 * Release date text followed by a small chevron. The caller decides whether the row is tappable.
 */
@Composable
fun ReleaseDateRow(
    releaseDate: ImmutableHolder<LocalDate?>,
    dateCategory: DateCategory?,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = releaseDate.value.toDisplayString(context, dateCategory),
            color = MaterialTheme.extraColors<AppExtraColors>().textSecondary,
            style = MaterialTheme.typography.subtitle2,
        )
        Icon(
            painter = painterResource(id = 2131231030),
            contentDescription = "",
            modifier = Modifier
                .padding(start = 4.dp)
                .size(12.dp),
            tint = MaterialTheme.extraColors<AppExtraColors>().textSecondary,
        )
    }
}

/**
 * The user's own review card under a title that opens all reviews.
 */
@Composable
fun UserReviewBlock(
    data: ReviewData,
    onClick: () -> Unit,
    onTitleClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        BlockTitle(
            title = stringResource(2132017553),
            onClick = onTitleClick,
        )
        Spacer(Modifier.height(8.dp))
        // Like and comment taps route to the same onClick as the card, and the options menu is
        // hidden.
        ReviewCardWithOptions(
            review = data,
            onClick = onClick,
            onLikeClick = onClick,
            onCommentsClick = onClick,
            showOptions = false,
        )
    }
}
