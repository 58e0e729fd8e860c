/*
 * Builds the game detail screen. A fragment reads the game id and an optional cover from its
 * arguments and hands them to GameDetailScreen, which creates GameDetailViewModel with that id,
 * sends ScreenLoad, and passes the collected state down through two nested modal sheet layers. The
 * inner layer shows the BottomSheetType body for stores, scores, review editing and similar
 * sheets; the outer layer, typed by EditGameReviewSheetType, goes to the review screen.
 * collectGameDetailEffects turns each one-off effect into navigation, a sheet change, an image
 * viewer or a share, and collectCreateReviewEffects relays the review sheet's effects back to the
 * detail screen. The header image's aspect ratio sets the peek height of the scaffold sheet that
 * holds the scrolling game content, and every click in that content becomes a GameDetailUiEvent.
 */
package io.zalritec.stashapp.ui.game.detail

import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import io.zalritec.stashapp.domain.model.Image
import io.zalritec.stashapp.domain.model.game.Game
import io.zalritec.stashapp.ui.compose.ComposeFragment
import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.navigation.NavController
import com.stfalcon.imageviewer.StfalconImageViewer
import io.zalritec.stashapp.R
import io.zalritec.stashapp.domain.model.review.Review
import io.zalritec.stashapp.receiver.ShareReceiver
import io.zalritec.stashapp.ui.auth.signin.SignInActivity
import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState
import io.zalritec.stashapp.ui.game.detail.model.GameDetailUiEffect
import io.zalritec.stashapp.ui.game.list.GameListFragment
import io.zalritec.stashapp.ui.game.review.CreateReviewViewModel
import io.zalritec.stashapp.ui.game.review.models.CreateReviewUiEffect
import io.zalritec.stashapp.ui.monetization.model.PaymentSourcePath
import io.zalritec.stashapp.ui.monetization.model.ProFeature
import io.zalritec.stashapp.ui.monetization.pro_feature.ProFeatureDialog
import io.zalritec.stashapp.ui.review.detail.ReviewDetailDialog
import io.zalritec.stashapp.ui.share.model.ShareImageType
import io.zalritec.stashapp.ui.widgets.image_viewer.ImageViewer
import io.zalritec.stashapp.utils.UrlUtil
import io.zalritec.stashapp.utils.extension.navigateTo
import io.zalritec.stashapp.utils.extension.navigateWithSource
import io.zalritec.stashapp.utils.extension.shareText
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import unnamed.ImageSizeLoader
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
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
import io.zalritec.stashapp.di.compose.AssistedViewModels
import io.zalritec.stashapp.domain.model.game.Category
import io.zalritec.stashapp.domain.model.game.DateCategory
import io.zalritec.stashapp.domain.model.game.DetailGame
import io.zalritec.stashapp.domain.model.game.ReleaseStatus
import io.zalritec.stashapp.domain.model.game.Score
import io.zalritec.stashapp.domain.model.review.GameStatus
import io.zalritec.stashapp.domain.model.review.ReviewData
import io.zalritec.stashapp.ui.compose.base.extraColors
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.mutableFloatStateOf
import io.zalritec.stashapp.core.data.model.AppError
import io.zalritec.stashapp.domain.model.CustomCollection
import io.zalritec.stashapp.domain.model.base.PagingResult
import io.zalritec.stashapp.domain.model.game.Company
import io.zalritec.stashapp.domain.model.game.GameWithReview
import io.zalritec.stashapp.domain.model.game.Video
import io.zalritec.stashapp.domain.model.review.ReviewListType
import io.zalritec.stashapp.domain.model.store.StoreLink
import io.zalritec.stashapp.ui.compose.components.AppErrorBanner
import io.zalritec.stashapp.ui.compose.components.action_sheet.ActionSheetItem
import io.zalritec.stashapp.ui.compose.extension.clickableNoIndication
import io.zalritec.stashapp.ui.game.review.components.EditGameReviewSheetType
import io.zalritec.stashapp.ui.share.model.ShareActionOption
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.collections.immutable.toPersistentSet
import io.zalritec.stashapp.ui.compose.components.AlertBottomSheet
import io.zalritec.stashapp.ui.compose.components.DraggableLine
import io.zalritec.stashapp.ui.compose.components.StashIconButton
import io.zalritec.stashapp.ui.compose.components.action_sheet.ActionSheet
import io.zalritec.stashapp.ui.compose.components.admob.NativeAdBanner
import io.zalritec.stashapp.ui.compose.components.dropdown.StashDropdownMenu
import io.zalritec.stashapp.ui.compose.components.text.ExpandingText
import io.zalritec.stashapp.ui.compose.extension.bottomInsetPadding
import io.zalritec.stashapp.ui.compose.extension.longPressCopy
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
import io.zalritec.stashapp.ui.game.detail.components.PlatformsFlow
import io.zalritec.stashapp.ui.game.detail.components.ReviewCard
import io.zalritec.stashapp.ui.game.detail.components.RelatedGamesBlock
import io.zalritec.stashapp.ui.game.detail.components.StatsBlock
import io.zalritec.stashapp.ui.game.detail.components.StoresBlock
import io.zalritec.stashapp.ui.game.detail.components.TagsBlock
import io.zalritec.stashapp.ui.game.detail.components.sheets.ContributionSheet
import io.zalritec.stashapp.ui.game.detail.components.sheets.ReleaseDatesSheet
import io.zalritec.stashapp.ui.game.detail.components.sheets.ScoresList
import io.zalritec.stashapp.ui.game.detail.components.sheets.StoresList
import io.zalritec.stashapp.ui.game.detail.components.sheets.StorylineSection
import io.zalritec.stashapp.ui.game.detail.components.sheets.SupportedLanguagesSheet
import io.zalritec.stashapp.ui.game.detail.model.GameDetailUiState
import io.zalritec.stashapp.ui.game.detail.model.GameDetailUiEvent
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
 * Reads arg_game_id and arg_cover, the keys that createArguments writes, and renders
 * GameDetailScreen with them.
 */
@AndroidEntryPoint
class GameDetailFragment : Hilt_GameDetailFragment() {

