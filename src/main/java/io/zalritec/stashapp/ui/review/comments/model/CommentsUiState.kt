/*
 * Represents the comments screen as either Initial, which carries nothing, or Data, which holds
 * the review, its paged comments and the draft-reply input.
 */
package io.zalritec.stashapp.ui.review.comments.model

import androidx.compose.ui.text.input.TextFieldValue
import androidx.paging.PagingData
import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiState
import io.zalritec.stashapp.domain.model.comment.Comment
import io.zalritec.stashapp.domain.model.review.ReviewData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

sealed interface CommentsUiState : UiState {
    data object Initial : CommentsUiState
    /**
     * Comments arrive as pairs whose second Comment may be null. Every other field has a default,
     * so Data can be built from reviewData alone.
     */
    data class Data(
        val reviewData: ReviewData,
        val comments: Flow<PagingData<Pair<Comment, Comment?>>> = flowOf(),
        val commentTextValue: TextFieldValue = TextFieldValue(""),
        val sendCommentLoading: Boolean = false,
        val commentToReply: Comment? = null,
        val isReviewAuthor: Boolean = false
    ) : CommentsUiState
}
