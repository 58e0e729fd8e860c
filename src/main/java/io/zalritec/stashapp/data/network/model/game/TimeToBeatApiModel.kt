/*
 * Gson model of three nullable time-to-beat figures, each left null when the API omits it.
 */
package io.zalritec.stashapp.data.network.model.game

import com.google.gson.annotations.SerializedName

data class TimeToBeatApiModel(
    @SerializedName("mainStory")
    val mainStory: Long?,
    @SerializedName("mainPlusExtras")
    val mainPlusExtras: Long?,
    @SerializedName("completionist")
    val fullComplete: Long?
)
