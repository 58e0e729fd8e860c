/*
 * Implements the importation worker's assisted factory, but create throws a NullPointerException
 * for every context and parameter pair, so it returns no worker.
 */
package io.zalritec.stashapp.ui.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class ImportationProcessWorker_AssistedFactory_Impl implements ImportationProcessWorker_AssistedFactory {
    @Override
    public final ImportationProcessWorker create(Context context, WorkerParameters parameters) {
        throw null;
    }
}