    @Composable
    override fun renderFragmentContent() {
        // requireArguments throws when the fragment has no arguments. remember keeps the same
        // Bundle across recompositions, and the values below are keyed on it.
        val args = remember { requireArguments() }
        val gameId = remember(args) {
            // A missing id reads as 0, which is Bundle.getLong's default.
            args.getLong("arg_game_id")
        }
        val cover = remember(args) {
            // The typed getParcelable overload exists only from API 33 (TIRAMISU). Older releases
            // use the deprecated untyped call with a safe cast, so a missing value or one of
            // another type gives a null cover.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("arg_cover", Image::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable("arg_cover") as? Image
            }
        }
        GameDetailScreen(gameId = gameId, image = cover)
    }

    companion object {
        /**
         * The cover may be null; it is stored under arg_cover anyway and reads back as null.
         */
        fun createArguments(id: Long, cover: Image?): Bundle {
            return bundleOf("arg_game_id" to id, "arg_cover" to cover)
        }

        /**
         * Carries the list item's cover along, so the header can show it before the detail data
         * arrives: GameDetailLayout uses it until the loaded game supplies its own.
         */
        fun createArgumentsFromGame(game: Game): Bundle {
            return createArguments(game.id, game.cover)
        }
    }
}


/**
 * Suspends for as long as the flow runs and handles effects one at a time, in order. Each branch
 * acts and then returns from the collect lambda, so the first matching branch handles an effect
 * and the rest are skipped. Effects without data are matched with ==, and effects with data with
 * is. The nav controller is read from the State for each effect, so a replaced controller is used
 * from then on.
 */
internal suspend fun collectGameDetailEffects(
    flow: Flow<GameDetailUiEffect>,
    sheetState: MultiTypeModalBottomSheetState<BottomSheetType>,
    context: Context,
    backgroundColor: Color,
    navControllerState: State<NavController>,
) {
    flow.collect { effect ->
        currentCoroutineContext().ensureActive()
        val navController = navControllerState.value
        if (effect == GameDetailUiEffect.OpenAuthFlow) {
            // Opens the sign-in activity with authInApp set to true.
            navController.navigateTo(
                R.id.signInActivity,
                SignInActivity.createExtras(authInApp = true)
            )
            return@collect
        }
        if (effect is GameDetailUiEffect.OpenCreateReview) {
            // BottomSheetContent remembers the review view model per action, so opening the sheet
            // with a different action creates a new view model.
            sheetState.setType(BottomSheetType.CreateReview(effect.action))
            return@collect
        }
        if (effect is GameDetailUiEffect.OpenReviewShare) {
            // The share sheet gets the game review image type (game, review, user login) and the
            // chosen share option in one bundle.
            navController.navigateTo(
                R.id.shareBottomSheetDialogFragment,
                bundleOf(
                    "arg_share_image_type" to ShareImageType.GameReview(
                        game = effect.game,
                        review = effect.review,
                        userLogin = effect.userLogin,
                    ),
                    "arg_share_action_option" to effect.shareActionOption,
                )
            )
            return@collect
        }
        if (effect == GameDetailUiEffect.OpenEditStatusActions) {
            sheetState.setType(BottomSheetType.EditStatusActions)
            return@collect
        }
        if (effect == GameDetailUiEffect.OpenSaveUnsavedReviewSheet) {
            sheetState.setType(BottomSheetType.SaveUnsavedReview)
            return@collect
        }
        if (effect == GameDetailUiEffect.OpenSupportedLanguages) {
            sheetState.setType(BottomSheetType.SupportedLanguages)
            return@collect
        }
        if (effect == GameDetailUiEffect.OpenReleaseDates) {
            sheetState.setType(BottomSheetType.ReleaseDates)
            return@collect
        }
        if (effect == GameDetailUiEffect.OpenStoryline) {
            sheetState.setType(BottomSheetType.Storyline)
            return@collect
        }
        if (effect is GameDetailUiEffect.OpenContribution) {
            sheetState.setType(BottomSheetType.Contribution)
            return@collect
        }
        if (effect == GameDetailUiEffect.HideModalSheet) {
            // The type is cleared without waiting here; the returned Job is joined only in the
            // AddToCollection branch at the end.
            sheetState.clearType(null)
            return@collect
        }
        if (effect is GameDetailUiEffect.OpenReview) {
            navController.navigateTo(
                R.id.reviewDetailDialog,
                ReviewDetailDialog.createArguments(effect.gameSlug, effect.userLogin)
            )
            return@collect
        }
        if (effect is GameDetailUiEffect.OpenGame) {
            navController.navigateTo(
                R.id.gameDetail, GameDetailFragment.createArgumentsFromGame(effect.game)
            )
            return@collect
        }
        if (effect is GameDetailUiEffect.OpenOriginalGame) {
            // Only an id is known here, so the new detail screen starts with a null cover and
            // takes its header from the game once loaded.
            navController.navigateTo(
                R.id.gameDetail, GameDetailFragment.createArguments(effect.gameId, null)
            )
            return@collect
        }
        if (effect is GameDetailUiEffect.OpenStores) {
            sheetState.setType(BottomSheetType.Stores)
            return@collect
        }
        if (effect is GameDetailUiEffect.OpenLink) {
            UrlUtil.openUrl(context, effect.url)
            return@collect
        }
        if (effect is GameDetailUiEffect.ShareLink) {
            // The IntentSender is built with the share_link key, which is also the key
            // GameDetailScreen passes to ShareResult, and it carries the effect's extras.
            context.shareText(
                effect.link,
                ShareReceiver.createIntentSender(context, "share_link", effect.extras)
            )
            return@collect
        }
        if (effect is GameDetailUiEffect.OpenImageViewer) {
            // The viewer opens at the index of initialImage in the list; indexOf gives -1 when the
            // image is not there. The background is backgroundColor at 0.9 alpha, converted to an
            // ARGB int.
            @Suppress("UNCHECKED_CAST")
            val images = effect.images as List<Image>
            val initialImage = effect.initialImage
            StfalconImageViewer.Builder(context, images, ImageSizeLoader(effect.quality))
                .withStartPosition(images.indexOf(initialImage))
                .withBackgroundColor(backgroundColor.copy(alpha = 0.9f).toArgb())
                .withContainerPadding(0, 0, 0, 0)
                .withHiddenStatusBar(false)
                .show()
            return@collect
        }
        if (effect is GameDetailUiEffect.OpenSimpleImageViewer) {
            // The simple viewer is given a single URL and always opens at position 0.
            ImageViewer.show(
                position = 0,
                context = context,
                imageUrl = effect.imageUrl
            )
            return@collect
        }
        if (effect is GameDetailUiEffect.OpenVideo) {
            // Only the video's id is passed to the destination, under extra_video_id.
            navController.navigateTo(
                R.id.needToPlayWarningFragment,
                bundleOf("extra_video_id" to effect.video.videoId)
            )
            return@collect
        }
        if (effect is GameDetailUiEffect.OpenGameList) {
            val listType = effect.listType
            navController.navigateTo(
                R.id.gameListFragment, GameListFragment.createArgs(listType)
            )
            return@collect
        }
        if (effect is GameDetailUiEffect.OpenReviews) {
            val listType = effect.listType
            // The review list gets the list type together with the game's id and name.
            navController.navigateTo(
                R.id.reviewListFragment, bundleOf(
                    "arg_list_type" to listType,
                    "arg_game_id" to effect.gameId,
                    "arg_game_name" to effect.gameName
                )
            )
            return@collect
        }
        if (effect is GameDetailUiEffect.OpenCustomCollectionList) {
            val listType = effect.type
            navController.navigateTo(
                R.id.customCollectionListFragment,
                bundleOf("arg_list_type" to listType)
            )
            return@collect
        }
        // The effects left for this block are the pro feature dialog, scores and time-to-beat.
        // Anything else throws NoWhenBranchMatchedException, so every effect type needs a branch
        // in this function.
        if (effect !is GameDetailUiEffect.AddToCollection) {
            if (effect is GameDetailUiEffect.OpenProFeatureDialog) {
                // The pro dialog opens with RemoveAds as both the payment source path and the
                // feature, and with no second argument.
                navController.navigateWithSource(
                    R.id.proFeatureDialog,
                    PaymentSourcePath.RemoveAds,
                    ProFeatureDialog.createArguments(ProFeature.RemoveAds, null)
                )
                return@collect
            }
            if (effect is GameDetailUiEffect.OpenScores) {
                sheetState.setType(BottomSheetType.Scores)
                return@collect
            }
            if (effect is GameDetailUiEffect.OpenTimeToBeat) {
                // The time-to-beat dialog gets request_key_submit_ttb as its request key and the
                // user's own entry under arg_ttb.
                navController.navigateTo(
                    R.id.addTtbDialog, bundleOf(
                        "arg_request_key" to "request_key_submit_ttb",
                        "arg_ttb" to effect.ownTtb
                    )
                )
                return@collect
            }
            throw NoWhenBranchMatchedException()
        }
        // Wait until the sheet is fully hidden before navigating
        if (effect.hideBottomSheet) {
            sheetState.clearType(null).join()
        }
        // Past the check above, effect is smart-cast to AddToCollection. The controller is read
        // from the State again because the join may have suspended in between.
        navControllerState.value.navigateTo(
            R.id.addToCollectionGameFragment, bundleOf(
                "arg_game" to effect.game
            )
        )
    }
}

