/*
 * Defines the events the game detail screen can send as one sealed hierarchy of UiEvent. Because
 * the interface is sealed, a Kotlin when over it can be exhaustive, so a new case must be handled
 * wherever such a when exists. Cases with no payload are data objects, and cases that must say
 * which item was acted on are data classes carrying it.
 */
package io.zalritec.stashapp.ui.game.detail.model

import android.os.Bundle
import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiEvent
import io.zalritec.stashapp.domain.model.Image
import io.zalritec.stashapp.domain.model.game.Company
import io.zalritec.stashapp.domain.model.game.Game
import io.zalritec.stashapp.domain.model.game.InfoTag
import io.zalritec.stashapp.domain.model.game.TimeToBeat
import io.zalritec.stashapp.domain.model.game.Video
import io.zalritec.stashapp.domain.model.review.Review
import io.zalritec.stashapp.domain.model.review.ReviewListType
import io.zalritec.stashapp.domain.model.store.StoreLink
import io.zalritec.stashapp.ui.share.model.ShareActionOption

sealed interface GameDetailUiEvent : UiEvent {
    data object ScreenLoad : GameDetailUiEvent
    data object VersionsClick : GameDetailUiEvent
    data class CompanyClick(val company: Company) : GameDetailUiEvent
    data class ScreenshotClick(val openImage: Image) : GameDetailUiEvent
    data object ExtraImageClick : GameDetailUiEvent
    data object GameCoverImageClick : GameDetailUiEvent
    data object SeriesClick : GameDetailUiEvent
    data object ContributeClick : GameDetailUiEvent
    data object StorylineClick : GameDetailUiEvent
    data object OriginalGameClick : GameDetailUiEvent
    data object ScoreClick : GameDetailUiEvent
    data object ReleaseDatesClick : GameDetailUiEvent
    data object LanguagesClick : GameDetailUiEvent
    /**
     * Carries the entered TimeToBeat value, unlike SubmitTtbClick below, which has no payload.
     */
    data class SubmitTtb(val ttb: TimeToBeat) : GameDetailUiEvent
    data class VideoClick(val video: Video) : GameDetailUiEvent
    data class GameClick(val game: Game) : GameDetailUiEvent
    data class InfoTagClick(val infoTag: InfoTag) : GameDetailUiEvent
    data class ReviewsClick(val listType: ReviewListType) : GameDetailUiEvent
    /**
     * Names the review by the game slug and the user login as two plain strings rather than by a
     * Review object.
     */
    data class ReviewClick(val gameSlug: String, val userLogin: String) : GameDetailUiEvent

    data object EditStatusActionsClick : GameDetailUiEvent
    data object SubmitTtbClick : GameDetailUiEvent
    data object AddToCollectionClick : GameDetailUiEvent
    data object AccountCollectionsClick : GameDetailUiEvent
    data object CommunityCollectionsClick : GameDetailUiEvent

    data object ShareClick : GameDetailUiEvent
    /**
     * Both fields are nullable, so a handler must cope with a missing package name, missing
     * extras, or both.
     */
    data class ShareLinkComplete(
        val packageName: String?,
        val extras: Bundle?
    ) : GameDetailUiEvent
    data class StoreLinkShareClick(val storeLink: StoreLink) : GameDetailUiEvent
    data class StoreLinkClick(val storeLink: StoreLink) : GameDetailUiEvent
    data object SeeAllStoresClick : GameDetailUiEvent


    data object LoadData : GameDetailUiEvent
    data object EditGameReviewClick : GameDetailUiEvent
    data object AddGameToClick : GameDetailUiEvent
    data object RemoveGameStatusClick : GameDetailUiEvent
    /**
     * Carries the whole edited Review, so each change sends a full value rather than a single
     * field.
     */
    data class ReviewChange(val review: Review) : GameDetailUiEvent
    /**
     * Carries the chosen ShareActionOption, so one event covers every share target.
     */
    data class ShareReviewClick(val action: ShareActionOption) : GameDetailUiEvent
    data object DiscardReviewChanges : GameDetailUiEvent
    data object EditReviewAddToCollectionClick: GameDetailUiEvent
    data object EditReviewDismiss: GameDetailUiEvent
    data object SaveReviewChanges: GameDetailUiEvent

    // Ads
    data object RemoveAdsClick : GameDetailUiEvent
    data object LoadNativeAd : GameDetailUiEvent
}
