/*
 * Holds an optional coarse location (latitude, longitude, timestamp, radius) that Gson serializes
 * under the short keys in @SerializedName, with equality and hashing over all four fields.
 */
package com.google.android.libraries.ads.mobile.sdk.internal.signals

import com.google.gson.annotations.SerializedName
import java.util.Objects

class CoarseLocation(
    @SerializedName("cllt")
    var latitude: Double?,
    @SerializedName("cllg")
    var longitude: Double?,
    @SerializedName("clts")
    var timestamp: Long?,
    @SerializedName("clrd")
    var radius: Float?
) {
    /**
     * Gson uses a no-arg constructor when one exists, so deserialized instances start with every
     * field null before Gson fills them.
     */
    constructor() : this(
        latitude = null,
        longitude = null,
        timestamp = null,
        radius = null
    )

    override fun toString(): String {
        return "CoarseLocation(latitude=$latitude, longitude=$longitude, timestamp=$timestamp, radius=$radius)"
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable value gives 0 for null, so missing fields do not throw;
        // for example, all four fields null hash to 0. Fields are var, so changing one also
        // changes the hash.
        var result = latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + radius.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CoarseLocation) {
            return false
        }
        val other = other as CoarseLocation?
        if (!Objects.equals(latitude, other!!.latitude)) {
            return false
        }
        if (!Objects.equals(longitude, other.longitude)) {
            return false
        }
        if (!Objects.equals(timestamp, other.timestamp)) {
            return false
        }
        return if (!Objects.equals(radius, other.radius)) {
            false
        } else true
    }

}
