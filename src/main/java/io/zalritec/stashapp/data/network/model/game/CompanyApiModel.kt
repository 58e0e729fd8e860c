/*
 * Holds a company's id and name as Gson reads them from JSON.
 */
package io.zalritec.stashapp.data.network.model.game

import com.google.gson.annotations.SerializedName

data class CompanyApiModel(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
)
