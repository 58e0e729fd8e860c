/*
 * Runs a two-step review sheet for one game: an "add to" step for status and ownership, then an
 * edit step for rating, comment, marker, extra info and images. Every edit goes into reviewFlow,
 * and the collector in init rebuilds whichever step state is showing and emits a ReviewChange
 * effect. The companion builders derive button, marker and save flags by comparing the edited
 * review with reviewOrigin and by checking saveJob. Paid status and rewarded features are combined
 * into per-type lock flags that decide whether an extra-info sheet or a pro-feature dialog opens.
 * Saves go through saveGameReview, which skips a new save while saveJob is still active.
 */
package io.zalritec.stashapp.ui.game.review

import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.zalritec.stashapp.core.data.model.AppError
import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.MviViewModel
import io.zalritec.stashapp.core.utils.extentions.firstNotNull
import io.zalritec.stashapp.data.analytics.AnalyticsManager
import io.zalritec.stashapp.domain.interactors.account.GetRewardedFeaturesFlowInteractor
import io.zalritec.stashapp.domain.interactors.account.IsAccountPaidFlowInteractor
import io.zalritec.stashapp.domain.interactors.game.GetPlatformsFlowInteractor
import io.zalritec.stashapp.domain.interactors.game.UpdateGameReviewInteractor
import io.zalritec.stashapp.domain.interactors.tools.UploadImageInteractor
import io.zalritec.stashapp.domain.model.game.Platform
import io.zalritec.stashapp.domain.model.review.ExtraInfo
import io.zalritec.stashapp.domain.model.review.ExtraInfoType
import io.zalritec.stashapp.domain.model.review.GameStatus
import io.zalritec.stashapp.domain.model.review.GameStatusMarker
import io.zalritec.stashapp.domain.model.review.Rating
import io.zalritec.stashapp.domain.model.review.Review
import io.zalritec.stashapp.ui.game.review.components.EditGameReviewSheetType
import io.zalritec.stashapp.ui.game.review.models.CreateReviewUiEffect
import io.zalritec.stashapp.ui.game.review.models.CreateReviewUiEvent
import io.zalritec.stashapp.ui.game.review.models.CreateReviewUiState
import io.zalritec.stashapp.ui.game.review.models.ExtraInfoTypeItem
import io.zalritec.stashapp.ui.game.review.models.GameReviewAction
import io.zalritec.stashapp.ui.game.review.models.isRewarded
import io.zalritec.stashapp.ui.monetization.pro_feature.model.RewardedFeature
import java.util.Date
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.collections.immutable.toPersistentSet
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * The initial state depends only on the action type. Create and ChangeStatus start on the AddTo
 * step, and EditReview starts on the edit step with an empty lock set that the extraInfoTypeItems
 * collector fills in later. The assisted review parameter is not used here; it reaches the state
 * through reviewFlow.
 */
