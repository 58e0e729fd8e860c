package io.zalritec.stashapp.domain.interactors.comment

import io.zalritec.stashapp.data.repository.CommentRepository

class DeleteCommentInteractor(private val repository: CommentRepository) {
}
