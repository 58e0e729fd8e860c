/*
 * Closed set of extra-info payloads, each a data class with its own fields plus a private constant
 * "type" discriminator. Because that discriminator is a backing field rather than a constructor
 * parameter, Gson writes it alongside the data when serializing the concrete class, so each JSON
 * object names its variant.
 */
package io.zalritec.stashapp.data.network.model

import com.google.gson.annotations.SerializedName

// Each variant writes its kind into the serialized "type" field; it takes no part in equality.
sealed interface ExtraInfoApiModel {
    /**
     * Link exposes the "link" key as url.
     */
    data class Link(
        @SerializedName("link") val url: String,
    ) : ExtraInfoApiModel {
        @SerializedName("type") private val type: String = "externalLink"
    }

    data class PrivateNotes(
        @SerializedName("note") val note: String,
    ) : ExtraInfoApiModel {
        @SerializedName("type") private val type: String = "privateNote"
    }

    /**
     * PlayingTime holds a duration as whole seconds in a Long.
     */
    data class PlayingTime(
        @SerializedName("seconds") val seconds: Long,
    ) : ExtraInfoApiModel {
        @SerializedName("type") private val type: String = "playingTime"
    }

    /**
     * PlayingDates requires both startDate and beatenDate as Long values.
     */
    data class PlayingDates(
        @SerializedName("startDate") val startDate: Long,
        @SerializedName("beatenDate") val beatenDate: Long,
    ) : ExtraInfoApiModel {
        @SerializedName("type") private val type: String = "playingDate"
    }

    /**
     * Image keeps a list of URLs under the "links" key.
     */
    data class Image(
        @SerializedName("links") val imageUrls: List<String>,
    ) : ExtraInfoApiModel {
        @SerializedName("type") private val type: String = "stashImages"
    }

    /**
     * Progress maps the "percentage" key to an Int named progress.
     */
    data class Progress(
        @SerializedName("percentage") val progress: Int,
    ) : ExtraInfoApiModel {
        @SerializedName("type") private val type: String = "progress"
    }

    /**
     * Platforms carries platform ids as Longs.
     */
    data class Platforms(
        @SerializedName("platforms") val platforms: List<Long>,
    ) : ExtraInfoApiModel {
        @SerializedName("type") private val type: String = "platforms"
    }

    data class BeatenTimes(
        @SerializedName("times") val times: Int,
    ) : ExtraInfoApiModel {
        @SerializedName("type") private val type: String = "beatenTimes"
    }
}
