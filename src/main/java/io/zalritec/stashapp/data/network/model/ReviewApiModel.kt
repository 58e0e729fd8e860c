/*
 * Holds review state as read by Gson: an optional comment and float rating, a required status, a
 * modification time, a list of marker strings and a list of detailInfo objects kept as raw
 * JsonObject. The owned and playing flags are private and affect only equality, hashing and
 * toString.
 */
package io.zalritec.stashapp.data.network.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class ReviewApiModel {
    @SerializedName("comment")
    var comment: String? = null
        private set

    /**
     * Nullable, so a review without a rating keeps null rather than 0, and equals tells the two
     * apart.
     */
    @SerializedName("ratingFloat")
    var ratingFloat: Float? = null
        private set

    @SerializedName("status")
    lateinit var status: String
        private set

    @SerializedName("owned")
    private var owned = false

    @SerializedName("playing")
    private var playing = false

    @SerializedName("modificationDate")
    var modificationDate: Long = 0
        private set

    @SerializedName("markers")
    lateinit var markers: List<String>
        private set

    /**
     * Kept as raw JsonObject, so equals compares these entries by their JSON members, and reading
     * typed values from them is left to the callers.
     */
    @SerializedName("detailInfo")
    lateinit var extraInfoList: List<JsonObject>
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReviewApiModel) return false

        if (comment != other.comment) return false
        if (ratingFloat != other.ratingFloat) return false
        if (status != other.status) return false
        if (owned != other.owned) return false
        if (playing != other.playing) return false
        if (modificationDate != other.modificationDate) return false
        if (markers != other.markers) return false
        if (extraInfoList != other.extraInfoList) return false

        return true
    }

    /**
     * markers and extraInfoList are lateinit, so a review missing either key throws here and in
     * equals.
     */
    override fun hashCode(): Int {
        var result = comment?.hashCode() ?: 0
        result = 31 * result + (ratingFloat?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        result = 31 * result + owned.hashCode()
        result = 31 * result + playing.hashCode()
        result = 31 * result + modificationDate.hashCode()
        result = 31 * result + markers.hashCode()
        result = 31 * result + extraInfoList.hashCode()
        return result
    }

    override fun toString(): String {
        return "ReviewApiModel(comment=$comment, ratingFloat=$ratingFloat, status=$status, owned=$owned, playing=$playing, modificationDate=$modificationDate, markers=$markers, extraInfoList=$extraInfoList)"
    }


}
