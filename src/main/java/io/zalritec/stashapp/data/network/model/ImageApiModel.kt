/*
 * Holds image metadata deserialized by Gson; only width, height and url are readable from outside,
 * while id, the alpha and animation flags and imageId are private and count only in equals,
 * hashCode and toString.
 */
package io.zalritec.stashapp.data.network.model

import com.google.gson.annotations.SerializedName

class ImageApiModel {
    @SerializedName("id")
    private var id: Long = 0

    @SerializedName("alphaChannel")
    private var alphaChannel = false

    @SerializedName("animated")
    private var animated = false

    @SerializedName("width")
    var width = 0
        private set

    @SerializedName("height")
    var height = 0
        private set

    @SerializedName("imageId")
    private lateinit var imageId: String

    @SerializedName("url")
    lateinit var url: String
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageApiModel) return false

        if (id != other.id) return false
        if (alphaChannel != other.alphaChannel) return false
        if (animated != other.animated) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (imageId != other.imageId) return false
        if (url != other.url) return false

        return true
    }

    /**
     * The Long id contributes id.hashCode(), which xors its high and low 32 bits, while the Int
     * width and height are added as they are; imageId and url are lateinit and throw here if Gson
     * never set them.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + alphaChannel.hashCode()
        result = 31 * result + animated.hashCode()
        result = 31 * result + width
        result = 31 * result + height
        result = 31 * result + imageId.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

    override fun toString(): String {
        return "ImageApiModel(id=$id, alphaChannel=$alphaChannel, animated=$animated, width=$width, height=$height, imageId=$imageId, url=$url)"
    }
}
