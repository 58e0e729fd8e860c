/*
 * Runs the Steam import as a background coroutine job. It starts the import, then polls the
 * progress interactor once per second and publishes each snapshot through setProgress. When the
 * status leaves IN_PROGRESS, it logs analytics and syncs the account. Failure and success outputs
 * use the same keys that ImportProgressMapFlow reads, and toData serves both progress and success
 * output.
 */
package io.zalritec.stashapp.ui.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.zalritec.stashapp.core.utils.GlobalExceptionLogger
import io.zalritec.stashapp.data.analytics.AnalyticsManager
import io.zalritec.stashapp.domain.interactors.account.SyncAccountInteractor
import io.zalritec.stashapp.domain.interactors.importation.GetImportationProgressInteractor
import io.zalritec.stashapp.domain.interactors.importation.StartSteamImportInteractor
import io.zalritec.stashapp.domain.model.importation.ImportProgress
import kotlinx.coroutines.delay

internal class ImportationProcessWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    private val analyticsManager: AnalyticsManager,
    private val startSteamImportInteractor: StartSteamImportInteractor,
    private val getImportationProgressInteractor: GetImportationProgressInteractor,
    private val syncAccountInteractor: SyncAccountInteractor,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        analyticsManager.logEvent("importation_start")

        startSteamImportInteractor().getOrElse { e ->
            val errorMessage = e.message.orEmpty()
            // Matching is by substring, so the first error whose key appears anywhere in the
            // exception message wins, in declaration order. A message with no match maps to
            // UNKNOWN.
            val error = ImportProgress.ImportError.entries.find {
                errorMessage.contains(it.key)
            } ?: ImportProgress.ImportError.UNKNOWN

            analyticsManager.logEvent("importation_finished", mapOf(
                "error_message" to errorMessage,
            ))

            // The failure payload carries only status and error, so a reader falls back to zero
            // counts.
            return Result.Failure(workDataOf(
                "status" to "FINISHED",
                "error" to error.key,
            ))
        }

        delay(1000)

        // An empty result fails with no output data, which a reader turns into null progress
        // because "status" is missing.
        var importProgress = getImportationProgressInteractor().firstOrNull()
            ?: return Result.failure()

        // Publish progress and poll once per second until the import leaves IN_PROGRESS
        while(true) {
            // Publishing before the status check means the final non-IN_PROGRESS snapshot is also
            // reported once before the loop exits.
            setProgress(importProgress.toData())
            if (importProgress.status != ImportProgress.ImportProgressStatus.IN_PROGRESS) break
            delay(1000)
            importProgress = getImportationProgressInteractor().firstOrNull()
                ?: return Result.failure()
        }

        analyticsManager.logEvent("importation_finished")

        // A failed account sync is only reported and does not change the successful result.
        try {
            syncAccountInteractor.sync()
        } catch (e: Exception) {
            GlobalExceptionLogger.reportException(e)
        }

        // The output is the last polled snapshot, whose status is never IN_PROGRESS at this point.
        // It carries no "error" key.
        return Result.Success(importProgress.toData())
    }

    companion object {
        /**
         * No error is written, so readers of this data see a null error.
         */
        fun ImportProgress.toData() =
            workDataOf(
                "status" to status.key,
                "total_games" to totalGamesCount,
                "processed_games" to processedGamesCount,
                "added_games" to addedGamedCount,
                "updated_games" to updatedGamesCount,
                "not_found_games" to notFoundGamesCount,
            )
    }
}
