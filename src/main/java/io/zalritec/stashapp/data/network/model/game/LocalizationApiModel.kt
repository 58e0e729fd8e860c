/*
 * Gson model of one language's localization, with the same name fields as LanguageApiModel plus
 * its LocalizationTypeApiModel entries.
 */
package io.zalritec.stashapp.data.network.model.game

import com.google.gson.annotations.SerializedName

data class LocalizationApiModel(
    @SerializedName("languageId")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("nativeName")
    val nativeName: String,
    @SerializedName("locale")
    val locale: String,
    @SerializedName("types")
    val types: List<LocalizationTypeApiModel>,
)