/**
 * Relays a review view model's effects to the detail screen in arrival order. AddToCollection
 * calls onAddToCollection, Hide clears the detail sheet type without waiting, and ReviewChange
 * passes its review on even when it is null.
 */
internal suspend fun collectCreateReviewEffects(
    viewModel: CreateReviewViewModel,
    onAddToCollection: () -> Unit,
    sheetState: MultiTypeModalBottomSheetState<BottomSheetType>,
    onReviewChange: (Review?) -> Unit,
) {
    viewModel.effects.collect { effect ->
        when (effect) {
            is CreateReviewUiEffect.AddToCollection -> {
                onAddToCollection()
            }

            is CreateReviewUiEffect.Hide -> {
                sheetState.clearType(null)
            }

            is CreateReviewUiEffect.ReviewChange -> {
                onReviewChange(effect.review)
            }

            // The review screen handles the other effects itself.
            else -> Unit
        }
    }
}


/**
 * Creates the view model from the assisted entry point with gameId, wires the share result and the
 * effect handling, and passes the collected state to GameDetailBottomSheet.
 */
@Composable
fun GameDetailScreen(
    gameId: Long,
    image: Image?,
    modifier: Modifier = Modifier,
) {
    val entryPoint = AssistedViewModels.getEntryPoint()
    // The factory is built once for this composition. viewModel returns the existing
    // GameDetailViewModel from its store on later calls, so the factory is used only when the view
    // model is first created.
    val viewModelFactory = remember(null) {
        GameDetailViewModel.Factory(entryPoint.gameDetailViewModelFactory, gameId)
    }
    val viewModel = viewModel<GameDetailViewModel>(factory = viewModelFactory)

    // A dismissed sheet is reported to the view model, which asks to save an unsaved review.
    val sheetState = rememberMultiTypeModalBottomSheetState<BottomSheetType>(
        onDismiss = {
            if (it is BottomSheetType.CreateReview) viewModel.handleEvent(GameDetailUiEvent.EditReviewDismiss)
        }
    )

    val navController = rememberViewNavController()
    val context = LocalContext.current
    // Read during composition because MaterialTheme is readable only there, while the
    // LaunchedEffect body below runs outside composition.
    val scoreTint = MaterialTheme.colors.primary

    val view = LocalView.current

    ShareKeyEffect(Unit) {
        viewModel.handleEvent(GameDetailUiEvent.ScreenLoad)
    }
    // Each result delivered for the share_link key reaches the view model as ShareLinkComplete,
    // with the target and a success flag.
    ShareResult("share_link") { target, success ->
        viewModel.handleEvent(GameDetailUiEvent.ShareLinkComplete(target, success))
    }
    LaunchedEffect(Unit) {
        // GameDetailScreenLambda receives the view model, the view, the detail sheet state, the
        // context, the primary color and the navigation state. It is invoked with this effect's
        // CoroutineScope.
        GameDetailScreenLambda(viewModel, view, sheetState, context, scoreTint, navController).invoke(this)
    }

    // collectAsState collects for as long as the screen stays composed, whatever the lifecycle
    // state.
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
 * The outer modal layer. Its body is whatever composable contentSheetState.content currently
 * holds; when that is null, a 1dp spacer keeps the sheet content measurable.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GameDetailBottomSheet(
    state: GameDetailUiState,
    image: Image?,
    sheetState: MultiTypeModalBottomSheetState<BottomSheetType>,
    onEvent: (GameDetailUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Separate sheet state for the content shown on top of the detail screen
    val contentSheetState = rememberMultiTypeModalBottomSheetState<EditGameReviewSheetType>(null)
    ModalBottomSheetLayout(
        sheetContent = {
            contentSheetState.content?.invoke() ?: Spacer(Modifier.height(1.dp))
        },
        sheetState = contentSheetState.sheetState,
        sheetBackgroundColor = MaterialTheme.extraColors.elevated,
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
 * The header image with its menu, under a bottom sheet scaffold whose peek height follows the
 * header's aspect ratio; the modal sheet over both shows the BottomSheetType content.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GameDetailLayout(
    sheetState: MultiTypeModalBottomSheetState<BottomSheetType>,
    modifier: Modifier,
    state: GameDetailUiState,
    contentSheetState: MultiTypeModalBottomSheetState<EditGameReviewSheetType>,
    onEvent: (GameDetailUiEvent) -> Unit,
    image: Image?,
) {
    // Only the Data state has a game, so the sheet body and the menu need it; other states give
    // null here.
    val data = state as? GameDetailUiState.Data
    ModalBottomSheetLayout(
        sheetContent = {
            if (data != null) {
                // BottomSheetContent's sheetState parameter receives the EditGameReviewSheetType
                // layer, and its contentSheetState parameter receives the BottomSheetType state
                // that this layout shows.
                @Suppress("UNCHECKED_CAST")
                BottomSheetContent(
                    sheetState = contentSheetState,
                    contentSheetState = sheetState,
                    game = data.game,
                    onEditClick = { onEvent(GameDetailUiEvent.EditGameReviewClick) },
                    onDeleteClick = { onEvent(GameDetailUiEvent.RemoveGameStatusClick) },
                    onAddToCollection = { onEvent(GameDetailUiEvent.AddToCollectionClick) },
                    onReviewSaved = { onEvent(GameDetailUiEvent.SaveReviewChanges) },
                    onSaveClick = { onEvent(GameDetailUiEvent.SaveReviewChanges) },
                    onDiscardClick = { onEvent(GameDetailUiEvent.DiscardReviewChanges) },
                    onStoreClick = { onEvent(GameDetailUiEvent.StoreLinkClick(it)) },
                    onShareStoreClick = { onEvent(GameDetailUiEvent.StoreLinkShareClick(it)) },
                    reviewState = data.localReviewState as State<Review?>,
                    onReviewChange = { onEvent(GameDetailUiEvent.ReviewChange(it)) },
                    onReviewAddToCollection = { onEvent(GameDetailUiEvent.EditReviewAddToCollectionClick) },
                )
            }
            Spacer(Modifier.height(1.dp))
        },
        modifier = modifier,
        sheetState = sheetState.sheetState,
        sheetBackgroundColor = MaterialTheme.extraColors.elevated,
    ) {
        BoxWithConstraints(Modifier.fillMaxSize()) {
            // Once data has arrived, its cover takes precedence; before that, the cover from the
            // fragment arguments is shown. Both can be null.
            val headerImage = remember(state, image) { data?.game?.cover ?: image }
            val height = headerImage?.height
            val width = headerImage?.width
            // Falls back to a 3:4 ratio while the image size is unknown.
            val aspectRatioState = remember(height, width) {
                // For example, a 600x800 cover gives 600/800 = 0.75 and a 1920x1080 one about
                // 1.78. The state is recreated when the size changes, and HeaderImage can
                // overwrite it with the loaded image's own ratio.
                mutableFloatStateOf(
                    if (height != null && height > 0 && width != null && width > 0) width.toFloat() / height else 0.75f
                )
            }
            // ViewInStores appears only when there are store links, followed by Share and
            // Contribute; states other than Data get no menu.
            val menuItems = remember(state) {
                // Remembered per state, so the list keeps its identity between recompositions
                // while the state is unchanged.
                persistentListOf<MenuItem>().builder().apply {
                    if (data != null) {
                        if (!data.game.storeLinks.isNullOrEmpty()) add(MenuItem.ViewInStores)
                        add(MenuItem.Share)
                        add(MenuItem.Contribute)
                    }
                }.build()
            }
            // Remembered per onEvent, so the dropdown gets the same click handler while onEvent
            // stays the same.
            val onMenuItemClick = remember(onEvent) { GameDetailEventHandler(onEvent, 0) }
            // Passes, in order, the menu items, the image, the current ratio, the cover click, the
            // ratio update that writes aspectRatioState, and the menu handler.
            ImageHeaderBlock(
                menuItems,
                headerImage,
                aspectRatioState.floatValue,
                { onEvent(GameDetailUiEvent.GameCoverImageClick) },
                { aspectRatioState.floatValue = it },
                onMenuItemClick,
            )
            // (width - 168) / ratio, clamped at 0; the content starts 32 below it.
            val imageTopOffset = ((maxWidth.value - 168f) / aspectRatioState.floatValue).coerceAtLeast(0f)
            val contentOffset = 32f + imageTopOffset
            // For a screen 400dp wide and 800dp tall with ratio 0.75: imageTopOffset =
            // (400-168)/0.75 ≈ 309.3, contentOffset ≈ 341.3, and the peek height ≈ 800-341.3 =
            // 458.7dp. A wider image lowers the offset and raises the peek height.
            val sheetHeight = (maxHeight.value - contentOffset).coerceAtLeast(0f)
            // The scaffold starts 88dp below the top. Its transparent background lets the header,
            // composed before it, show through, and the sheet peeks at sheetHeight.
            BottomSheetScaffold(
                sheetContent = {
                    GameDetailSheetBody(state, contentOffset, onEvent)
                },
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 88.dp),
                sheetBackgroundColor = MaterialTheme.extraColors.elevated,
                sheetPeekHeight = sheetHeight.dp,
                backgroundColor = Color.Transparent,
            ) {
                // A transparent area over the header image that opens the cover.
                Box(Modifier.fillMaxWidth()) {
                    // Moved up 72dp and sized to imageTopOffset in height, with its width computed
                    // from that height at the header ratio, so taps in that area send
                    // GameCoverImageClick even though the scaffold lies over the header. The click
                    // shows no indication.
                    Box(
                        Modifier
                            .offset(y = (-72).dp)
                            .height(imageTopOffset.dp)
                            .aspectRatio(aspectRatioState.floatValue, true)
                            .clickableNoIndication { onEvent(GameDetailUiEvent.GameCoverImageClick) }
                    )
                }
            }
        }
    }
}

/**
 * The scaffold's sheet: a progress indicator while loading, an error banner with retry, or the
 * game content.
 */
@Composable
fun GameDetailSheetBody(
    state: GameDetailUiState,
    contentOffset: Float,
    onEvent: (GameDetailUiEvent) -> Unit,
) {
    // Loading and error are shrunk at the bottom by contentOffset, the same amount subtracted from
    // the peek height, so their centred content sits higher within the sheet.
    when (state) {
        is GameDetailUiState.Loading -> Box(
            Modifier
                .fillMaxSize()
                .padding(bottom = contentOffset.dp),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator()
        }
        is GameDetailUiState.Error -> {
            // The AppError is rebuilt only when the throwable changes, and retry sends LoadData.
            val appError = remember(state.throwable) { AppError.fromThrowable(state.throwable) }
            AppErrorBanner(
                appError,
                { onEvent(GameDetailUiEvent.LoadData) },
                Modifier
                    .fillMaxSize()
                    .padding(bottom = contentOffset.dp),
            )
        }
        is GameDetailUiState.Data -> GameDetailContent(data = state, onEvent = onEvent)
    }
}

/**
 * A row holding the back button, the cover card, which takes the width left between the buttons,
 * and the menu button with its dropdown. isActive on the menu button is true only when menuItems
 * is non-empty. Menu selections go back through onMenuItemClick.
 */
@Composable
fun ImageHeaderBlock(
    menuItems: PersistentList<MenuItem>,
    image: Image?,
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
        val dispatcher = currentOnBackPressedDispatcher()
        StashIconButton(
            iconRes = R.drawable.ic_chevron,
            size = 48,
            iconPadding = 16,
            tint = MaterialTheme.extraColors.secondaryElement,
            modifier = Modifier.rotate(-90f),
            onClick = { dispatcher?.onBackPressed() },
            isActive = false,
        )
        // Fall back to a portrait ratio when the given one is not usable
        val ratio = aspectRatio.takeIf { it.isFinite() && it > 0f } ?: 0.75f
        // weight(1f) gives the card the width left after the two buttons, and aspectRatio then
        // sets its height from that width. For example, 240dp of width at 0.75 gives a height of
        // 320dp.
        Surface(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 20.dp)
                .aspectRatio(ratio),
            shape = MaterialTheme.shapes.medium,
            elevation = 8.dp,
        ) {
            // HeaderImage gets the raw aspectRatio rather than the fallback, so it compares the
            // loaded image's size against the value the caller actually holds.
            HeaderImage(
                image = image,
                onClick = onImageClick,
                aspectRatio = aspectRatio,
                onAspectRatioChange = onAspectRatioChange,
            )
        }
        Box(contentAlignment = Alignment.TopEnd) {
            // The menu's open state lives only in this composition.
            var expanded by remember {
                mutableStateOf(false)
            }
            StashIconButton(
                iconRes = 2131231105,
                size = 54,
                iconPadding = 4,
                tint = MaterialTheme.extraColors.secondaryElement,
                onClick = { expanded = true },
                isActive = menuItems.isNotEmpty(),
            )
            // onItemSelected receives an untyped item, which is cast back to MenuItem before it is
            // passed on.
            StashDropdownMenu(
                enabled = expanded,
                items = menuItems,
                onDismiss = { expanded = false },
                onItemSelected = { onMenuItemClick(it as MenuItem) },
                offset = DpOffset(16.dp, 0.dp),
            )
        }
    }
}