class CreateReviewViewModel @AssistedInject constructor(
    @Assisted internal val action: GameReviewAction,
    @Assisted review: Review?,
    internal val updateReviewInteractor: UpdateGameReviewInteractor,
    internal val analyticsManager: AnalyticsManager,
    internal val uploadImageInteractor: UploadImageInteractor,
    isPaidFlowInteractor: IsAccountPaidFlowInteractor,
    getPlatformsFlowInteractor: GetPlatformsFlowInteractor,
    getRewardedFeaturesFlowInteractor: GetRewardedFeaturesFlowInteractor
) : MviViewModel<CreateReviewUiState, CreateReviewUiEvent, CreateReviewUiEffect>(
    initialState = when (val type = action.type) {
        is GameReviewAction.Type.Create -> addToState(
            review = null,
            action = action,
            reviewOrigin = null,
            saveJob = null
        )

        is GameReviewAction.Type.ChangeStatus -> addToState(
            review = type.currentReview,
            action = action,
            reviewOrigin = type.currentReview,
            saveJob = null
        )

        is GameReviewAction.Type.EditReview -> editReviewState(
            reviewOrigin = type.currentReview,
            saveJob = null,
            review = type.currentReview,
            action = action,
            extraInfoTypeItems = persistentSetOf()
        )
    }
) {

    // Holds the running save, if any. Its isActive flag is passed into every state builder, so a
    // state rebuilt during a save shows the loading or saving flag.
    internal var saveJob: Job? = null

    // Baseline for saveEnabled and the AddTo button state. For Create it is null, so any non-null
    // review counts as changed.
    internal val reviewOrigin = when (val type = action.type) {
        is GameReviewAction.Type.Create -> null
        is GameReviewAction.Type.ChangeStatus -> type.currentReview
        is GameReviewAction.Type.EditReview -> type.currentReview
    }

    // Stays null until the first emission, and the lock rule treats null as not paid.
    internal val isPaid = isPaidFlowInteractor()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // Null emissions are dropped rather than turned into an empty set, so the last known set stays
    // in effect. The flow starts as an empty set.
    private val rewardedFeatures = getRewardedFeaturesFlowInteractor(action.gameId)
        .map { it?.toSet() }
        .filterNotNull()
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptySet())

    // A type is locked unless the account is paid, or the type is rewarded and a RewardedFeature
    // with this gameId and the type's key has been granted. For example, an unpaid account with
    // that feature granted unlocks that rewarded type, while every non-rewarded type stays locked.
    private val extraInfoTypeItems = combine(
        isPaid,
        rewardedFeatures
    ) { isPaid, rewardedFeatures ->
        ExtraInfoType.entries.map { infoType ->
            ExtraInfoTypeItem(
                infoType = infoType,
                isLocked = isPaid != true && !(infoType.isRewarded &&
                    RewardedFeature(action.gameId, infoType.key) in rewardedFeatures)
            )
        }.toSet()
    }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptySet())

    // Started lazily, so platforms are loaded only once getOtherPlatforms first waits on this
    // flow.
    private val platforms = getPlatformsFlowInteractor()
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    // A review passed in by the caller takes precedence over the action's current review. For
    // Create without one, this stays null until the first StatusChange builds a review.
    internal val reviewFlow = MutableStateFlow(review ?: reviewOrigin)

    init {
        // Each review value rebuilds the state of the step currently shown. An AddTo state stays
        // AddTo, an EditReview state keeps its current lock items, and any other state is left as
        // it is.
        reviewFlow.launchAndCollectNotNull { review ->
            sendEffect(CreateReviewUiEffect.ReviewChange(review))
            _uiState.update { uiState ->
                when (uiState) {
                    is CreateReviewUiState.AddTo -> addToState(
                        review = review,
                        action = action,
                        reviewOrigin = reviewOrigin,
                        saveJob = saveJob
                    )

                    is CreateReviewUiState.EditReview -> editReviewState(
                        reviewOrigin = reviewOrigin,
                        saveJob = saveJob,
                        review = review,
                        action = action,
                        extraInfoTypeItems = uiState.extraInfoTypeItems.toPersistentSet()
                    )

                    else -> uiState
                }
            }
        }
        // Lock items are patched only into EditReview, because AddTo has no such field. Switching
        // to EditReview elsewhere reads extraInfoTypeItems.value so that it starts with the latest
        // locks.
        extraInfoTypeItems.launchAndCollect { items ->
            _uiState.update { uiState ->
                if (uiState is CreateReviewUiState.EditReview) {
                    uiState.copy(extraInfoTypeItems = items.toPersistentSet())
                } else {
                    uiState
                }
            }
        }
    }

    // Only the EditReview saving flag is cleared here. The AddTo button's loading flag comes from
    // saveJob.isActive when that state is next rebuilt.
    override fun onError(error: AppError) {
        _uiState.update {
            if (it is CreateReviewUiState.EditReview) it.copy(isSaving = false) else it
        }
        sendEffect(CreateReviewUiEffect.ShowErrorToast(error.cause))
    }

    // Platforms known to the app that are not among the game's own platforms
    suspend fun getOtherPlatforms(): PersistentList<Platform> = platforms
        .firstNotNull()
        .filter { platform ->
            action.gamePlatforms?.find { platform.id == it.id } == null
        }
        .toPersistentList()

    // Navigation events swap the step state using the current reviewFlow value. Edit events only
    // update reviewFlow and rely on the init collector to refresh the state.
    override fun handleEvent(event: CreateReviewUiEvent) {
        when (event) {
            is CreateReviewUiEvent.NavigateBackToAddTo -> {
                // Without a review yet there is nothing to show, so the event is ignored.
                reviewFlow.value?.let { review ->
                    _uiState.update {
                        addToState(
                            review = review,
                            action = action,
                            reviewOrigin = reviewOrigin,
                            saveJob = saveJob
                        )
                    }
                }
            }

            is CreateReviewUiEvent.NavigateBackToReview -> {
                reviewFlow.value?.let { review ->
                    _uiState.update {
                        editReviewState(
                            reviewOrigin = reviewOrigin,
                            saveJob = saveJob,
                            review = review,
                            action = action,
                            extraInfoTypeItems = extraInfoTypeItems.value.toPersistentSet()
                        )
                    }
                }
            }

            is CreateReviewUiEvent.AddToContinueClick -> {
                // A review with status WANT is saved straight from the AddTo step without opening
                // the edit step. Any other status moves to the edit step.
                val review = reviewFlow.value ?: return
                if (review.status == GameStatus.WANT) {
                    saveGameReview()
                } else {
                    reviewFlow.value?.let { review ->
                        _uiState.update {
                            editReviewState(
                                reviewOrigin = reviewOrigin,
                                saveJob = saveJob,
                                review = review,
                                action = action,
                                extraInfoTypeItems = extraInfoTypeItems.value.toPersistentSet()
                            )
                        }
                    }
                }
            }

            is CreateReviewUiEvent.AddToSaveClick -> saveGameReview()
            is CreateReviewUiEvent.AddToCollectionClick -> {
                sendEffect(CreateReviewUiEffect.AddToCollection)
            }

            is CreateReviewUiEvent.StatusChange -> {
                // Returning to the original status brings back the original marker. Any other
                // status keeps the current marker, and editReviewState later hides it if it is not
                // valid for that status. With no review yet, a new one is created with a rating of
                // 0 and the current date, owned unless the status is WANT.
                reviewFlow.update { review ->
                    if (review != null) {
                        review.copy(
                            status = event.status,
                            // Going back to the original status restores its marker
                            marker = (reviewOrigin?.takeIf { it.status == event.status } ?: review).marker
                        )
                    } else {
                        Review(
                            status = event.status,
                            comment = null,
                            rating = Rating(0f),
                            owned = event.status != GameStatus.WANT,
                            date = Date(),
                            marker = null,
                            extraInfoList = persistentListOf(),
                        )
                    }
                }
            }

            is CreateReviewUiEvent.OwnedChange -> {
                // Ignored until a status has created a review.
                reviewFlow.update {
                    it?.copy(owned = event.owned)
                }
            }

            is CreateReviewUiEvent.AddDataClick -> launchTask {
                // This runs as a task because the type picker waits for the account's paid
                // state; picking PLATFORMS there opens the platforms sheet.
                showBlockTypePicker()
            }

            is CreateReviewUiEvent.OtherPlatformClick -> launchTask {
                showPlatformsSheet(true)
            }

            is CreateReviewUiEvent.ExtraInfoTypeClick -> {
                // Clicks on a type missing from the lock items are ignored.
                val item = extraInfoTypeItems.value.firstOrNull {
                    it.infoType == event.infoType
                } ?: return
                val infoType = event.infoType
                // Logged before the lock check, so clicks on locked types are counted as well.
                analyticsManager.logEvent(
                    name = "status_extra_info_click",
                    params = mapOf("type" to infoType.key)
                )
                if (item.isLocked) {
                    // Rewarded types pass their feature to the dialog, while non-rewarded locked
                    // types pass null.
                    val feature = if (infoType.isRewarded) {
                        RewardedFeature(action.gameId, infoType.key)
                    } else null
                    sendEffect(CreateReviewUiEffect.ShowProFeatureDialog(feature))
                    return
                }
                launchTask {
                    showExtraInfoSheet(event)
                }
            }

            is CreateReviewUiEvent.AddExtraInfoClick -> {
                // At most one entry per type is kept, and a new entry replaces the old one. sortBy
                // is stable and puts false first, so non-rewarded entries come before rewarded
                // ones. For example, [A rewarded, B plain] plus a new C plain becomes [B, C, A].
                reviewFlow.update {
                    it?.let { review ->
                        val builder = review.extraInfoList.builder()
                        builder.removeIf {
                            it.type == event.extraInfo.type
                        }
                        builder.add(event.extraInfo)
                        if (builder.size > 1) {
                            builder.sortBy { it.type.isRewarded }
                        }
                        review.copy(extraInfoList = builder.build())
                    }
                }
            }

            is CreateReviewUiEvent.RemoveExtraInfoClick -> {
                reviewFlow.update {
                    it?.let { review ->
                        val builder = review.extraInfoList.builder()

                        // The event names the platform to remove as the first element of its set.
                        // A stored entry with several platforms loses only that one and is
                        // rebuilt. With one platform left, the whole entry is removed.
                        if (event.extraInfo is ExtraInfo.Platforms) {
                            val oldPlatforms = builder.firstOrNull {
                                it is ExtraInfo.Platforms
                            } ?: return

                            if ((oldPlatforms as ExtraInfo.Platforms).platforms.size > 1) {
                                val newPlatforms = oldPlatforms.platforms.remove(
                                    (event.extraInfo as ExtraInfo.Platforms).platforms.first()
                                )
                                builder.removeIf { it.type == event.extraInfo.type }

                                builder.add(ExtraInfo.Platforms(newPlatforms))
                                if (builder.size > 1) {
                                    builder.sortBy { it.type.isRewarded }
                                }
                            } else {
                                builder.removeIf { it.type == event.extraInfo.type }
                            }
                        } else {
                            builder.removeIf { it.type == event.extraInfo.type }
                        }
                        review.copy(extraInfoList = builder.build())
                    }
                }
            }

            is CreateReviewUiEvent.ReviewSaveClick -> saveGameReview()
            is CreateReviewUiEvent.CommentChange -> {
                reviewFlow.update {
                    it?.copy(comment = event.comment)
                }
            }

            is CreateReviewUiEvent.RatingChange -> {
                // Compared before the update, so a haptic effect is sent only when the rating
                // level actually changes.
                if (reviewFlow.value?.rating?.level != event.rating.level) {
                    sendEffect(CreateReviewUiEffect.PerformHapticFeedback())
                }
                reviewFlow.update {
                    it?.copy(rating = event.rating)
                }
            }

            is CreateReviewUiEvent.StatusMarkerChange -> {
                reviewFlow.update {
                    it?.copy(marker = event.marker)
                }
            }

            is CreateReviewUiEvent.EditStatusClick -> {
                reviewFlow.value?.let { review ->
                    _uiState.update {
                        addToState(
                            review = review,
                            action = action,
                            reviewOrigin = reviewOrigin,
                            saveJob = saveJob
                        )
                    }
                }
            }

            is CreateReviewUiEvent.ImageSelected -> {
                // A null uri, for example when no image was picked, starts no upload.
                event.uri?.let { uri ->
                    launchTask {
                        uploadReviewImage(uri)
                    }
                }
            }
        }
    }

    fun saveGameReview() {
        // The review is captured at this moment, so edits made during the save are not part of it.
        val review = reviewFlow.value ?: return
        // A click while a save is still running is ignored, which keeps saves from overlapping.
        if (saveJob?.isActive == true) return
        // The first block passed to launchJob marks the edit step as saving. The result is stored
        // so that later state rebuilds and the next click can see it.
        saveJob = launchJob(
            {
                _uiState.update {
                    if (it is CreateReviewUiState.EditReview) it.copy(isSaving = true) else it
                }
            }
        ) {
            // Saved, then the sheet is hidden.
            SaveReviewAction(this@CreateReviewViewModel, review)()
        }
    }

    // Other platforms are only loaded when asked for, or when the review
    // already has platforms that the game itself doesn't list
    suspend fun showPlatformsSheet(showOtherPlatforms: Boolean) {
        // Suspends until a review exists.
        val review = reviewFlow.firstNotNull()
        val reviewPlatforms = review.extraInfoList.find { it is ExtraInfo.Platforms }
                as? ExtraInfo.Platforms
        // With no platforms stored yet, the sheet is prefilled with an empty set.
        val instanceState = reviewPlatforms ?: ExtraInfo.Platforms(persistentSetOf())
        val gamePlatforms = action.gamePlatforms ?: persistentListOf()
        // Other platforms are skipped only when the game lists platforms and they include every
        // platform the review already has. For example, if the game lists PC and PS5 and the
        // review has PC, nothing extra is loaded. If the review also has a platform the game does
        // not list, or the game lists none, they are loaded.
        val otherPlatforms = if (!showOtherPlatforms) {
            val gamePlatformIds = action.gamePlatforms?.map { it.id } ?: emptyList()
            if (gamePlatformIds.isNotEmpty() && gamePlatformIds.containsAll(
                    instanceState.platforms.map { it.id })
            ) {
                persistentListOf()
            } else {
                getOtherPlatforms()
            }
        } else {
            getOtherPlatforms()
        }
        sendEffect(
            CreateReviewUiEffect.ShowBottomSheet(
                EditGameReviewSheetType.Platforms(
                    currentInfo = reviewPlatforms,
                    prefillInfo = instanceState,
                    gamePlatforms = gamePlatforms,
                    otherPlatforms = otherPlatforms
                )
            )
        )
    }

    // Supplies the two assisted values at creation; everything else is injected.
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(
            action: GameReviewAction,
            review: Review?,
        ): CreateReviewViewModel
    }

    companion object {

        fun addToState(
            review: Review?,
            action: GameReviewAction,
            reviewOrigin: Review?,
            saveJob: Job?
        ): CreateReviewUiState.AddTo {
            // A game that can be played offers every status, while any other game offers only
            // WANT.
            val optionalStatuses = persistentListOf<GameStatus>().builder()
            if (action.isPossibleToPlay) {
                optionalStatuses.addAll(GameStatus.entries)
            } else {
                optionalStatuses.add(GameStatus.WANT)
            }
            return CreateReviewUiState.AddTo(
                status = review?.status,
                owned = review?.owned ?: false,
                buttonState = addToButtonState(
                    review = review,
                    reviewOrigin = reviewOrigin,
                    saveJob = saveJob
                ),
                statuses = optionalStatuses.build(),
                openReviewOnBackClick = action.type is GameReviewAction.Type.EditReview,
            )
        }

        /**
         * Checks run in order and the first match wins. Continue is the fallback, enabled once a
         * status has been chosen.
         */
        fun addToButtonState(
            review: Review?,
            reviewOrigin: Review?,
            saveJob: Job?
        ): CreateReviewUiState.AddTo.ButtonState {
            // For WANT, Save is enabled when status or ownership differs from the origin. For
            // example, moving from a saved PLAYING review to WANT enables it. The second flag
            // marks an active save.
            if (review != null && review.status == GameStatus.WANT) {
                return CreateReviewUiState.AddTo.ButtonState.Save(
                    review.status != reviewOrigin?.status || review.owned != reviewOrigin?.owned,
                    saveJob?.isActive == true
                )
            }
            // Only the owned flag differs from the saved review
            if (reviewOrigin != null && review != null &&
                reviewOrigin.owned != review.owned &&
                reviewOrigin.copy(owned = review.owned) == review
            ) {
                // Offered only when the status is not WANT and nothing except ownership has
                // changed, so a save makes sense without editing further.
                return CreateReviewUiState.AddTo.ButtonState.SaveAndContinue(
                    saveJob?.isActive == true
                )
            }
            return CreateReviewUiState.AddTo.ButtonState.Continue(review?.status != null)
        }

        fun editReviewState(
            reviewOrigin: Review?,
            saveJob: Job?,
            review: Review,
            action: GameReviewAction,
            extraInfoTypeItems: PersistentSet<ExtraInfoTypeItem>,
        ): CreateReviewUiState.EditReview {
            // A marker that is not valid for the current status is hidden but stays in the review.
            // saveEnabled uses full equality with the origin, so it is always true on Create,
            // where the origin is null. Back leads to AddTo unless the flow started on the edit
            // step.
            val availableMarkers = GameStatusMarker.listMarkersFor(review.status)
            return CreateReviewUiState.EditReview(
                gameName = action.gameName,
                rating = review.rating,
                ratingType = action.ratingType,
                comment = review.comment,
                marker = review.marker?.takeIf { availableMarkers.contains(it) },
                status = review.status,
                markers = availableMarkers,
                extraInfos = review.extraInfoList,
                saveEnabled = review != reviewOrigin,
                openAddToOnBackClick = action.type !is GameReviewAction.Type.EditReview,
                extraInfoTypeItems = extraInfoTypeItems,
                isSaving = saveJob?.isActive == true,
            )
        }
    }
}
