/*
 * Request body for a status change, written to JSON by Gson: extraInfoList goes out under the key
 * detailInfo, while comment and ratingFloat may be null.
 */
package io.zalritec.stashapp.data.network.request

import com.google.gson.annotations.SerializedName
import io.zalritec.stashapp.data.network.model.ExtraInfoApiModel

data class ChangeStatusRequest(
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("ratingFloat")
    val ratingFloat: Float?,
    @SerializedName("status")
    val status: String,
    @SerializedName("markers")
    val markers: List<String>,
    @SerializedName("detailInfo")
    val extraInfoList: List<ExtraInfoApiModel>,
)
