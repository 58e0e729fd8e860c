/*
 * Holds a token response read by Gson, mapping snake_case JSON keys such as access_token and
 * expires_in onto camelCase properties.
 */
package io.zalritec.stashapp.data.network.model

import com.google.gson.annotations.SerializedName

data class AccessTokenApiModel(
    @SerializedName("access_token")
    val token: String,
    @SerializedName("token_type")
    val type: String,
    @SerializedName("scope")
    val scope: String,
    @SerializedName("refresh_token")
    val refreshToken: String,
    @SerializedName("expires_in")
    val expiresIn: Long
)
