/*
 * Gson model for one review entry, bundling the review with its author, like and comment info, and
 * the reviewed game.
 */
package io.zalritec.stashapp.data.network.model

import com.google.gson.annotations.SerializedName
import io.zalritec.stashapp.data.network.model.game.GameApiModel

data class ReviewDataApiModel(
    @SerializedName("user")
    var user: UserApiModel,

    @SerializedName("review")
    var review: ReviewApiModel,

    @SerializedName("likeInfo")
    var likeInfo: LikeInfoApiModel,

    @SerializedName("commentInfo")
    var commentInfo: CommentInfoApiModel,

    @SerializedName("game")
    var game: GameApiModel
)
