/*
 * Declares the Retrofit calls that register a device and refresh a token, each posting a string
 * map as the JSON body; refresh returns the raw Response so callers can check its status.
 */
package io.zalritec.stashapp.data.network

import io.zalritec.stashapp.data.network.model.AccessTokenApiModel
import io.zalritec.stashapp.data.network.response.RegisterDeviceResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface TokenApiRestService {

    @POST("v1/devices/register")
    suspend fun registerDevice(
        @Body body: Map<String, String>
    ): RegisterDeviceResponse

    @POST("v1/token/refresh")
    suspend fun refreshToken(
        @Body body: Map<String, String>
    ): Response<AccessTokenApiModel>
}
