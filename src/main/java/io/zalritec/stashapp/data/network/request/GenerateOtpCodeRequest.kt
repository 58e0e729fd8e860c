package io.zalritec.stashapp.data.network.request

import com.google.gson.annotations.SerializedName

/**
 * E-mail login step 1: the address the one-time code is sent to.
 */
data class GenerateOtpCodeRequest(
    @SerializedName("email")
    val email: String,
)
