/*
 * Gson model of two game flags: whether the game has versions and whether it is in custom
 * collections.
 */
package io.zalritec.stashapp.data.network.model.game

import com.google.gson.annotations.SerializedName

data class GameConfigApiModel(
    @SerializedName("hasVersions")
    val hasVersions: Boolean,
    @SerializedName("inCustomCollections")
    val inCustomCollections: Boolean
)
