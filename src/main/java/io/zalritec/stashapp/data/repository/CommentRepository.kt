/*
 * Wraps the comment endpoints of the REST service and turns their responses into domain values,
 * tagging each comment with the current account's id so callers can tell which comments belong to
 * that user. Creating a comment goes through safeApiCall, which routes the response to a success
 * or an error handler. Deleting and paging call the service directly.
 */
package io.zalritec.stashapp.data.repository

import io.zalritec.stashapp.core.domain.model.result.NetworkError
import io.zalritec.stashapp.data.network.ApiRestService
import io.zalritec.stashapp.data.network.mapper.toComment
import io.zalritec.stashapp.data.network.model.ReviewIdApiModel
import io.zalritec.stashapp.data.network.request.CreateCommentRequest
import io.zalritec.stashapp.data.network.safeApiCall
import io.zalritec.stashapp.domain.model.DefinedError
import io.zalritec.stashapp.domain.model.base.PagingResult
import javax.inject.Inject
import javax.inject.Singleton

@Singleton

class CommentRepository @Inject constructor(
    private val apiService: ApiRestService,
    private val accountRepository: AccountRepository,
) {
    /**
     * On success, returns the new comment paired with the parent's updated comment count. On
     * failure, a body containing the blocked-user marker becomes a DefinedError and anything else
     * becomes OtherError. The body is read as a string, which consumes it.
     */
    suspend fun addComment(
        text: String,
        gameId: Long,
        reviewId: Long,
        parentId: String?,
    ) = safeApiCall(
        call = {
            apiService.createComment(
                CreateCommentRequest(
                    text,
                    reviewId = ReviewIdApiModel(gameId, reviewId),
                    parentCommentId = parentId,
                )
            )
        },
        successHandler = {
            val userId = accountRepository.getAccount()?.id
            val data = it.toComment(userId)
            data to it.parentInfo.commentsCount
        },
        errorHandler = {
            if (it.errorBody()?.string()?.contains("USER_BLOCKED_BY_REVIEW_OWNER") == true)
                DefinedError.USER_BLOCKED_BY_REVIEW_OWNER
            else NetworkError.OtherError
        }
    )


    /**
     * True only when the HTTP status is 2xx; the body is ignored.
     */
    suspend fun deleteComment(id: String) = apiService.deleteComment(id).raw().isSuccessful
    /**
     * Pages through a review's comments oldest first, by date added ascending.
     */
    suspend fun loadCommentsByReview(
        reviewId: Long,
        cursor: Long,
        offset: Int,
        limit: Int,
    ) = apiService.getReviewComments(
        reviewId,
        cursor,
        limit,
        offset,
        "DATE_ADDED",
        "ASC",
    ).let {
        // Looked up once per page rather than once per comment; it is null when no account is
        // stored.
        val userId = accountRepository.getAccount()?.id
        PagingResult(
            items = it.items.map { comment -> comment.toComment(userId) },
            limit = it.limit,
            offset = it.offset,
            total = it.total
        )
    }
}
