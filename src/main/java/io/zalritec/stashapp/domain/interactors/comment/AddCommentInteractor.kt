package io.zalritec.stashapp.domain.interactors.comment

import io.zalritec.stashapp.data.repository.CommentRepository

class AddCommentInteractor(private val repository: CommentRepository) {
}
