/*
 * Gson model pairing an external id's subject with its type, both nullable.
 */
package io.zalritec.stashapp.data.network.model

import com.google.gson.annotations.SerializedName

data class ExternalIdApiModel(
    @SerializedName("subject")
    val subject: String?,
    @SerializedName("type")
    val type: String?
)
