/*
 * Turns a stream of WorkManager job lists into a stream of nullable import progress snapshots.
 * Only the first job in each list is read, and its data keys match the ones the import worker
 * writes. Each list from upstream produces exactly one emission, which is null when there is no
 * job or its status cannot be resolved.
 */
package io.zalritec.stashapp.ui.workers

import androidx.work.WorkInfo
import io.zalritec.stashapp.domain.model.importation.ImportProgress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ImportProgressMapFlow(
    private val upstream: Flow<List<WorkInfo>>,
) : Flow<ImportProgress?> {

    override suspend fun collect(collector: FlowCollector<ImportProgress?>) {
        upstream.collect(object : FlowCollector<List<WorkInfo>> {
            override suspend fun emit(value: List<WorkInfo>) {
                // An empty job list gives null progress here.
                val progress = value.firstOrNull()?.let { workInfo ->
                    // Finished work reports through its output data, running work through its progress
                    val data = if (workInfo.state.isFinished) workInfo.outputData else workInfo.progress
                    // `return@let null` drops the whole snapshot when "status" is missing or
                    // matches no status key, so a partial object is never built. Error is null
                    // when no error key matches. Counts default to 0 when absent, so a failure
                    // payload with only status and error still yields a snapshot with all counts
                    // zero.
                    ImportProgress(
                        status = data.getString("status")?.let { statusValue ->
                            ImportProgress.ImportProgressStatus.entries.find {
                                it.key == statusValue
                            }
                        } ?: return@let null,
                        error = data.getString("error").orEmpty().let { errorMessage ->
                            ImportProgress.ImportError.entries.find {
                                it.key == errorMessage
                            }
                        },
                        totalGamesCount = data.getInt("total_games", 0),
                        processedGamesCount = data.getInt("processed_games", 0),
                        addedGamedCount = data.getInt("added_games", 0),
                        updatedGamesCount = data.getInt("updated_games", 0),
                        notFoundGamesCount = data.getInt("not_found_games", 0)
                    )
                }
                // Null is forwarded as well, so collectors can tell that there is no readable
                // import job.
                collector.emit(progress)
            }
        })
    }
}
