/*
 * Copies the like count and liked flag from the network model into the domain LikeInfo.
 */
package io.zalritec.stashapp.data.network.mapper

import io.zalritec.stashapp.data.network.model.LikeInfoApiModel
import io.zalritec.stashapp.domain.model.LikeInfo

fun LikeInfoApiModel.toLikeInfo(): LikeInfo {
    return LikeInfo(likesCount = likesCount, liked = liked)
}