/**
 * The cover image; once loaded, its own aspect ratio is reported when it differs from the given one.
 */
@Composable
fun HeaderImage(
    image: Image?,
    onClick: () -> Unit,
    aspectRatio: Float,
    onAspectRatioChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
) {
    // For example, a loaded 1080x1920 image gives 0.5625; if that differs from aspectRatio, it is
    // reported through onAspectRatioChange, which in GameDetailLayout updates aspectRatioState and
    // with it the header and sheet offsets. A zero width or height is skipped so that NaN or
    // infinity never becomes the ratio. The comparison is exact, so any float difference triggers
    // an update.
    AsyncImage(
        model = image?.url,
        contentDescription = "",
        modifier = modifier
            .fillMaxSize()
            .clickable(onClick = onClick),
        contentScale = ContentScale.Crop,
        onSuccess = { success ->
            val size = success.painter.intrinsicSize
            if (size.width > 0f && size.height > 0f && size.width / size.height != aspectRatio) {
                onAspectRatioChange(size.width / size.height)
            }
        },
    )
}

/**
 * Renders the loaded game as one scrolling column. Most sections appear only when their data
 * exist, and every click becomes a GameDetailUiEvent for the view model.
 */
@Composable
fun GameDetailContent(
    data: GameDetailUiState.Data,
    onEvent: (GameDetailUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val game = data.game
    // Each click of the content is sent to the view model as its event.
    val onEditStatusClick = {
        onEvent(if (game.review == null) GameDetailUiEvent.AddGameToClick else GameDetailUiEvent.EditGameReviewClick)
    }
    // The row's trailing button and the review card's delete action send EditStatusActionsClick,
    // not a removal. Removal is sent from the status action sheet as RemoveGameStatusClick.
    val onDeleteStatusClick = { onEvent(GameDetailUiEvent.EditStatusActionsClick) }
    // A review click carries the game slug and the reviewer's login, which is what OpenReview
    // later uses for the review dialog arguments.
    val onReviewClick = { review: ReviewData -> onEvent(GameDetailUiEvent.ReviewClick(review.game.slug, review.user.login)) }
    val onGameClick = { it: Game -> onEvent(GameDetailUiEvent.GameClick(it)) }
    val onScreenshotClick = { it: Image -> onEvent(GameDetailUiEvent.ScreenshotClick(it)) }
    val onVideoClick = { it: Video -> onEvent(GameDetailUiEvent.VideoClick(it)) }
    val onAllStoresClick = { onEvent(GameDetailUiEvent.SeeAllStoresClick) }
    val onStoreClick = { it: StoreLink -> onEvent(GameDetailUiEvent.StoreLinkClick(it)) }
    val onCompanyClick = { it: Company -> onEvent(GameDetailUiEvent.CompanyClick(it)) }
    val onAdClick = { onEvent(GameDetailUiEvent.RemoveAdsClick) }
    val onSupportedLanguagesClick = { onEvent(GameDetailUiEvent.LanguagesClick) }
    val onReleaseDateClick = { onEvent(GameDetailUiEvent.ReleaseDatesClick) }
    val onStorylineClick = { onEvent(GameDetailUiEvent.StorylineClick) }
    val onScoreClick = { onEvent(GameDetailUiEvent.ScoreClick) }
    val onTtbClick = { onEvent(GameDetailUiEvent.SubmitTtbClick) }

    val scrollState = rememberScrollState()
    // The padding comes after verticalScroll, so it sits inside the scrolled content and is
    // reached at the end of the scroll.
    Column(
        modifier = modifier.verticalScroll(scrollState).bottomInsetPadding().padding(bottom = 8.dp),
    ) {
        DraggableLine(
            modifier = Modifier
                .padding(top = 10.dp)
                .align(Alignment.CenterHorizontally)
        )
        Row(
            modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp),
        ) {
            // The category badge shows only for games that are not MAIN_GAME.
            if (game.category != Category.MAIN_GAME) {
                Text(
                    text = stringResource(id = game.category.labelRes).uppercase(),
                    modifier = Modifier
                        .border(
                            1.dp,
                            MaterialTheme.extraColors.primaryElement,
                            RoundedCornerShape(2.dp)
                        )
                        .padding(horizontal = 4.dp, vertical = 1.dp),
                    color = MaterialTheme.extraColors.primaryElement,
                    fontSize = 10.sp,
                    style = MaterialTheme.typography.caption,
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            val status = game.releaseStatus
            // A released game gets no status badge, and neither does a null status.
            if (status != null && status != ReleaseStatus.RELEASED) {
                val statusTextColor = remember(status) {
                    // The color is picked by the enum's declaration position, so reordering
                    // ReleaseStatus entries changes the colors. An ordinal outside 0 to 7 throws.
                    when (status.ordinal) {
                        1, 2, 3 -> StashColors.primaryColor
                        5, 4, 7 -> StashColors.accentOrangeColor
                        0, 6 -> StashColors.errorColor
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                Text(
                    text = stringResource(status.nameResId).uppercase(),
                    modifier = Modifier
                        .border(1.dp, statusTextColor, RoundedCornerShape(2.dp))
                        .padding(horizontal = 4.dp, vertical = 1.dp),
                    color = statusTextColor,
                    fontSize = 10.sp,
                    style = MaterialTheme.typography.caption,
                )
            }
        }
        // A long press on the title copies the game name.
        Text(
            text = game.name,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 4.dp, end = 16.dp)
                .longPressCopy(game.name),
            color = MaterialTheme.extraColors.primaryElement,
            style = MaterialTheme.typography.h5,
        )
        // The date row is clickable only when the game has release dates; a click sends
        // ReleaseDatesClick.
        ReleaseDateRow(
            releaseDate = rememberStableHolder(game.firstReleaseDate),
            dateCategory = game.firstReleaseDateCategory,
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                .clickable(
                    enabled = game.releaseDates.isNotEmpty(),
                    onClick = onReleaseDateClick,
                ),
        )
        // Platforms show only when the list is non-null and non-empty, as plain names.
        game.platforms?.takeIf { it.isNotEmpty() }?.let { platforms ->
            PlatformsFlow(
                list = platforms.map { it.name }.toPersistentList(),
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
        // The score chosen above relies on scores holding a Users entry whenever no Critics score
        // has a value, because first throws NoSuchElementException otherwise. The three count
        // clicks send ReviewsClick with PLAYED, REVIEWS and WANT.
        StatsBlock(
            score,
            statistic.playing,
            statistic.completed,
            statistic.wishlisted,
            onScoreClick,
            { onEvent(GameDetailUiEvent.ReviewsClick(ReviewListType.PLAYED)) },
            { onEvent(GameDetailUiEvent.ReviewsClick(ReviewListType.REVIEWS)) },
            { onEvent(GameDetailUiEvent.ReviewsClick(ReviewListType.WANT)) },
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        )
        Spacer(Modifier.height(6.dp))
        @Suppress("UNCHECKED_CAST")
        val collections = data.customCollections as PagingResult<CustomCollection>?
        if (collections?.items?.isNotEmpty() == true || game.review != null) {
            // The card shows when the user has a review or at least one custom collection. For
            // example, with no review and an empty or null collection page, it is hidden.
            ReviewCard(
                game.review,
                collections,
                onDeleteStatusClick,
                onEditStatusClick,
                { onEvent(GameDetailUiEvent.AccountCollectionsClick) },
                { onEvent(GameDetailUiEvent.ShareReviewClick(it)) },
                { onEvent(GameDetailUiEvent.ExtraImageClick) },
                @Suppress("UNCHECKED_CAST") (data.shareActionOptions as PersistentSet<ShareActionOption>),
                Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
            )
        }
        val additions = game.bundledGames
        if (!additions.isNullOrEmpty()) {
            // Shown only when bundledGames is non-null and non-empty.
            HorizontalGameListBlock(
                stringResource(2132017547),
                additions,
                onGameClick,
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = 6.dp),
            )
        }
        // The ad shows only when needToShowAd is set; clicking it sends RemoveAdsClick.
        if (data.needToShowAd) {
            NativeAdBanner(
                data.nativeAd,
                onAdClick,
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 6.dp),
            )
        }
        // Store links are hidden once the user's review marks the game as owned. A null review
        // keeps them visible.
        if (!game.storeLinks.isNullOrEmpty() && game.review?.owned != true) {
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
        // The media block is always composed, whatever the videos and screenshots hold.
        MediaBlock(
            game.videos,
            game.screenshots,
            onVideoClick,
            onScreenshotClick,
            Modifier
                .fillMaxWidth()
                .padding(vertical = 6.dp),
        )
        // Skipped only when all four tag groups are empty.
        if (!(game.genres.isEmpty() && game.themes.isEmpty() && game.modes.isEmpty() && game.perspectives.isEmpty())) {
            // Tags are shown by their labels; a clicked label opens the list of its tag.
            val tags = (game.genres + game.themes + game.modes + game.perspectives).associateBy { stringResource(it.labelRes) }
            // associateBy keeps the last tag for a repeated label, so two tags with the same text
            // both resolve to the later one when clicked. An unknown label sends nothing.
            TagsBlock(
                game.genres.map { stringResource(it.labelRes) }.toPersistentSet(),
                game.themes.map { stringResource(it.labelRes) }.toPersistentSet(),
                game.modes.map { stringResource(it.labelRes) }.toPersistentSet(),
                game.perspectives.map { stringResource(it.labelRes) }.toPersistentSet(),
                { label -> tags[label]?.let { onEvent(GameDetailUiEvent.InfoTagClick(it)) } },
                Modifier.padding(vertical = 6.dp),
            )
        }
        val summary = game.summary
        // The summary heading and text appear only for a non-empty summary, and the text starts
        // folded at 10 lines.
        if (!summary.isNullOrEmpty()) {
            Text(
                text = stringResource(2132017578),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 6.dp),
                color = MaterialTheme.extraColors.primaryElement,
                style = MaterialTheme.typography.h6,
            )
            ExpandingText(
                text = summary,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp, bottom = 6.dp)
                    .padding(horizontal = 16.dp),
                textColor = MaterialTheme.extraColors.secondaryElement,
                textStyle = MaterialTheme.typography.body2,
                maxLines = 10,
            )
        }
        // Companies show whenever the list is non-null, even when it is empty.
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
            // The storyline header appears only for a non-empty storyline and sends
            // StorylineClick, and the languages header below only when localizations exist.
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
        // The time-to-beat section shows only when isReleased is true. The block gets the
        // aggregated value, the count, and whether own is set, and each can be null or false when
        // ttbData is null.
        if (game.isReleased()) {
            Text(
                text = stringResource(2132017580),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 6.dp, bottom = 8.dp),
                color = MaterialTheme.extraColors.primaryElement,
                style = MaterialTheme.typography.h6,
            )
            val timeToBeat = game.ttbData
            TimeToBeatBlock(
                timeToBeat?.aggregated,
                timeToBeat?.count,
                timeToBeat?.own != null,
                onTtbClick,
                Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 6.dp),
            )
        }
        // The following reviews block appears only for a non-empty list, and the latest review
        // block only when one exists.
        data.followingReviews.takeIf { it.isNotEmpty() }?.let { reviews ->
            FollowingReviewsBlock(
                reviews,
                onReviewClick,
                Modifier.padding(vertical = 6.dp),
            )
        }
        data.lastReview?.let { review ->
            UserReviewBlock(
                data = review,
                onClick = { onReviewClick(review) },
                onTitleClick = { onEvent(GameDetailUiEvent.ReviewsClick(ReviewListType.REVIEWS)) },
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
            )
        }
        Spacer(Modifier.height(16.dp))
        GameInfoBlock(
            game,
            { onEvent(GameDetailUiEvent.OriginalGameClick) },
            { onEvent(GameDetailUiEvent.SeriesClick) },
            { onEvent(GameDetailUiEvent.VersionsClick) },
            { onEvent(GameDetailUiEvent.CommunityCollectionsClick) },
            Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
        )
        // Related games are always composed; similar games appear only when the list is non-empty.
        RelatedGamesBlock(
            data.relatedGames,
            onGameClick,
            Modifier.padding(vertical = 6.dp),
        )
        if (data.similarGames.isNotEmpty()) {
            HorizontalGameListBlock(
                stringResource(2132017576),
                @Suppress("UNCHECKED_CAST") (data.similarGames as PersistentList<GameWithReview>),
                onGameClick,
                Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
            )
        }
    }
}

