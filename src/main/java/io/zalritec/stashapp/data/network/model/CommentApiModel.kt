/*
 * Carries one comment as Gson reads it. The comment key fills text, and parentId fills
 * parentCommentId.
 */
package io.zalritec.stashapp.data.network.model

import com.google.gson.annotations.SerializedName

data class CommentApiModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("comment")
    val text: String,
    @SerializedName("createdDate")
    val createdDate: Long,
    @SerializedName("parentId")
    val parentCommentId: String
)
