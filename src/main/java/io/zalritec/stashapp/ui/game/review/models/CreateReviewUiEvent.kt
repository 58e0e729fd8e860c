/*
 * Declares every input the review flow can send as one sealed hierarchy of UiEvent, so a handler
 * matching with when must cover all cases; objects carry no data, while data classes carry the new
 * value or the item acted on.
 */
package io.zalritec.stashapp.ui.game.review.models

import android.net.Uri
import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiEvent
import io.zalritec.stashapp.domain.model.review.ExtraInfo
import io.zalritec.stashapp.domain.model.review.ExtraInfoType
import io.zalritec.stashapp.domain.model.review.GameStatus
import io.zalritec.stashapp.domain.model.review.GameStatusMarker
import io.zalritec.stashapp.domain.model.review.Rating

sealed interface CreateReviewUiEvent : UiEvent {
    data object NavigateBackToAddTo : CreateReviewUiEvent
    data class StatusChange(val status: GameStatus) : CreateReviewUiEvent
    data class OwnedChange(val owned: Boolean) : CreateReviewUiEvent

    data object NavigateBackToReview : CreateReviewUiEvent
    data class RatingChange(val rating: Rating) : CreateReviewUiEvent
    data class CommentChange(val comment: String) : CreateReviewUiEvent
    /**
     * The marker is nullable, so this event can also carry no marker at all.
     */
    data class StatusMarkerChange(val marker: GameStatusMarker?) : CreateReviewUiEvent
    data object EditStatusClick : CreateReviewUiEvent
    data object AddToSaveClick : CreateReviewUiEvent
    data object AddToContinueClick : CreateReviewUiEvent
    data object AddToCollectionClick : CreateReviewUiEvent
    data object AddDataClick : CreateReviewUiEvent
    data object ReviewSaveClick : CreateReviewUiEvent
    /**
     * AddExtraInfoClick and RemoveExtraInfoClick carry the whole ExtraInfo value, not an index.
     */
    data class AddExtraInfoClick(val extraInfo: ExtraInfo) : CreateReviewUiEvent
    data class RemoveExtraInfoClick(val extraInfo: ExtraInfo) : CreateReviewUiEvent

    /**
     * Handlers must accept a null uri, since the type allows a selection with no image.
     */
    data class ImageSelected(val uri: Uri?) : CreateReviewUiEvent
    data object OtherPlatformClick : CreateReviewUiEvent
    data class ExtraInfoTypeClick(val infoType: ExtraInfoType) : CreateReviewUiEvent
}
