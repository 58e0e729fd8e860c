/*
 * Marks an assisted factory for the importation worker; it adds no methods beyond
 * WorkerAssistedFactory.
 */
package io.zalritec.stashapp.ui.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface ImportationProcessWorker_AssistedFactory extends WorkerAssistedFactory<ImportationProcessWorker> {
}
