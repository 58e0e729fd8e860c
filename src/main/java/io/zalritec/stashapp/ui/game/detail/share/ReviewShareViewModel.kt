/*
 * Runs a share screen for a game review. It builds the starting state from the target application,
 * with image-type tabs and a default selection, and then applies selection and loading flags
 * through updateState. A ShareClick sets captureSnapshot and shareInProgress. A later
 * SnapshotCapture clears captureSnapshot, saves the bitmap on the IO dispatcher and sends a
 * ShareImage effect, which may carry review text. shareInProgress is reset in a finally block, so
 * it is reset even when no file is produced. Analytics are logged on screen load, share click and
 * share completion, tagged with the app name and the current image type.
 */
package io.zalritec.stashapp.ui.game.detail.share

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.EntryPoints
import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.MviViewModel
import io.zalritec.stashapp.core.utils.helpers.ImageFileHelper
import io.zalritec.stashapp.data.analytics.AnalyticsManager
import io.zalritec.stashapp.di.compose.ViewModelFactoryEntryPoint
import io.zalritec.stashapp.domain.interactors.account.GetAccountLoginInteractor
import io.zalritec.stashapp.domain.model.game.Game
import io.zalritec.stashapp.domain.model.review.RatingEnum
import io.zalritec.stashapp.domain.model.review.Review
import io.zalritec.stashapp.ui.game.detail.model.ShareApplication
import io.zalritec.stashapp.ui.game.detail.share.models.ReviewShareUiEffect
import io.zalritec.stashapp.ui.game.detail.share.models.ReviewShareUiEvent
import io.zalritec.stashapp.ui.game.detail.share.models.ReviewShareUiState
import io.zalritec.stashapp.ui.game.detail.share.models.ShareImageType
import io.zalritec.stashapp.utils.deep_link.DeeplinkUtil
import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * application, review and game are per-screen values passed through AssistedFactory, and the other
 * dependencies come from Hilt. A null application stands for the custom share path throughout the
 * class.
 */
