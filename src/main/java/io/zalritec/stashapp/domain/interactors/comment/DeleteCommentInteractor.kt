package io.zalritec.stashapp.domain.interactors.comment

import io.zalritec.stashapp.data.repository.CommentRepository

class DeleteCommentInteractor(private val repository: CommentRepository) {
    /**
     * True when the server deleted the comment.
     */
    suspend fun deleteComment(commentId: String): Boolean = repository.deleteComment(commentId)
}
