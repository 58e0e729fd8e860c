/*
 * Gson model of one localization type, an id and a name, as listed under
 * LocalizationApiModel.types.
 */
package io.zalritec.stashapp.data.network.model.game

import com.google.gson.annotations.SerializedName

data class LocalizationTypeApiModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
)
