/*
 * Starts a Steam library import on the server and reads back its progress, converting the raw
 * progress records into ImportProgress domain objects.
 */
package io.zalritec.stashapp.data.repository

import io.zalritec.stashapp.data.network.ApiRestService
import io.zalritec.stashapp.domain.model.importation.ImportProgress

import javax.inject.Singleton

@Singleton
class ImportationRepository(
    private val apiService: ApiRestService,
) {

    /**
     * Success depends only on the HTTP status; on failure the error body text, which may be null,
     * becomes the exception message.
     */
    suspend fun startSteamImport(): Result<Unit> {
        val response = apiService.importSteamGames()
        return if (response.isSuccessful) {
            Result.success(Unit)
        } else {
            Result.failure(Exception(response.errorBody()?.string()))
        }
    }

    suspend fun loadImportProgress(): List<ImportProgress> {
        val progressData = apiService.getSteamImportProgress()
        val progressList = mutableListOf<ImportProgress>()
        // Each server record maps to one ImportProgress in the same order, and a status key with
        // no matching enum value throws and aborts the whole list. Total and processed counts come
        // from processInfo, while added, updated and not-found counts come from updateInfo; error
        // is always null here.
        for (progress in progressData) {
            val status = ImportProgress.ImportProgressStatus.values().find {
                it.key == progress.status
            } ?: throw IllegalStateException("Importation status is null")
            val importProgress = progress.data.processInfo
            val reviewsProgress = progress.data.updateInfo
            progressList.add(
                ImportProgress(
                    status = status,
                    error = null,
                    totalGamesCount = importProgress.totalGames,
                    processedGamesCount = importProgress.processedGames,
                    addedGamedCount = reviewsProgress.addedGames,
                    updatedGamesCount = reviewsProgress.updatedGames,
                    notFoundGamesCount = reviewsProgress.notFoundGames,
                )
            )
        }
        return progressList
    }
}
