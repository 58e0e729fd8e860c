/*
 * Delegates to ImportationRepository.loadImportProgress when invoked as a function, returning its
 * list of ImportProgress entries unchanged.
 */
package io.zalritec.stashapp.domain.interactors.importation

import io.zalritec.stashapp.data.repository.ImportationRepository
import io.zalritec.stashapp.domain.model.importation.ImportProgress

class GetImportationProgressInteractor(
    private val repository: ImportationRepository
) {
    suspend operator fun invoke(): List<ImportProgress> = repository.loadImportProgress()
}
