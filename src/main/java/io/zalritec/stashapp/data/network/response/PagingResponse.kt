package io.zalritec.stashapp.data.network.response

import com.google.gson.annotations.SerializedName

/**
 * The envelope of the offset-paged list calls: one page of items with the paging values the
 * server applied.
 */
data class PagingResponse<T>(
    @SerializedName("items")
    val items: List<T>,
    @SerializedName("limit")
    val limit: Int,
    @SerializedName("offset")
    val offset: Int,
    @SerializedName("total")
    val total: Int,
)
