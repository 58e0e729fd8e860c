/*
 * Groups a comment with its author's user model and a parent info block holding the parent's
 * comment count.
 */
package io.zalritec.stashapp.data.network.model

import com.google.gson.annotations.SerializedName

data class CommentDataApiModel(
    @SerializedName("comment")
    val comment: CommentApiModel,
    @SerializedName("user")
    val user: UserApiModel,
    @SerializedName("parentInfo")
    val parentInfo: CommentParentInfoApiModel
)
