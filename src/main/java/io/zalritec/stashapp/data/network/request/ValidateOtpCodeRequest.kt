/*
 * Pairs an email with a one-time code, and the code is sent under the JSON key token.
 */
package io.zalritec.stashapp.data.network.request

import com.google.gson.annotations.SerializedName

data class ValidateOtpCodeRequest(
    @SerializedName("email")
    val email: String,
    @SerializedName("token")
    val otpCode: String
)
