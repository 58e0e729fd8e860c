/*
 * Runs the profile installer for a context, either directly or by handing a new instance of itself
 * to a fresh executor. kind 0 builds the executor and submits a copy with kind 1. That copy then
 * calls ProfileInstaller.b on the executor's thread.
 */
package unnamed;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ProfileInstallRunnable implements Runnable {
    // 0 schedules the install on a background thread, anything else runs it directly.
    public final byte kind;
    public final Context context;

    public ProfileInstallRunnable(Context context, byte kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte kind = this.kind;
        Context context = this.context;
        switch (kind) {
            case 0:
                LinkedBlockingQueue queue = new LinkedBlockingQueue();
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // Core size 0, a maximum of 1 and an unbounded queue mean at most one thread runs
                // the task. With a zero keep-alive, that thread ends once it is idle.
                new ThreadPoolExecutor(0, 1, 0L, timeUnit, queue).execute(new ProfileInstallRunnable(context, (byte) 1));
                return;
            default:
                // Runs the install on the calling thread; for the kind 1 copies submitted above,
                // that is the executor's thread.
                ProfileInstaller.b(context, new ImmediateExecutor((byte) 0), ProfileInstaller.a, false);
                return;
        }
    }
}
