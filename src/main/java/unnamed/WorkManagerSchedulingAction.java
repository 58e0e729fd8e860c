/*
 * Two WorkManagerImpl maintenance actions chosen by kind, each ending with Schedulers.b on the
 * manager's b, its database and its e. Kind 0 first passes a LambdaDispatcher2 wrapped around a
 * DispatchRunnable2 to the database's o method. Any other kind first cancels scheduled jobs and
 * then calls l on the result of the database's w().
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.background.systemjob.JobSchedulerExtKt;
import androidx.work.impl.background.systemjob.SystemJobScheduler;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WorkManagerSchedulingAction implements Function0 {
    public final byte kind;
    public final WorkManagerImpl manager;

    public WorkManagerSchedulingAction(WorkManagerImpl workManagerImpl, byte i) {
        this.kind = i;
        this.manager = workManagerImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        WorkManagerImpl workManagerImpl = this.manager;
        switch (this.kind) {
            case 0:
                WorkDatabase workDatabase = workManagerImpl.c;
                DispatchRunnable2 dispatchRunnable2 = new DispatchRunnable2(workDatabase, workManagerImpl, (byte) 9);
                LambdaDispatcher2 lambdaDispatcher2 = new LambdaDispatcher2(dispatchRunnable2, (byte) 11);
                workDatabase.o(lambdaDispatcher2);
                Schedulers.b(workManagerImpl.b, workDatabase, workManagerImpl.e);
                return unit;
            default:
                WorkManagerImpl workManagerImpl2 = WorkManagerImpl.l;
                WorkDatabase workDatabase2 = workManagerImpl.c;
                Context context = workManagerImpl.a;
                String str = SystemJobScheduler.e;
                // Only on API level 34 and later is the scheduler from JobSchedulerExtKt.a cleared
                // with cancelAll, before the per-id pass below.
                if (Build.VERSION.SDK_INT >= 34) {
                    JobSchedulerExtKt.a(context).cancelAll();
                }
                // Cancel every job currently registered with the system scheduler.
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                ArrayList e = SystemJobScheduler.e(context, jobScheduler);
                // A null or empty list from SystemJobScheduler.e skips the loop. Otherwise each
                // job id is passed to SystemJobScheduler.c one at a time.
                if (e != null && !e.isEmpty()) {
                    Iterator it = e.iterator();
                    while (it.hasNext()) {
                        int id = ((JobInfo) it.next()).getId();
                        SystemJobScheduler.c(jobScheduler, id);
                    }
                }
                // Runs only after every listed job has gone through SystemJobScheduler.c, and
                // Schedulers.b follows it as in kind 0.
                workDatabase2.w().l();
                Schedulers.b(workManagerImpl.b, workDatabase2, workManagerImpl.e);
                return unit;
        }
    }
}
