/*
 * Drives the game detail screen, merging a per-game data provider's flows into one UI state and
 * turning UI events into effects, analytics calls and repository writes. At start a single
 * coroutine combines the reviewed game, its statistic, similar and related games, reviews,
 * following reviews, custom collections, the ad flag and the native ad into a Data state, and
 * LoadData then fetches primary and secondary data. Most click handlers read the provider's
 * current reviewedGame value and do nothing while it is still null. A Compose-observable review
 * draft holds unsaved edits between ReviewChange, SaveReviewChanges, EditReviewDismiss and
 * DiscardReviewChanges, and launchReviewAction clears that draft before it opens the review
 * editor.
 */
package io.zalritec.stashapp.ui.game.detail

import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.MviViewModel
import io.zalritec.stashapp.domain.interactors.account.GetAccountLoginInteractor
import io.zalritec.stashapp.domain.interactors.account.IsAccountPaidFlowInteractor
import io.zalritec.stashapp.domain.interactors.account.IsAuthorizedFlowInteractor
import io.zalritec.stashapp.domain.interactors.game.DeleteGameReviewInteractor
import io.zalritec.stashapp.domain.interactors.game.SubmitTimeToBeatInteractor
import io.zalritec.stashapp.domain.interactors.game.UpdateGameReviewInteractor
import io.zalritec.stashapp.domain.interactors.tools.IsAppInstalledInteractor
import io.zalritec.stashapp.domain.interactors.tools.RatingTypeInteractor
import io.zalritec.stashapp.domain.model.CustomCollectionListType
import io.zalritec.stashapp.domain.model.base.RatingType
import io.zalritec.stashapp.domain.model.game.CompanyType
import io.zalritec.stashapp.domain.model.game.DetailGame
import io.zalritec.stashapp.domain.model.game.GameListType
import io.zalritec.stashapp.domain.model.game.GameWithReview
import io.zalritec.stashapp.domain.model.game.Genre
import io.zalritec.stashapp.domain.model.game.ImageSizeType
import io.zalritec.stashapp.domain.model.game.Mode
import io.zalritec.stashapp.domain.model.game.PlayerPerspective
import io.zalritec.stashapp.domain.model.game.Theme
import io.zalritec.stashapp.domain.model.review.GameStatus
import io.zalritec.stashapp.domain.model.review.Review
import io.zalritec.stashapp.ui.game.detail.model.GameDetailUiEffect
import io.zalritec.stashapp.ui.game.detail.model.GameDetailUiEvent
import io.zalritec.stashapp.ui.game.detail.model.GameDetailUiState
import io.zalritec.stashapp.ui.game.review.models.GameReviewAction
import io.zalritec.stashapp.ui.share.model.ShareActionOption
import io.zalritec.stashapp.utils.ViewModelFactory
import io.zalritec.stashapp.utils.ads.AdNativeLoaderHelper
import io.zalritec.stashapp.utils.deep_link.DeeplinkUtil
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import io.zalritec.stashapp.utils.RemoteConfigHelper as RemoteConfig
import io.zalritec.stashapp.domain.model.game.Game as GameModel

/**
 * Built through Dagger assisted injection, so gameId comes from the caller while every other
 * dependency is injected; the three interactors without val are used only while the properties
 * below are initialized.
 */
