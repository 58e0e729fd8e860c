package io.zalritec.stashapp.ui.game.detail

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.os.bundleOf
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

/**
 * Handles each game detail effect with exactly one action, either a sheet change, a navigation, or
 * an external intent, then returns so later checks are skipped.
 */
private suspend fun collectGameDetailEffects(
    flow: Flow<GameDetailUiEffect>,
    sheetState: MultiTypeModalBottomSheetState,
    context: Context,
    backgroundColor: Color,
    navControllerState: MutableState<NavController>,
) {
    flow.collect { effect ->
        currentCoroutineContext().ensureActive()
        // Read once per effect so each one uses whatever controller the state holds when it
        // arrives.
        val navController = navControllerState.value
        if (effect == GameDetailUiEffect.OpenAuthFlow) {
            navController.navigateTo(
                R.id.signInActivity,
                SignInActivity.createExtras(openMainActivityOnFinish = true)
            )
            return@collect
        }
        if (effect is GameDetailUiEffect.OpenCreateReview) {
            sheetState.show(BottomSheetType.CreateReview(effect.action))
            return@collect
        }
        if (effect is GameDetailUiEffect.OpenReviewShare) {
            navController.navigateTo(
                R.id.shareBottomSheetDialogFragment,
                bundleOf(
                    "arg_share_image_type" to ShareImageType.GameReview(
                        game = effect.game,
                        review = effect.review,
                        login = effect.userLogin,
                    ),
                    "arg_share_action_option" to effect.shareActionOption,
                )
            )
            return@collect
        }
        if (effect == GameDetailUiEffect.OpenEditStatusActions) {
            sheetState.show(BottomSheetType.EditStatusActions)
            return@collect
        }
        if (effect == GameDetailUiEffect.OpenSaveUnsavedReviewSheet) {
            sheetState.show(BottomSheetType.SaveUnsavedReview)
            return@collect
        }
        if (effect == GameDetailUiEffect.OpenSupportedLanguages) {
            sheetState.show(BottomSheetType.SupportedLanguages)
            return@collect
        }
        if (effect == GameDetailUiEffect.OpenReleaseDates) {
            sheetState.show(BottomSheetType.ReleaseDates)
            return@collect
        }
        if (effect == GameDetailUiEffect.OpenStoryline) {
            sheetState.show(BottomSheetType.Storyline)
            return@collect
        }
        if (effect is GameDetailUiEffect.OpenContribution) {
            sheetState.show(BottomSheetType.Contribution)
            return@collect
        }
        if (effect == GameDetailUiEffect.HideModalSheet) {
            // Unlike the AddToCollection path, this does not wait for the hide to finish, so the
            // next effect can be handled while the sheet is still animating.
            sheetState.hide(null)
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
            // Only the id is known here, so no game model is passed and the second argument stays
            // null.
            navController.navigateTo(
                R.id.gameDetail, GameDetailFragment.createArguments(effect.gameId, null)
            )
            return@collect
        }
        if (effect is GameDetailUiEffect.OpenStores) {
            sheetState.show(BottomSheetType.Stores)
            return@collect
        }
        if (effect is GameDetailUiEffect.OpenLink) {
            UrlUtil.openUrl(context, effect.url)
            return@collect
        }
        if (effect is GameDetailUiEffect.ShareLink) {
            context.shareText(
                effect.link,
                ShareReceiver.createIntentSender(context, "share_link", effect.extras)
            )
            return@collect
        }
        if (effect is GameDetailUiEffect.OpenImageViewer) {
            val images = effect.images
            val initialImage = effect.initialImage
            StfalconImageViewer.Builder(context, images, ImageSizeLoader(effect.sizeType))
                .withStartPosition(images.indexOf(initialImage))
                .withBackgroundColor(backgroundColor.copy(alpha = 0.9f).toArgb())
                .withContainerPadding(0, 0, 0, 0)
                .withHiddenStatusBar(false)
                .show()
            return@collect
        }
        if (effect is GameDetailUiEffect.OpenSimpleImageViewer) {
            ImageViewer.show(
                color = backgroundColor.copy(alpha = 0.9f).toArgb(),
                context = context,
                url = effect.imageUrl
            )
            return@collect
        }
        if (effect is GameDetailUiEffect.OpenVideo) {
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
        // AddToCollection is the only effect allowed past this block; every other type must return
        // inside it or the collection fails.
        if (effect !is GameDetailUiEffect.AddToCollection) {
            if (effect is GameDetailUiEffect.OpenProFeatureDialog) {
                navController.navigateWithSource(
                    R.id.proFeatureDialog,
                    PaymentSourcePath.RemoveAds,
                    ProFeatureDialog.createArguments(ProFeature.RemoveAds, null)
                )
                return@collect
            }
            if (effect is GameDetailUiEffect.OpenScores) {
                sheetState.show(BottomSheetType.Scores)
                return@collect
            }
            if (effect is GameDetailUiEffect.OpenTimeToBeat) {
                navController.navigateTo(
                    R.id.addTtbDialog, bundleOf(
                        "arg_request_key" to "request_key_submit_ttb",
                        "arg_ttb" to effect.ownTtb
                    )
                )
                return@collect
            }
            // An effect type with no branch here throws, which ends this collection instead of
            // being silently dropped.
            throw NoWhenBranchMatchedException()
        }
        // Wait until the sheet is fully hidden before navigating
        if (effect.hideBottomSheet) {
            // hide returns a job, and joining it keeps this collector from taking the next effect
            // until the sheet is closed.
            sheetState.hide(null).join()
        }
        // The controller is read from the state again because the hide above may have suspended,
        // and the state may hold a different controller by then.
        navControllerState.value.navigateTo(
            R.id.addToCollectionGameFragment, bundleOf(
                "arg_game" to effect.game
            )
        )
    }
}

/**
 * Forwards create-review effects to the caller's callbacks in the order they are emitted, until
 * the calling coroutine is cancelled.
 */
private suspend fun collectCreateReviewEffects(
    viewModel: CreateReviewViewModel,
    onAddToCollection: () -> Unit,
    sheetState: MultiTypeModalBottomSheetState,
    onReviewChange: (Review?) -> Unit,
) {
    viewModel.effects.collect { effect ->
        when (effect) {
            is CreateReviewUiEffect.AddToCollection -> {
                onAddToCollection()
            }

            is CreateReviewUiEffect.Hide -> {
                // The hide is started but not awaited, so later effects are handled while the
                // sheet closes.
                sheetState.hide(null)
            }

            is CreateReviewUiEffect.ReviewChange -> {
                // The review may be null, and it is passed on unchanged.
                onReviewChange(effect.review)
            }
        }
    }
}
