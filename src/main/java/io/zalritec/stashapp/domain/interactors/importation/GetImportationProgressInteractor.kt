package io.zalritec.stashapp.domain.interactors.importation

import io.zalritec.stashapp.data.repository.ImportationRepository

internal class GetImportationProgressInteractor(
    private val repository: ImportationRepository
)
