package io.zalritec.stashapp.domain.interactors.importation

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import io.zalritec.stashapp.ui.workers.ImportationProcessWorker

class EnqueueImportationProcessInteractor(
    private val context: Context,
) {
    /**
     * Starts the Steam import worker under the given unique name; while one runs under that name,
     * no second one is started.
     */
    fun enqueue(workName: String) {
        WorkManager.getInstance(context).enqueueUniqueWork(
            workName,
            ExistingWorkPolicy.KEEP,
            OneTimeWorkRequestBuilder<ImportationProcessWorker>().build(),
        )
    }
}
