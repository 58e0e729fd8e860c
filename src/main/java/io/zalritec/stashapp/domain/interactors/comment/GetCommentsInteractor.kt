package io.zalritec.stashapp.domain.interactors.comment

import io.zalritec.stashapp.data.repository.CommentRepository

class GetCommentsInteractor(private val repository: CommentRepository) {
}
