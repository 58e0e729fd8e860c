/*
 * Holds the commentsCount value that CommentDataApiModel reads as parentInfo.
 */
package io.zalritec.stashapp.data.network.model

import com.google.gson.annotations.SerializedName

data class CommentParentInfoApiModel(
    @SerializedName("commentsCount")
    val commentsCount: Int
)
