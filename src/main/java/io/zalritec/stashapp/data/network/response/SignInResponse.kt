package io.zalritec.stashapp.data.network.response

import com.google.gson.annotations.SerializedName
import io.zalritec.stashapp.data.network.model.AccessTokenApiModel
import io.zalritec.stashapp.data.network.model.AccountApiModel

/**
 * Answer of a provider or e-mail sign-in: the user's tokens and the signed-in account.
 */
data class SignInResponse(
    @SerializedName("accessToken")
    val accessToken: AccessTokenApiModel,
    @SerializedName("user")
    val user: AccountApiModel,
)
