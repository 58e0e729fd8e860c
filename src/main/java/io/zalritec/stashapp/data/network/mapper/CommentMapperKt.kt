package io.zalritec.stashapp.data.network.mapper

import io.zalritec.stashapp.data.network.model.CommentDataApiModel
import io.zalritec.stashapp.domain.model.comment.Comment
import java.util.Date

/**
 * comment.createdDate is read as epoch milliseconds. A null userId marks no comment as the current
 * user's.
 */
fun CommentDataApiModel.toComment(userId: Long?): Comment {
    return Comment(
        id = comment.id,
        text = comment.text,
        date = Date(comment.createdDate),
        user = user.toUser(),
        parentCommentId = comment.parentCommentId,
        isMyComment = userId != null && userId == user.id,
    )
}
