/*
 * Wraps a single comment count read from the commentsCount key.
 */
package io.zalritec.stashapp.data.network.model

import com.google.gson.annotations.SerializedName

data class CommentInfoApiModel(
    @SerializedName("commentsCount")
    val commentsCount: Int
)
