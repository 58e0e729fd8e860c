/*
 * Gson wrapper whose languages key carries the list of LanguageApiModel entries.
 */
package io.zalritec.stashapp.data.network.model.game

import com.google.gson.annotations.SerializedName

data class LanguagesDataApiModel(
    @SerializedName("languages")
    val languages: List<LanguageApiModel>
)
