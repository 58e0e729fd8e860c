/*
 * Request body for changing a custom collection, written to JSON by Gson under each SerializedName
 * key, so imgUrl goes out as logoLink and isClosed as closed.
 */
package io.zalritec.stashapp.data.network.request

import com.google.gson.annotations.SerializedName
import io.zalritec.stashapp.data.network.model.ViewConfigurationApiModel

data class ChangeCustomCollectionRequest(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("closed")
    val isClosed: Boolean,
    @SerializedName("logoLink")
    val imgUrl: String?,
    @SerializedName("viewConfiguration")
    val viewConfiguration: ViewConfigurationApiModel
)
