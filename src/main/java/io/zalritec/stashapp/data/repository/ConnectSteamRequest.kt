/*
 * Sends the held parameters to the repository's API service as an external-account connection of
 * type STEAM.
 */
package io.zalritec.stashapp.data.repository

import io.zalritec.stashapp.data.network.model.AccountApiModel
import retrofit2.Response

/**
 * Executes the connect-account request to the backend.
 */
internal class ConnectSteamRequest(
    private val repository: AccountRepository,
    private val params: Map<String, String>,
) {
    /**
     * Returns the raw response unchecked, so callers must test for success before reading the
     * body.
     */
    suspend operator fun invoke(): Response<AccountApiModel> {
        return repository.apiService.connectExternalAccount(
            type = "STEAM",
            body = params
        )
    }
}
