/*
 * A Continuation on a Task whose result is an Integer. When that result is 402, it calls
 * FcmBroadcastProcessor.a with the stored context, intent and background flag and returns the task
 * built from that. Otherwise it returns the incoming task unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;

public final class FcmBroadcastContinuation implements Continuation {
    public final Context context;
    public final Intent intent;
    public final boolean fromBackground;

    public FcmBroadcastContinuation(Context context, Intent intent, boolean fromBackground) {
        this.context = context;
        this.intent = intent;
        this.fromBackground = fromBackground;
    }

    @Override
    public final Object then(Task task) {
        int intValue = ((Integer) task.l()).intValue();
        if (intValue == 402) {
            // The new task is chained with a ProfileInstallCallback and a TaskFailureHandler, each
            // built with a fixed byte argument.
            return FcmBroadcastProcessor.a(context, intent, fromBackground).h(new ProfileInstallCallback((byte) 0), new TaskFailureHandler((byte) 26));
        }
        return task;
    }
}
