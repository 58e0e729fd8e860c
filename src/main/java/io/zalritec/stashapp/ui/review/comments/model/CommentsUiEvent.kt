/*
 * Lists every user action the comments screen sends to its view model as a sealed set of UiEvent
 * types, so a handler can match them exhaustively. Actions without parameters are singleton
 * objects. Actions that need context carry the comment, comment id, text value, user or report
 * details involved.
 */
package io.zalritec.stashapp.ui.review.comments.model

import android.os.Parcelable
import androidx.compose.ui.text.input.TextFieldValue
import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiEvent
import io.zalritec.stashapp.domain.model.Reason
import io.zalritec.stashapp.domain.model.comment.Comment
import io.zalritec.stashapp.domain.model.user.User

sealed interface CommentsUiEvent : UiEvent {
    data object ScreenLoad : CommentsUiEvent
    data object SendCommentClick : CommentsUiEvent
    data object ShareReviewClick : CommentsUiEvent
    data object ReportReviewClick : CommentsUiEvent
    data object ChangeReviewLike : CommentsUiEvent
    data object LikedUsersClick : CommentsUiEvent
    data object GameClick : CommentsUiEvent
    data object ExtraImageClick : CommentsUiEvent

    data class RemoveCommentClick(val commentId: String) : CommentsUiEvent

    data class ReportCommentClick(val comment: Comment) : CommentsUiEvent
    data class ReplyCommentClick(val comment: Comment) : CommentsUiEvent

    data class UpdateCommentText(val textValue: TextFieldValue) : CommentsUiEvent
    /**
     * The complainObject is typed only as Parcelable, so the reported object can be any parcelable
     * type. The accompanying comment text may be null.
     */
    data class SendReport(
        val complainObject: Parcelable,
        val reason: Reason,
        val comment: String?
    ): CommentsUiEvent

    data class UserClick(val user: User): CommentsUiEvent
}
