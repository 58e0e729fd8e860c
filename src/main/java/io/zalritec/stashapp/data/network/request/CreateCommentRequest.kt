/*
 * Body for creating a comment, written to JSON by Gson: text goes out under the key comment, and
 * parentCommentId is the only field that may be null.
 */
package io.zalritec.stashapp.data.network.request

import com.google.gson.annotations.SerializedName
import io.zalritec.stashapp.data.network.model.ReviewIdApiModel

data class CreateCommentRequest(
    @SerializedName("comment")
    val text: String,
    @SerializedName("reviewId")
    val reviewId: ReviewIdApiModel,
    @SerializedName("parentCommentId")
    val parentCommentId: String?
)
