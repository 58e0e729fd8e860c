/*
 * Turns a like API model into the domain LikeInfo by copying its count and liked flag.
 */
package io.zalritec.stashapp.domain.mapper.from_api

import io.zalritec.stashapp.core.domain.mapper.Mapper
import io.zalritec.stashapp.data.network.model.LikeInfoApiModel
import io.zalritec.stashapp.domain.model.LikeInfo

class LikeInfoMapper : Mapper<LikeInfoApiModel, LikeInfo> {

    /**
     * No field is recomputed or defaulted, so values pass through as they arrive.
     */
    override fun map(from: LikeInfoApiModel): LikeInfo {
        return LikeInfo(
            likesCount = from.likesCount,
            liked = from.liked,
        )
    }
}
