/*
 * Starts a Steam import by delegating to ImportationRepository.startSteamImport and returns that
 * call's result.
 */
package io.zalritec.stashapp.domain.interactors.importation

import io.zalritec.stashapp.data.repository.ImportationRepository

class StartSteamImportInteractor(
    private val repository: ImportationRepository,
) {
    suspend operator fun invoke() = repository.startSteamImport()
}