/**
 * The review button takes all free width, and the trailing button animates in only while a review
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

        AnimatedVisibility(visible = review != null) {
            DeleteIconButton(
                onClick = onDeleteClick
            )
        }
    }
}

/**
 * The label of the review button: "Add to" with no review, else the review's status.
 */
@Composable
fun ReviewActionLabel(review: Review?) {
    Text(
        text = if (review == null) stringResource(R.string.add_to_review) else stringResource(review.status.titleRes),
        style = MaterialTheme.typography.button,
    )
}

/**
 * The small button beside the review button that opens the status actions.
 */
@Composable
fun DeleteIconButton(onClick: () -> Unit) {
    StashIconButton(
        iconRes = R.drawable.ic_remove_outline,
        size = 52,
        iconPadding = 14,
        tint = MaterialTheme.extraColors.secondaryElement,
        modifier = Modifier.padding(start = 8.dp),
        onClick = onClick,
        isActive = true,
    )
}

/**
 * Chooses the detail sheet's body from the BottomSheetType held in contentSheetState, while
 * sheetState is the review layer handed to CreateReviewScreen. A sheet whose data are missing,
 * such as no review status, no store links or no storyline, renders nothing, and so does a null
 * type.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BottomSheetContent(
    sheetState: MultiTypeModalBottomSheetState<EditGameReviewSheetType>,
    contentSheetState: MultiTypeModalBottomSheetState<BottomSheetType>,
    game: DetailGame,
    onEditClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onAddToCollection: () -> Unit,
    onReviewSaved: () -> Unit,
    onSaveClick: () -> Unit,
    onDiscardClick: () -> Unit,
    onStoreClick: (StoreLink) -> Unit,
    onShareStoreClick: (StoreLink) -> Unit,
    reviewState: State<Review?>,
    onReviewChange: (Review) -> Unit,
    onReviewAddToCollection: () -> Unit,
    modifier: Modifier = Modifier,
) {
    when (val type = contentSheetState.contentType) {
        BottomSheetType.EditStatusActions -> {
            // The edit action is wrapped in rememberDebouncedAction, while delete and add to
            // collection are passed as they are.
            game.review?.status?.let { status ->
                StatusActionSheet(
                    status = status,
                    onEditClick = rememberDebouncedAction(onEditClick),
                    onDeleteClick = onDeleteClick,
                    onAddToCollectionClick = onAddToCollection,
                    modifier = modifier,
                )
            }
        }
        is BottomSheetType.ReleaseDates -> {
            ReleaseDatesSheet(
                list = game.releaseDates,
                modifier = modifier,
            )
        }
        is BottomSheetType.SaveUnsavedReview -> {
            AlertBottomSheet(
                title = stringResource(R.string.unsaved_review_title),
                message = stringResource(R.string.unsaved_review_text),
                heading = stringResource(R.string.word_save),
                caption = stringResource(R.string.dialog_discard_action),
                onConfirm = onSaveClick,
                onDismiss = onDiscardClick,
            )
        }
        is BottomSheetType.CreateReview -> {
            // The review view model is created from the action and from the review held at that
            // moment. remember(action) keeps it while the action is unchanged, so later updates to
            // reviewState do not recreate it.
            val action = type.action
            val review = reviewState.value
            val entryPoint = AssistedViewModels.getEntryPoint()
            val viewModel = remember(action) {
                entryPoint.createReviewViewModelFactory
                    .create(action, review)
            }
            // Restarts whenever a new view model is created. The trailing lambda drops null
            // reviews, so a ReviewChange carrying null never reaches onReviewChange.
            LaunchedEffect(viewModel) {
                // The review sheet's effects: add to collection, hide, and each changed review.
                collectCreateReviewEffects(viewModel, onReviewAddToCollection, contentSheetState) {
                    it?.let(onReviewChange)
                }
            }

            // CreateReviewScreen gets the detail sheet's state, the review layer and the view
            // model.
            CreateReviewScreen(
                contentSheetState.sheetState,
                sheetState,
                viewModel,
            )
        }
        BottomSheetType.Stores -> {
            // Each store's app action sends StoreLinkClick, and its web action sends
            // StoreLinkShareClick.
            game.storeLinks?.let { stores ->
                StoresList(
                    list = stores,
                    openStoreApp = onStoreClick,
                    openStoreAppWeb = onShareStoreClick,
                    modifier = modifier,
                )
            }
        }
        is BottomSheetType.Storyline -> {
            game.storyline?.let { story ->
                StorylineSection(text = story, modifier = modifier)
            }
        }
        is BottomSheetType.SupportedLanguages -> {
            SupportedLanguagesSheet(
                modifier = modifier,
                list = game.localizations,
            )
        }
        BottomSheetType.Scores -> {
            ScoresList(list = game.scores)
        }
        is BottomSheetType.Contribution -> {
            ContributionSheet(
                slug = game.slug,
                modifier = modifier,
            )
        }
        null -> {}
    }
}

/**
 * Three actions, in order: edit, shown with the current status's icon and title; add to
 * collection; and delete.
 */
