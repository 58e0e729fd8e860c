package io.zalritec.stashapp.data.network.response

import com.google.gson.annotations.SerializedName
import io.zalritec.stashapp.data.network.model.AccessTokenApiModel

/**
 * Answer of a device registration: the device's tokens.
 */
data class RegisterDeviceResponse(
    @SerializedName("accessToken")
    val accessToken: AccessTokenApiModel,
)
