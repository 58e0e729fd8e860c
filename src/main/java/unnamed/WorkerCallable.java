/*
 * Callable over a WorkerWrapper with two jobs picked by mode. Mode 0 decides from the wrapper's
 * WorkSpec whether execution should be skipped or delayed; any other mode moves the spec from
 * ENQUEUED to RUNNING through the DAO.
 */
package unnamed;

import androidx.work.Logger;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.WorkerWrapperKt;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

import java.util.concurrent.Callable;

public final class WorkerCallable implements Callable {

    public final byte mode;
    public final WorkerWrapper wrapper;

    public WorkerCallable(WorkerWrapper workerWrapper, byte b) {
        this.mode = b;
        this.wrapper = workerWrapper;
    }

    @Override
    public final Object call() {
        WorkerWrapper workerWrapper = this.wrapper;
        switch (mode) {
            case 0:
                WorkSpec workSpec = workerWrapper.a;
                String str = workSpec.c;
                WorkInfo.State state = WorkInfo.State.ENQUEUED;
                if (workSpec.b != state) {
                    Logger.e().a(WorkerWrapperKt.a, str + " is not in ENQUEUED state. Nothing more to do");
                    return Boolean.TRUE;
                }
                // b already equals ENQUEUED here, so this returns FALSE when b() is false and k is
                // at most 0, or when the current time has reached a(). For example, k of 2 checked
                // before a() logs the delay and returns TRUE.
                if (!workSpec.b() && (workSpec.b != state || workSpec.k <= 0) || System.currentTimeMillis() >= workSpec.a()) {
                    return Boolean.FALSE;
                }
                Logger.e().a(WorkerWrapperKt.a, "Delaying execution for " + str + " because it is being executed before schedule.");
                return Boolean.TRUE;
            default:
                WorkSpecDao workSpecDao = workerWrapper.h;
                String id = workerWrapper.c;
                // Only an ENQUEUED id is changed; any other state leaves the DAO untouched and
                // returns false.
                if (workSpecDao.h(id) == WorkInfo.State.ENQUEUED) {
                    workSpecDao.r(WorkInfo.State.RUNNING, id);
                    workSpecDao.B(id);
                    workSpecDao.w(-256, id);
                    workerWrapper.e.getClass();
                    workerWrapper.m = true;
                    return true;
                }
                return false;
        }
    }
}