@Composable
fun StatusActionSheet(
    status: GameStatus,
    onEditClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onAddToCollectionClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val statusLabel = stringResource(status.titleRes)
    ActionSheet(
        modifier = modifier.bottomInsetPadding(),
    ) {
        ActionSheetItem(status.iconRes, statusLabel, onEditClick)
        ActionSheetItem(R.drawable.ic_custom_lists, stringResource(R.string.action_add_to_collection), onAddToCollectionClick)
        ActionSheetItem(R.drawable.ic_remove_outline, stringResource(R.string.action_delete), onDeleteClick)
    }
}

/**
 * The background is drawn with the shape before clip, and clip comes before clickable, so the
 * ripple stays inside the rounded corners. The padding is applied last, so it sits inside the
 * click area.
 */
@Composable
fun ClickableHeader(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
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
            color = MaterialTheme.extraColors.primaryElement,
            style = MaterialTheme.typography.subtitle1,
        )
        Icon(
            painter = painterResource(id = 2131231030),
            contentDescription = "",
            modifier = Modifier.size(20.dp),
            tint = MaterialTheme.extraColors.secondaryElement,
        )
    }
}

/**
 * Formats the date, which may be null, with toDisplayString and the date category, followed by a
 * small icon.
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
            color = MaterialTheme.extraColors.secondaryElement,
            style = MaterialTheme.typography.subtitle2,
        )
        Icon(
            painter = painterResource(id = 2131231030),
            contentDescription = "",
            modifier = Modifier
                .padding(start = 4.dp)
                .size(12.dp),
            tint = MaterialTheme.extraColors.secondaryElement,
        )
    }
}

/**
 * Every interaction on the card, whether click, like, image or comment, runs the same onClick, and
 * the card's menu is hidden. The block title runs onTitleClick.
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
        ReviewCardWithOptions(
            data = data,
            onClick = onClick,
            onLikeClick = onClick,
            onImageClick = onClick,
            showMenu = false,
            onCommentClick = onClick,
        )
    }
}
