/*
 * Carries likesCount and the liked flag read by Gson, which default to 0 and false when their keys
 * are absent.
 */
package io.zalritec.stashapp.data.network.model

import com.google.gson.annotations.SerializedName

class LikeInfoApiModel {

    @SerializedName("likesCount")
    var likesCount = 0
        private set

    @SerializedName("liked")
    var liked = false
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LikeInfoApiModel) return false

        if (likesCount != other.likesCount) return false
        if (liked != other.liked) return false

        return true
    }

    /**
     * For 5 likes with liked true, the hash is 31 * 5 + 1231 (the hash of true) = 1386.
     */
    override fun hashCode(): Int {
        var result = likesCount
        result = 31 * result + liked.hashCode()
        return result
    }

    override fun toString(): String {
        return "LikeInfoApiModel(likesCount=$likesCount, liked=$liked)"
    }
}
