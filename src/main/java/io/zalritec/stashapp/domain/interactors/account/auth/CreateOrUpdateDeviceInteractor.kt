/*
 * Writes a Crashlytics log entry naming this interactor, then registers the device through the
 * token repository.
 */
package io.zalritec.stashapp.domain.interactors.account.auth

import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.Firebase
import io.zalritec.stashapp.data.repository.TokenRepository

class CreateOrUpdateDeviceInteractor(
    private val tokenRepository: TokenRepository
) {

    suspend operator  fun invoke() {
        Firebase.crashlytics.log("CreateOrUpdateDeviceInteractor")
        tokenRepository.registerDevice()
    }
}
