/*
 * Carries the key and url returned for an uploaded image; Gson fills both, and only url is
 * readable from outside.
 */
package io.zalritec.stashapp.data.network.model

import com.google.gson.annotations.SerializedName

class ImageUploadResponse {

    @SerializedName("key")
    private lateinit var key: String

    @SerializedName("url")
    lateinit var url: String
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The javaClass comparison returns false for a null other or any other class, before the
        // cast below.
        if (javaClass != other?.javaClass) return false

        other as ImageUploadResponse

        if (key != other.key) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

    override fun toString(): String {
        return "ImageUploadResponse(key=$key, url=$url)"
    }


}
