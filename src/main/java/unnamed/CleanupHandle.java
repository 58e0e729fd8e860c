/*
 * Disposable handle with two kinds of cleanup, picked by the kind byte. Kind 0 removes a pending
 * Runnable from a HandlerContext's handler. Any other kind detaches a listener from the shared
 * MulticastFileObserver registered for a file path. The first and second fields are cast per kind,
 * so the constructor arguments must match the kind.
 */
package unnamed;

import androidx.datastore.core.MulticastFileObserver;

import java.util.LinkedHashMap;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

public final class CleanupHandle implements DisposableHandle {
    public final byte kind;
    public final Object first;
    public final Object second;

    public CleanupHandle(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlinx.coroutines.DisposableHandle
    public final void dispose() {
        switch (this.kind) {
            case 0:
                HandlerContext handlerContext = (HandlerContext) this.first;
                Runnable runnable = (Runnable) this.second;
                handlerContext.c.removeCallbacks(runnable);
                return;
            default:
                String path = (String) this.first;
                ObserverListener observer = (ObserverListener) this.second;
                // The removal and the emptiness check run under the MulticastFileObserver.b lock,
                // so other code holding that lock sees them as one step.
                synchronized (MulticastFileObserver.b) {
                    LinkedHashMap linkedHashMap = MulticastFileObserver.c;
                    MulticastFileObserver multicastFileObserver = (MulticastFileObserver) linkedHashMap.get(path);
                    // A path with no registered observer is ignored.
                    if (multicastFileObserver != null) {
                        multicastFileObserver.a.remove(observer);
                        // stop watching once the last listener for this path is gone
                        if (multicastFileObserver.a.isEmpty()) {
                            linkedHashMap.remove(path);
                            multicastFileObserver.stopWatching();
                        }
                    }
                }
                return;
        }
    }
}
