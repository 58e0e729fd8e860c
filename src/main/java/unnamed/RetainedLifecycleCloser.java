/*
 * Clears a Hilt retained lifecycle by calling onCleared on each registered listener. It does this
 * only on the main thread and otherwise raises an error.
 */
package unnamed;

import android.os.Looper;

import dagger.hilt.android.internal.ThreadUtil;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.lifecycle.RetainedLifecycle;

import java.io.Closeable;
import java.util.HashSet;
import java.util.Iterator;

public final class RetainedLifecycleCloser implements Closeable {
    public final RetainedLifecycleImpl lifecycle;

    public RetainedLifecycleCloser(RetainedLifecycleImpl lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final void close() {
        // Cache the main thread on first use
        if (ThreadUtil.a == null) {
            ThreadUtil.a = Looper.getMainLooper().getThread();
        }

        // The threads are compared by identity. Any other thread falls through to the
        // IllegalStateException raised through the helper, and no listeners are called.
        if (Thread.currentThread() == ThreadUtil.a) {
            // The listeners sit in a HashSet, so the order of onCleared calls is not defined.
            // Listeners are not removed after the calls.
            Iterator<RetainedLifecycle.OnClearedListener> listeners = ((HashSet<RetainedLifecycle.OnClearedListener>) lifecycle.a).iterator();

            while(listeners.hasNext()) {
                RetainedLifecycle.OnClearedListener listener = listeners.next();
                listener.onCleared();
            }
        } else {
            MultiFunctionAdapter.throwIllegalStateMessage("Must be called on the Main thread.");
        }

    }
}