class ReviewShareViewModel @AssistedInject constructor(
    @Assisted private val application: ShareApplication?,
    @Assisted private val review: Review,
    @Assisted private val game: Game,
    private val analyticsManager: AnalyticsManager,
    private val imageFileHelper: ImageFileHelper,
    private val getUserLoginInteractor: GetAccountLoginInteractor
) : MviViewModel<ReviewShareUiState, ReviewShareUiEvent, ReviewShareUiEffect>(
    initState = buildState(application, review, game)
) {

    /**
     * Every branch returns Unit, so the when expression can be the body of handleEvent.
     */
    override fun handleEvent(event: ReviewShareUiEvent) = when(event) {
        is ReviewShareUiEvent.ScreenLoad -> {
            analyticsManager.logEvent(
                category = "social_share",
                "share_app" to getShareAppName()
            )
        }
        is ReviewShareUiEvent.ImageTypeChange -> updateState { state ->
            selectImageType(event, state)
        }
        is ReviewShareUiEvent.ShareClick -> {
            analyticsManager.logEventWithParams(
                category = "social_share",
                action = "share_click",
                "share_app" to getShareAppName(),
                "type" to getImageTypeName()
            )
            // Sets captureSnapshot and shareInProgress together, and the SnapshotCapture branch
            // clears them again.
            updateState(::showLoading)
        }
        is ReviewShareUiEvent.SnapshotCapture -> captureSnapshot(event)
        is ReviewShareUiEvent.ShareCompleted -> {
            analyticsManager.logEventWithParams(
                category = "social_share",
                action = "share_compete",
                "package_name" to event.packageName,
                "type" to getImageTypeName()
            )
        }
    }

    private fun captureSnapshot(event: ReviewShareUiEvent.SnapshotCapture) {
        // captureSnapshot is cleared right away, before the coroutine starts, while
        // shareInProgress stays true until the finally block below.
        updateState(::hideLoading)
        launch {
            try {
                withContext(Dispatchers.IO) {
                    // A null bitmap or a null result from saveBitmap leaves withContext without
                    // sending an effect, but the finally block still resets shareInProgress.
                    val bitmap = event.bitmap ?: return@withContext
                    val file = imageFileHelper.saveBitmap(bitmap) ?: return@withContext
                    sendEffect(
                        ReviewShareUiEffect.ShareImage(
                            imageFile = file,
                            application = application,
                            imageType = state.value.selectedImageType,
                            text = createReviewText(application)
                        )
                    )
                }
            } finally {
                updateState(::resetLoadingState)
            }
        }
    }

    /**
     * Builds the share text in three passes. The first adds title, year, rating and review text.
     * The second appends a game link if a login exists. The third appends a handle for Twitter.
     * Example: title "Foo", released 2020, stars 7 and no text gives "Foo (2020) \n" followed by
     * the rating, seven ★, three ☆ and a newline.
     */
    private suspend fun createReviewText(
        application: ShareApplication?
    ): String? {
        // Text is attached only for Twitter and custom sharing
        val isShowText = application == null || application == ShareApplication.TWITTER
        if (!isShowText) {
            return null
        }
        return buildString {
            append(game.title)
            game.releaseDate?.let { release ->
                append(" (${release.year}) ")
            }
            append('\n')
            // An unrated review (NOTHING) gets no rating line at all. The empty-star count is 10
            // minus the filled count.
            if (review.rating.ratingEnum != RatingEnum.NOTHING) {
                append("${review.rating}/10 ")
                val filled = review.rating.ratingEnum.stars
                repeat(filled) { append('★') }
                repeat(10 - filled) { append('☆') }
                append('\n')
            }
            val text = review.text
            // Non-blank review text is set off by a blank line before it.
            if (text.isNullOrBlank().not()) {
                append('\n')
                append(review.text)
                append('\n')
            }
        }.let {
            // This is a suspend call. Without a login the link line is skipped and the text passes
            // through unchanged.
            val login = getUserLoginInteractor.execute()
            if (login != null) {
                buildString {
                    val url = DeeplinkUtil.createGameLink(game.id, login)
                    append(it)
                    append('\n')
                    append("Stash: $url")
                    append('\n')
                }
            } else it
        }.let {
            if (application == ShareApplication.TWITTER) {
                // Only the Twitter path gets the trailing handle line, after any link.
                it + "\n@ExampleHandle"
            } else it
        }
    }

    /**
     * Called from inject through the entry point's assistedFactory.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(
            @Assisted application: ShareApplication?,
            @Assisted review: Review,
            @Assisted game: Game
        ): ReviewShareViewModel
    }

    private fun showLoading(state: ReviewShareUiState) = state.copy(
        captureSnapshot = true,
        shareInProgress = true
    )

    private fun hideLoading(state: ReviewShareUiState) = state.copy(
        captureSnapshot = false
    )

    private fun resetLoadingState(state: ReviewShareUiState) = state.copy(
        shareInProgress = false
    )

    /**
     * The cast holds because handleEvent calls this only from the ImageTypeChange branch. Any
     * other event type would throw ClassCastException.
     */
    private fun selectImageType(
        event: ReviewShareUiEvent,
        state: ReviewShareUiState
    ) = state.copy(
        selectedImageType = (event as ReviewShareUiEvent.ImageTypeChange).imageType
    )

    /**
     * The when is exhaustive over Small and Big, and these names appear in the "type" analytics
     * parameter.
     */
    private fun getImageTypeName() = when (state.value.selectedImageType) {
        ShareImageType.Small -> "small"
        ShareImageType.Big -> "big"
    }

    /**
     * Custom sharing, where application is null, is logged as "custom".
     */
    private fun getShareAppName() = application?.appName ?: "custom"

    companion object {

        @Composable
        fun inject(
            application: ShareApplication?,
            review: Review,
            game: Game
        ): ReviewShareViewModel {
            // The entry point is looked up from the application context, so the factory comes from
            // the application-level Hilt graph.
            val hiltEntryPoint =
                EntryPoints.get(
                    LocalContext.current.applicationContext,
                    ViewModelFactoryEntryPoint::class.java
                )
            // remember has no keys, so the view model is created once per composition slot. Later
            // changes to application, review or game do not rebuild it.
            return remember {
                hiltEntryPoint.assistedFactory.create(application, review, game)
            }
        }

        private fun buildState(
            application: ShareApplication?,
            review: Review,
            game: Game
        ): ReviewShareUiState {
            // Tab labels depend on the target. Custom sharing offers small and big images,
            // Instagram and Facebook offer post and stories, and Twitter gets an empty map and so
            // no tabs.
            val imageType: PersistentMap<ShareImageType, Int> = when (application) {
                null -> persistentMapOf(
                    ShareImageType.Small to R.string.game_share_image_small,
                    ShareImageType.Big to R.string.game_share_image_big
                )
                ShareApplication.INSTAGRAM,
                ShareApplication.FACEBOOK -> persistentMapOf(
                    ShareImageType.Small to R.string.game_share_image_post,
                    ShareImageType.Big to R.string.game_share_image_stories
                )
                ShareApplication.TWITTER -> persistentMapOf()
            }
            return ReviewShareUiState(
                application = application,
                selectedImageType = when (application) {
                    ShareApplication.INSTAGRAM,
                    ShareApplication.FACEBOOK -> ShareImageType.Big
                    else -> ShareImageType.Small
                },
                review = review,
                gameCover = game.cover,
                captureSnapshot = false,
                shareInProgress = false,
                imageTypeTabs = imageType
            )
        }
    }

}
