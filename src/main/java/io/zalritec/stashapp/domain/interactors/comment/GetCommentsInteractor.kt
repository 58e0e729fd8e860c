package io.zalritec.stashapp.domain.interactors.comment

import io.zalritec.stashapp.data.repository.CommentRepository
import io.zalritec.stashapp.domain.model.base.PagingResult
import io.zalritec.stashapp.domain.model.comment.Comment

class GetCommentsInteractor(private val repository: CommentRepository) {
    /**
     * One page of the comments on the review of userId on gameId; page is the item offset.
     */
    suspend fun getComments(gameId: Long, userId: Long, page: Int, pageSize: Int): PagingResult<Comment> =
        repository.loadCommentsByReview(gameId, userId, page, pageSize)
}
