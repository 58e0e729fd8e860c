package io.zalritec.stashapp.data.network.response

import com.google.gson.annotations.SerializedName

/**
 * Answer of e-mail login step 1: how long the sent code stays valid, in seconds.
 */
data class OtpCodeResponse(
    @SerializedName("expiredInSeconds")
    val expiredInSeconds: Int?,
)
