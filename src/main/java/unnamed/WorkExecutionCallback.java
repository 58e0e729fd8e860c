/*
 * Reacts to a finished piece of work by handing a CompleterRunnable to a serial executor. The
 * runnable carries the database, the work's generational id, the scheduler list and the
 * configuration captured at construction. The needsReschedule flag is not passed on, so the
 * runnable gets the same inputs whatever its value.
 */
package unnamed;

import androidx.work.Configuration;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.utils.taskexecutor.SerialExecutor;

import java.util.List;

public final class WorkExecutionCallback implements ExecutionListener {
    public final SerialExecutor executor;
    public final WorkDatabase workDatabase;
    public final List schedulers;
    public final Configuration configuration;

    public WorkExecutionCallback(SerialExecutor serialExecutor, WorkDatabase workDatabase, List list, Configuration configuration) {
        this.executor = serialExecutor;
        this.workDatabase = workDatabase;
        this.schedulers = list;
        this.configuration = configuration;
    }

    @Override
    public final void onExecuted(WorkGenerationalId workGenerationalId, boolean needsReschedule) {
        String str = Schedulers.a;
        // A new kind 6 runnable is built for each call, so completions for different ids are
        // separate tasks.
        this.executor.execute(new CompleterRunnable(this.workDatabase, workGenerationalId, this.schedulers, this.configuration, (byte) 6));
    }
}
