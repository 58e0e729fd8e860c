package io.zalritec.stashapp.domain.interactors.importation

import android.content.Context
import androidx.work.WorkManager
import io.zalritec.stashapp.domain.model.importation.ImportProgress
import io.zalritec.stashapp.ui.workers.ImportProgressMapFlow
import kotlinx.coroutines.flow.Flow

class GetImportationProgressFlowInteractor(
    private val context: Context
) {
    // The progress the import worker of that name publishes; null while it has published none.
    fun getImportProgressFlow(workName: String): Flow<ImportProgress?> =
        ImportProgressMapFlow(WorkManager.getInstance(context).getWorkInfosForUniqueWorkFlow(workName))
}
