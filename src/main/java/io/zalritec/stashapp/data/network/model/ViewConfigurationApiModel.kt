/*
 * Gson model for a view setting, holding an optional item colour.
 */
package io.zalritec.stashapp.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * The single default makes Kotlin also emit a no-argument constructor.
 */
data class ViewConfigurationApiModel (
    @SerializedName("itemColor")
    val itemColor: String? = null
)
