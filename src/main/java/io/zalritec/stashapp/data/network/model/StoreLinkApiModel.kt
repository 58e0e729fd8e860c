/*
 * Gson model of a game's link to a store, with a display position.
 */
package io.zalritec.stashapp.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * Same keys as StoreApiModel except that "url" replaces "homepage", and these fields are public.
 */
data class StoreLinkApiModel(
    @SerializedName("category")
    var category: String,

    @SerializedName("name")
    var name: String,

    @SerializedName("url")
    var url: String,

    @SerializedName("position")
    var position: Int
)
