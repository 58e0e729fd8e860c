/*
 * Holds a text body and an optional logo URL read by Gson from the body and logoUrl keys; a
 * missing body leaves description unset so reading it throws, while a missing logoUrl keeps
 * imageUrl null, which hashCode counts as 0.
 */
package io.zalritec.stashapp.data.network.model

import com.google.gson.annotations.SerializedName

class InformationDataApiModel {

    @SerializedName("body")
    lateinit var description: String
        private set

    @SerializedName("logoUrl")
    var imageUrl: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InformationDataApiModel) return false

        if (description != other.description) return false
        if (imageUrl != other.imageUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = description.hashCode()
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "InformationDataApiModel(description=$description, imageUrl=$imageUrl)"
    }


}