class GameDetailViewModel @AssistedInject constructor(
    @Assisted val gameId: Long,
    private val analyticsTracker: GameDetailAnalyticsTracker,
    private val deleteGameReviewInteractor: DeleteGameReviewInteractor,
    private val accountLoginInteractor: GetAccountLoginInteractor,
    private val submitTimeToBeatInteractor: SubmitTimeToBeatInteractor,
    isAccountPaidFlowInteractor: IsAccountPaidFlowInteractor,
    isAuthorizedFlowInteractor: IsAuthorizedFlowInteractor,
    ratingTypeInteractor: RatingTypeInteractor,
    private val updateGameReviewInteractor: UpdateGameReviewInteractor,
    private val isAppInstalledInteractor: IsAppInstalledInteractor,
    private val adNativeLoaderHelper: AdNativeLoaderHelper,
    dataProviderFactory: GameDetailDataProvider.Factory,
) : MviViewModel<GameDetailUiState, GameDetailUiEvent, GameDetailUiEffect>(
    initialState = GameDetailUiState.Loading,
) {

    /**
     * One data provider per view model, bound to this gameId; its flows feed the state and its
     * gameState is overwritten after deletions and time-to-beat submissions.
     */
    private val gameDetailDataProvider = dataProviderFactory.create(gameId)

    /**
     * Starts eagerly with true, so until the first emission arrives, AddGameToClick and
     * SubmitTtbClick act as if the user is signed in.
     */
    val isAuthorized = isAuthorizedFlowInteractor.observeAuthorized()
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    /**
     * Defaults to STANDARD until the interactor emits; launchReviewAction copies whatever value is
     * current into the review action.
     */
    val ratingType = ratingTypeInteractor()
        .stateIn(viewModelScope, SharingStarted.Eagerly, RatingType.STANDARD)

    /**
     * The same State object is placed into every Data state, so the UI sees draft edits without a
     * new state emission; null means no unsaved edit.
     */
    val reviewDraft = mutableStateOf<Review?>(null)
    /**
     * Options are computed once at construction, asking the installed-app interactor for each
     * option's package name.
     */
    val shareActionOptions = ShareActionOption.buildOptions { isAppInstalled(it.packageName) }

    /**
     * The ad shows only for a signed-in, non-paid account with the remote flag on. The flag is
     * read inside the transform, so a remote config change takes effect only when the
     * authorization or paid flow emits again.
     */
    val needToShowAdFlow = combine(
        isAuthorizedFlowInteractor.observeAuthorized(),
        isAccountPaidFlowInteractor.isPaidFlow(),
    ) { isAuthorized, isPaidAccount ->
        !isPaidAccount && isAuthorized && RemoteConfig.isGameAdBannerEnabled()
    }

    /**
     * Starts as false, so no ad is shown before both account flows have emitted.
     */
    val needToShowAd = needToShowAdFlow
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    init {
        viewModelScope.launch {
            // This is the combine overload for more than five flows, so the transform gets an
            // untyped array in argument order: 0 game, 1 statistic, 2 similar, 3 related, 4
            // reviews, 5 following reviews, 6 collections, 7 ad flag, 8 native ad. The two
            // filterNotNull calls hold back any Data state until both the game and its statistic
            // exist, because combine emits only after every source has produced a value.
            combine(
                gameDetailDataProvider.reviewedGame.filterNotNull(),
                gameDetailDataProvider.statistic.filterNotNull(),
                gameDetailDataProvider.similarGames,
                gameDetailDataProvider.relatedGames,
                gameDetailDataProvider.reviews,
                gameDetailDataProvider.followingReviews,
                gameDetailDataProvider.customCollections,
                needToShowAd,
                adNativeLoaderHelper.nativeAdFlow,
            ) { values ->
                GameDetailUiState.Data(
                    values.valueAt(0),
                    values.valueAt(1),
                    values.valueAt<List<Nothing>>(2).toPersistentList(),
                    values.valueAt(3),
                    values.valueAt(4),
                    values.valueAt<List<Nothing>>(5).toPersistentList(),
                    values.valueAt(6),
                    reviewDraft,
                    shareActionOptions,
                    values.valueAt(7),
                    values.valueAt(8),
                )
            }.collect { newState ->
                currentCoroutineContext().ensureActive()
                // Each combined emission replaces the whole state, including an Error or Loading
                // state set by LoadData.
                updateState { newState }
            }
        }
        // Loading starts from init, after the collector above is launched, so results of the load
        // reach the state through that collector.
        handleEvent(GameDetailUiEvent.LoadData)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the provider's pending work when the view model is destroyed, since that work is
        // not tied to viewModelScope.
        gameDetailDataProvider.executor.cancelAll()
    }

    override fun handleEvent(event: GameDetailUiEvent) {
        when (event) {
            is GameDetailUiEvent.ReviewChange -> {
                // Only the local draft changes here; nothing is persisted until SaveReviewChanges.
                reviewDraft.value = event.review
            }
            is GameDetailUiEvent.SaveReviewChanges -> {
                // With no draft, or no loaded game, the update is skipped, but the draft is still
                // cleared and the sheet is still hidden.
                launch {
                    val review = reviewDraft.value
                    review?.let {
                        gameDetailDataProvider.reviewedGame.value?.let { game ->
                            if (game.review?.status != review.status) {
                                // Logs a status change only when the draft status differs from the
                                // stored one; a first review with no stored status counts as a
                                // change.
                                analyticsTracker.analyticsManager
                                    .logAddToStatus(game.id, game.name, review.status)
                            }
                            updateGameReviewInteractor(
                                gameId = game.id,
                                review = game.review,
                                originalReview = it,
                            )
                        }
                    }
                    // Clearing the draft after the update keeps EditReviewDismiss from prompting
                    // again for edits that were just saved.
                    reviewDraft.value = null
                    sendEffect(GameDetailUiEffect.HideModalSheet)
                }
            }
            is GameDetailUiEvent.EditReviewDismiss -> {
                // Without a draft there is nothing unsaved to warn about.
                val reviewDraftValue = reviewDraft.value ?: return
                val reviewStatus = reviewDraftValue.status
                val currentReview = gameDetailDataProvider.reviewedGame.value?.review
                // WANT drafts compare only status and ownership, while any other status needs full
                // equality with the stored review.
                when (reviewStatus) {
                    GameStatus.WANT -> {
                        // Example: draft WANT with owned true against stored WANT with owned false
                        // prompts; draft WANT with no stored review also prompts; equal status and
                        // ownership stay silent even if other fields differ.
                        if (currentReview == null ||
                            reviewStatus != currentReview.status ||
                            currentReview.owned != reviewDraftValue.owned
                        ) {
                            sendEffect(GameDetailUiEffect.OpenSaveUnsavedReviewSheet)
                        }
                    }

                    else -> {
                        // An unchanged draft dismisses quietly; any field difference, or a null
                        // stored review, opens the save prompt.
                        if (reviewDraftValue == currentReview) return
                        sendEffect(GameDetailUiEffect.OpenSaveUnsavedReviewSheet)
                    }
                }
            }
            is GameDetailUiEvent.DiscardReviewChanges -> {
                reviewDraft.value = null
                sendEffect(GameDetailUiEffect.HideModalSheet)
            }
            // Loading is set first, so a retry after an error shows progress again.
            GameDetailUiEvent.LoadData -> launch {
                updateState { GameDetailUiState.Loading }
                // Secondary data is fetched only after the primary load succeeds, so a primary
                // failure leaves similar games and the other extras unloaded.
                runCatching {
                    gameDetailDataProvider.loadPrimaryData()
                }.onFailure { error ->
                    // A cancellation without a cause is rethrown, otherwise its cause is reported
                    val throwable = if (error !is CancellationException) error else error.cause ?: throw error
                    // Once data has been shown, a later failure keeps the Data state instead of
                    // replacing it with an error screen.
                    if (currentState !is GameDetailUiState.Data) {
                        updateState { GameDetailUiState.Error(throwable) }
                    }
                }.onSuccess {
                    gameDetailDataProvider.loadSecondaryData()
                }
            }
            // Logs a prefixed screen view event keyed by this view model's gameId, which does not
            // depend on the game being loaded.
            GameDetailUiEvent.ScreenLoad -> analyticsTracker.analyticsManager.logPrefixedEvent(
                prefix = "game_detail",
                name = "screen_view",
                params = mapOf("game_id" to gameId),
            )
            GameDetailUiEvent.AddGameToClick -> {
                // Signed-in users get the create-review editor; anyone else is sent to sign in
                // first.
                if (isAuthorized.value) {
                    launchReviewAction {
                        GameReviewAction.Type.Create
                    }
                } else {
                    sendEffect(GameDetailUiEffect.OpenAuthFlow)
                }
            }
            GameDetailUiEvent.EditStatusActionsClick -> {
                sendEffect(GameDetailUiEffect.OpenEditStatusActions)
            }
            GameDetailUiEvent.EditGameReviewClick -> {
                // Assumes the loaded game already has a review; the builder dereferences it with a
                // non-null assertion.
                launchReviewAction {
                    GameReviewAction.Type.EditReview(it.review!!)
                }
            }
            GameDetailUiEvent.RemoveGameStatusClick -> {
                // Returns before deleting when the game or its review is missing; otherwise the
                // returned game replaces the provider's game state, so the screen shows the review
                // removed.
                launch {
                    val game = gameDetailDataProvider.reviewedGame.value
                    val review = game?.review
                    val result = deleteGameReviewInteractor.deleteReview(
                        gameId = gameId,
                        review = review ?: return@launch,
                    )
                    gameDetailDataProvider.gameState.update { result }
                }
                // Sent from the handler rather than from inside the coroutine, so hiding the sheet
                // does not depend on whether the deletion ran or succeeded.
                sendEffect(GameDetailUiEffect.HideModalSheet)
            }
            is GameDetailUiEvent.ReviewClick -> {
                sendEffect(GameDetailUiEffect.OpenReview(event.gameSlug, event.userLogin))
            }
            GameDetailUiEvent.SeriesClick -> {
                gameDetailDataProvider.reviewedGame.value?.let {
                    sendEffect(
                        GameDetailUiEffect.OpenGameList(
                            GameListType.ByGame.Series(it.name, it.id)
                        )
                    )
                }
            }
            GameDetailUiEvent.VersionsClick -> {
                gameDetailDataProvider.reviewedGame.value?.let {
                    sendEffect(
                        GameDetailUiEffect.OpenGameList(
                            GameListType.ByGame.Versions(it.name, it.id)
                        )
                    )
                }
            }
            is GameDetailUiEvent.CompanyClick -> {
                val company = event.company
                // Only developers and publishers have a matching game list; any other company type
                // maps to null.
                val targetListType = when (company.companyType) {
                    CompanyType.DEVELOPER -> GameListType.ByCompany.Developer(
                        companyName = company.name,
                        companyId = company.id,
                    )
                    CompanyType.PUBLISHER -> GameListType.ByCompany.Publisher(
                        companyName = company.name,
                        companyId = company.id,
                    )
                    else -> null
                }
                // A company of another type produces no effect at all.
                if (targetListType != null) {
                    sendEffect(GameDetailUiEffect.OpenGameList(targetListType))
                }
            }
            is GameDetailUiEvent.GameClick -> {
                sendEffect(GameDetailUiEffect.OpenGame(event.game))
            }
            is GameDetailUiEvent.OriginalGameClick -> {
                // The original game id comes from parentId; games without a parent ignore the
                // click.
                gameDetailDataProvider.reviewedGame.value?.parentId?.let { gameId ->
                    sendEffect(GameDetailUiEffect.OpenOriginalGame(gameId))
                }
            }
            is GameDetailUiEvent.ReviewsClick -> {
                gameDetailDataProvider.reviewedGame.value?.let {
                    sendEffect(GameDetailUiEffect.OpenReviews(event.listType, it.id, it.name))
                }
            }
            is GameDetailUiEvent.ScreenshotClick -> {
                gameDetailDataProvider.reviewedGame.value?.let {
                    analyticsTracker.track("image_click")
                    sendEffect(
                        GameDetailUiEffect.OpenImageViewer(
                            images = it.screenshots,
                            initialImage = event.openImage,
                            lowQuality = ImageSizeType.SCREENSHOT_MEDIUM,
                        )
                    )
                }
            }
            is GameDetailUiEvent.GameCoverImageClick -> {
                // Games without a cover ignore the click; the viewer gets a one-item list with the
                // cover as both content and starting image.
                gameDetailDataProvider.reviewedGame.value?.cover?.let { cover ->
                    analyticsTracker.track("image_click")
                    sendEffect(
                        GameDetailUiEffect.OpenImageViewer(
                            images = persistentListOf(cover),
                            initialImage = cover,
                            lowQuality = ImageSizeType.P1080,
                        )
                    )
                }
            }
            is GameDetailUiEvent.VideoClick -> {
                analyticsTracker.track("video_click")
                sendEffect(GameDetailUiEffect.OpenVideo(event.video))
            }
            GameDetailUiEvent.LanguagesClick -> {
                analyticsTracker.track("languages_click")
                sendEffect(GameDetailUiEffect.OpenSupportedLanguages)
            }
            GameDetailUiEvent.ReleaseDatesClick -> {
                analyticsTracker.track("release_dates_click")
                sendEffect(GameDetailUiEffect.OpenReleaseDates)
            }
            GameDetailUiEvent.StorylineClick -> {
                analyticsTracker.track("storyline_click")
                sendEffect(GameDetailUiEffect.OpenStoryline)
            }
            is GameDetailUiEvent.InfoTagClick -> {
                // Each known tag type maps to its own list type; any other tag type throws
                // IllegalStateException with the tag key.
                val listType = when (val infoTag = event.infoTag) {
                    is Genre -> GameListType.ByInfoTag.ByGenre(infoTag)
                    is Theme -> GameListType.ByInfoTag.ByTheme(infoTag)
                    is Mode -> GameListType.ByInfoTag.ByMode(infoTag)
                    is PlayerPerspective -> GameListType.ByInfoTag.ByPerspective(infoTag)
                    else -> error("Unknown infoTag: ${infoTag.key}")
                }
                sendEffect(GameDetailUiEffect.OpenGameList(listType))
            }
            GameDetailUiEvent.AccountCollectionsClick -> {
                sendEffect(
                    GameDetailUiEffect.OpenCustomCollectionList(
                        CustomCollectionListType.AccountByGame(gameId)
                    )
                )
            }
            GameDetailUiEvent.CommunityCollectionsClick -> {
                sendEffect(
                    GameDetailUiEffect.OpenCustomCollectionList(
                        CustomCollectionListType.CommunityByGame(gameId)
                    )
                )
            }
            GameDetailUiEvent.ShareClick -> {
                gameDetailDataProvider.reviewedGame.value?.let {
                    // The shared link is built from the loaded game's slug, so nothing is shared
                    // before the game is loaded.
                    shareDeepLink("game", "https://games.example/games/${it.slug}")
                }
            }
            is GameDetailUiEvent.ShareReviewClick -> {
                gameDetailDataProvider.reviewedGame.value?.let { game ->
                    game.review?.let { review ->
                        launch {
                            // Sharing a review needs a loaded game, an existing review and a
                            // stored account login; if any is missing the click does nothing.
                            val login = accountLoginInteractor.getAccountLogin() ?: return@launch
                            // The Link option shares a review URL built from the slug and login;
                            // every other option opens the review share screen with a reduced game
                            // model.
                            when (event.action) {
                                ShareActionOption.Link -> {
                                    shareDeepLink("review", DeeplinkUtil.buildReviewUrl(game.slug, login))
                                }
                                else -> {
                                    // The reduced GameModel copies the identifying and display
                                    // fields of the detail game and sets hypes to zero.
                                    sendEffect(
                                        GameDetailUiEffect.OpenReviewShare(
                                            shareActionOption = event.action,
                                            game = GameModel(
                                                id = game.id,
                                                name = game.name,
                                                slug = game.slug,
                                                cover = game.cover,
                                                category = game.category,
                                                firstReleaseDate = game.firstReleaseDate,
                                                platforms = game.platforms,
                                                hypes = 0,
                                            ),
                                            review = review,
                                            userLogin = login,
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
            GameDetailUiEvent.SeeAllStoresClick -> {
                // Games without store links ignore the click; the links are copied into a
                // persistent list for the stores screen.
                gameDetailDataProvider.reviewedGame.value?.let { game ->
                    game.storeLinks?.let { storeLinks ->
                        analyticsTracker.track(
                            "stores_click",
                            "game_id" to game.id,
                            "game_name" to game.name,
                        )
                        sendEffect(GameDetailUiEffect.OpenStores(storeLinks.toPersistentList()))
                    }
                }
            }
            is GameDetailUiEvent.StoreLinkClick -> {
                val category = event.storeLink.category
                // Only the link category is logged, not the URL, before the link is opened.
                analyticsTracker.analyticsManager.logEvent(
                    name = "game_store_link_click",
                    params = mapOf("category" to category),
                )
                sendEffect(GameDetailUiEffect.OpenLink(event.storeLink.url))
            }
            is GameDetailUiEvent.StoreLinkShareClick -> {
                val category = event.storeLink.category
                analyticsTracker.analyticsManager.logEvent(
                    name = "game_store_link_share",
                    params = mapOf("category" to category),
                )
                shareDeepLink("store", event.storeLink.url)
            }
            GameDetailUiEvent.ContributeClick -> {
                gameDetailDataProvider.reviewedGame.value?.let {
                    analyticsTracker.track(
                        "contribute_click",
                        "game_id" to it.id,
                        "game_name" to it.name,
                    )
                    sendEffect(GameDetailUiEffect.OpenContribution)
                }
            }
            is GameDetailUiEvent.ShareLinkComplete -> {
                // Reads back the deeplink_type that shareDeepLink put into the share extras; a
                // null extras bundle logs a null type.
                analyticsTracker.analyticsManager
                    .logEvent(
                        name = "share_deep_link_complete",
                        params = mapOf(
                            "deep_link_type" to event.extras?.getString("deeplink_type"),
                            "package_name" to event.packageName,
                            "screen_name" to "game_detail",
                        )
                    )
            }
            GameDetailUiEvent.AddToCollectionClick -> {
                // Wraps the reduced game model and its current review, asking the collection flow
                // to hide the bottom sheet.
                gameDetailDataProvider.reviewedGame.value?.let { game ->
                    val gameReview = GameWithReview(
                        game = GameModel(
                            id = game.id,
                            name = game.name,
                            slug = game.slug,
                            cover = game.cover,
                            category = game.category,
                            firstReleaseDate = game.firstReleaseDate,
                            platforms = game.platforms,
                            hypes = 0,
                        ),
                        review = game.review,
                    )
                    sendEffect(
                        GameDetailUiEffect.AddToCollection(
                            game = gameReview,
                            hideBottomSheet = true,
                        )
                    )
                }
            }
            // Same payload as AddToCollectionClick, but hideBottomSheet is false so the
            // edit-review sheet stays open.
            GameDetailUiEvent.EditReviewAddToCollectionClick -> {
                gameDetailDataProvider.reviewedGame.value?.let { game ->
                    val gameReview = GameWithReview(
                        game = GameModel(
                            id = game.id,
                            name = game.name,
                            slug = game.slug,
                            cover = game.cover,
                            category = game.category,
                            firstReleaseDate = game.firstReleaseDate,
                            platforms = game.platforms,
                            hypes = 0,
                        ),
                        review = game.review,
                    )
                    sendEffect(
                        GameDetailUiEffect.AddToCollection(
                            game = gameReview,
                            hideBottomSheet = false,
                        )
                    )
                }
            }
            GameDetailUiEvent.RemoveAdsClick -> {
                // The ad removal button opens the pro feature dialog with its default arguments.
                sendEffect(GameDetailUiEffect.OpenProFeatureDialog())
            }
            GameDetailUiEvent.ExtraImageClick -> {
                // Opens only when the review has a cover image with a URL; each null link in the
                // chain skips the effect.
                gameDetailDataProvider.reviewedGame.value?.review?.getCoverImage()?.imageUrl?.let {
                    sendEffect(GameDetailUiEffect.OpenSimpleImageViewer(it))
                }
            }
            GameDetailUiEvent.ScoreClick -> {
                sendEffect(effect = GameDetailUiEffect.OpenScores)
            }
            GameDetailUiEvent.SubmitTtbClick -> {
                // Signed-out users go to sign in; signed-in users need a loaded game before the
                // time-to-beat editor opens.
                if (!isAuthorized.value) {
                    sendEffect(GameDetailUiEffect.OpenAuthFlow)
                } else {
                    gameDetailDataProvider.reviewedGame.value?.let {
                        analyticsTracker.analyticsManager.logEvent(
                            name = "submit_ttb_initiate",
                            params = mapOf(
                                "game_id" to it.id,
                                "game_name" to it.name,
                            ),
                        )
                        // The editor is seeded with the user's own time-to-beat, or null when the
                        // game has no such data.
                        sendEffect(
                            effect = GameDetailUiEffect.OpenTimeToBeat(
                                ownTtb = it.ttbData?.own,
                            )
                        )
                    }
                }
            }
            is GameDetailUiEvent.SubmitTtb -> launch {
                val initialTime = event.ttb
                // If all three durations are null the stored entry is cleared; if any one is set
                // the whole value is submitted.
                val result = if (initialTime.mainStory == null &&
                    initialTime.mainPlusExtras == null &&
                    initialTime.fullComplete == null
                ) {
                    submitTimeToBeatInteractor.gameRepository.clearTimeToBeat(gameId)
                } else {
                    submitTimeToBeatInteractor.gameRepository.submitTimeToBeat(gameId, event.ttb)
                }
                // Both branches return a game, which replaces the provider's game state and
                // supplies the id and name for the completion event.
                gameDetailDataProvider.gameState.update { result }
                analyticsTracker.analyticsManager.logEvent(
                    name = "submit_ttb_complete",
                    params = mapOf(
                        "game_id" to result.id,
                        "game_name" to result.name,
                    ),
                )
            }
            GameDetailUiEvent.LoadNativeAd -> launch {
                // Reads the upstream combined flow rather than the eager state, so a load
                // requested before the state has left its false default still sees the real
                // account status.
                val needToShow = needToShowAdFlow.first()
                if (!needToShow) return@launch

                // Loading happens only when the ad would be shown.
                adNativeLoaderHelper.loadIfNeeded()
            }
        }
    }

    /**
     * Builds a review action from the loaded game and sends it to open the review editor;
     * typeBuilder can return null to cancel.
     */
    private fun launchReviewAction(
        typeBuilder: (DetailGame) -> GameReviewAction.Type?,
    ) {
        // The draft is cleared before any check, so even a call that returns early drops unsaved
        // edits.
        reviewDraft.value = null
        val game = gameDetailDataProvider.reviewedGame.value ?: return
        // Returns without an effect when no game is loaded or the builder gives no action type.
        val type = typeBuilder(game) ?: return
        val isReleased = game.isReleased()
        val newAction = GameReviewAction(
            gameId = game.id,
            gameName = game.name,
            isPossibleToPlay = isReleased,
            gamePlatforms = game.platforms,
            ratingType = ratingType.value,
            type = if (type is GameReviewAction.Type.EditReview &&
                type.currentReview.status == GameStatus.WANT
            ) {
                // Editing a WANT review is turned into a status change. Example: EditReview of a
                // WANT review becomes ChangeStatus with that review, while EditReview of any other
                // status passes through unchanged.
                GameReviewAction.Type.ChangeStatus(type.currentReview)
            } else {
                type
            },
        )
        // The editor receives the release flag, platforms and current rating type captured at this
        // moment.
        sendEffect(GameDetailUiEffect.OpenCreateReview(newAction))
    }

    private fun isAppInstalled(appPackageName: String): Boolean {
        // Predicate used once when the share options are built.
        return isAppInstalledInteractor.isInstalled(appPackageName)
    }

    /**
     * Logs the share with its type, then sends the link with the type stored in the extras so
     * ShareLinkComplete can report it.
     */
    private fun shareDeepLink(deepLinkType: String, link: String) {
        analyticsTracker.analyticsManager
            .logEvent(
                name = "share_deep_link",
                params = mapOf(
                    "deep_link_type" to deepLinkType,
                    "screen_name" to "game_detail",
                )
            )
        sendEffect(
            GameDetailUiEffect.ShareLink(
                link = link,
                extras = bundleOf(
                    "deeplink_type" to deepLinkType
                )
            )
        )
    }

    // Unchecked cast of a combined flow value to the type expected at the call site
    @Suppress("UNCHECKED_CAST")
    private fun <T> Array<*>.valueAt(index: Int): T = this[index] as T

    /**
     * Dagger generates this factory, supplying gameId at runtime and all other constructor
     * arguments from the graph.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(gameId: Long): GameDetailViewModel
    }

    /**
     * Adapts the assisted factory to the app's ViewModelFactory, binding one gameId so each
     * created view model loads that game.
     */
    class Factory(
        private val assistedFactory: GameDetailViewModel.AssistedFactory,
        private val gameId: Long,
    ) : ViewModelFactory<GameDetailViewModel>() {
        override fun createViewModel(): GameDetailViewModel {
            return assistedFactory.create(gameId)
        }
    }
}
