package io.zalritec.stashapp.domain.interactors.comment

import io.zalritec.stashapp.data.repository.CommentRepository

class AddCommentInteractor(private val repository: CommentRepository) {
    /**
     * Adds a comment to the review of userId on gameId, as a reply when replyCommentId is set.
     * Succeeds with the new comment and the review's new comment count.
     */
    suspend fun addComment(text: String, gameId: Long, userId: Long, replyCommentId: String?) =
        repository.addComment(text, gameId, userId, replyCommentId)
}
