/*
 * Loads Humble Bundle data from the remote API, either one bundle by key or all active bundles,
 * and converts each response with toHumbleBundle without storing it.
 */
package io.zalritec.stashapp.data.repository

import io.zalritec.stashapp.data.network.ApiRestService
import io.zalritec.stashapp.data.network.mapper.toHumbleBundle
import javax.inject.Singleton

@Singleton
class StoreRepository(private val apiService: ApiRestService) {
    suspend fun loadHumbleBundle(key: String) =
        apiService.getHumbleBundle(key).toHumbleBundle()

    suspend fun loadHumbleBundles() =
        apiService.getActiveHumbleBundles().map { it.toHumbleBundle() }
}
