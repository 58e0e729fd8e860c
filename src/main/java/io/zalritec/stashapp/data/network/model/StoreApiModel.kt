/*
 * Gson model of a store listing: category, name, homepage and position.
 */
package io.zalritec.stashapp.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * The fields are private, so other code cannot read them through properties.
 */
data class StoreApiModel(
    @SerializedName("category")
    private var category: String,

    @SerializedName("name")
    private var name: String,

    @SerializedName("homepage")
    private var homepage: String,

    @SerializedName("position")
    private var position: Int
)
