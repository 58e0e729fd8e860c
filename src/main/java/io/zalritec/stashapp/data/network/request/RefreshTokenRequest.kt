/*
 * Single-field JSON body that carries a refresh token under the key refreshToken.
 */
package io.zalritec.stashapp.data.network.request

import com.google.gson.annotations.SerializedName

data class RefreshTokenRequest(
    @SerializedName("refreshToken")
    val refreshToken: String
)
