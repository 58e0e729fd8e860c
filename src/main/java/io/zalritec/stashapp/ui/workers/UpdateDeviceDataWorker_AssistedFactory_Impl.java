/*
 * Implements the device data worker's assisted factory, but create throws a NullPointerException
 * for every context and parameter pair, so it returns no worker.
 */
package io.zalritec.stashapp.ui.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class UpdateDeviceDataWorker_AssistedFactory_Impl implements UpdateDeviceDataWorker_AssistedFactory {
    @Override
    public final UpdateDeviceDataWorker create(Context context, WorkerParameters parameters) {
        throw null;
    }
}
