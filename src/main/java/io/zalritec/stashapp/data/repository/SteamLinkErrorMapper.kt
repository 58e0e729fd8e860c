/*
 * Maps an unsuccessful account-connection response to a domain error by checking the text of its
 * error body.
 */
package io.zalritec.stashapp.data.repository

import io.zalritec.stashapp.core.domain.model.result.Error
import io.zalritec.stashapp.core.domain.model.result.NetworkError
import io.zalritec.stashapp.data.network.model.AccountApiModel
import io.zalritec.stashapp.domain.model.DefinedError
import retrofit2.Response

/**
 * Translates unsuccessful backend responses into domain errors.
 */
internal class SteamLinkErrorMapper {
    suspend operator fun invoke(response: Response<AccountApiModel>): Error {
        // ErrorBody can be null, which leaves errorText null, and the body text can be read only
        // once.
        val errorText = response.errorBody()?.string()
        // A substring match, so the signal anywhere in the body selects the defined error, while a
        // null or unrelated body falls through to OtherError.
        return if (errorText?.contains(ALREADY_LINKED_SIGNAL) == true) {
            DefinedError.STEAM_LINKED_TO_ANOTHER_USER
        } else {
            NetworkError.OtherError
        }
    }

    private companion object {
        private const val ALREADY_LINKED_SIGNAL = "STEAM_LINKED_TO_ANOTHER_USER"
    }
}
