/*
 * Sends purchases to a remote verification API through a Retrofit service built once per instance
 * on the supplied OkHttp client with default Gson conversion. Both calls first map the Purchase
 * list to API models. One-time checks become one CheckPurchaseResult per returned entry.
 * Verification hands the raw JSON reply to the injected resultMapper, which alone decides the
 * Boolean.
 */
package io.zalritec.stashapp.billing.purchase_checker

import io.zalritec.stashapp.BuildConfig
import io.zalritec.stashapp.billing.model.purchase.Purchase
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import io.zalritec.stashapp.billing.mapper.toPurchaseApiModels
import io.zalritec.stashapp.billing.model.purchase.CheckPurchaseResult
import io.zalritec.stashapp.billing.purchase_checker.network.ApiService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create

class PurchaseCheckerClientImpl(
    client: OkHttpClient,
    private val resultMapper: suspend (JsonElement) -> Boolean,
) : PurchaseCheckerClient {
    /**
     * Built at construction, so every call on this instance uses the BuildConfig base URL and the
     * given client.
     */
    private val apiService = Retrofit.Builder()
        .baseUrl(BuildConfig.API_BASE_URL)
        .client(client)
        .addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder()
                    .create()
            )
        )
        .build()
        .create<ApiService>()

    suspend fun checkOneTimePurchases(purchases: List<Purchase>): List<CheckPurchaseResult> {
        return apiService.checkOneTimePurchases(
            body = purchases.toPurchaseApiModels()
        ).map {
            // Result order and count follow the server response, not the input list.
            CheckPurchaseResult(
                token = it.token,
                exists = it.exists,
            )
        }
    }

    suspend fun validatePurchases(purchases: List<Purchase>): Boolean {
        val response = apiService.verifyPurchases(body = purchases.toPurchaseApiModels())
        // A failing request throws from the suspend call before the mapper runs.
        return resultMapper(response)
    }
}
