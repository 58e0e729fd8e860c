/*
 * Starts or stops window callback tracking for one manager, chosen by the kind byte. Kind 0 clears
 * manager.f, removes manager.h from the root views spy, and passes every window key of manager.e
 * to manager.b. Any other kind sets manager.f, adds manager.h to the spy's listeners, and passes
 * each view already listed in the spy's b collection to manager.a, so views present before
 * registration are also handled.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import com.amplitude.android.internal.gestures.WindowCallbackManager;

import curtains.Curtains;
import curtains.internal.RootViewsSpy;

import java.util.Iterator;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

public final class WindowCallbackRunnable2 implements Runnable {
    public final byte kind;

    public final WindowCallbackManager manager;

    public WindowCallbackRunnable2(final WindowCallbackManager manager, final byte kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void run() {
        // Kind 0 stops tracking, and every other value starts it.
        final byte kind = this.kind;
        final WindowCallbackManager manager = this.manager;
        switch (kind) {
            case 0: {
                // Stop tracking root views and release every tracked window
                manager.f = false;
                ((RootViewsSpy)Curtains.a.getValue()).a.remove(manager.h);
                // The window keys go through CollectionsKt.l0 before iteration, and each one is
                // then passed to manager.b.
                final Iterator iterator = CollectionsKt.l0((Iterable)manager.e.keySet()).iterator();
                while (iterator.hasNext()) {
                    manager.b((Window)iterator.next());
                }
                // Without this break, kind 0 would fall into the default branch and start tracking
                // again right after stopping.
                break;
            }
            default: {
                // Start tracking root views and attach to those already present
                manager.f = true;
                final Lazy rootViewsSpy = Curtains.a;
                ((RootViewsSpy)rootViewsSpy.getValue()).a.add(manager.h);
                // Runs after manager.h is added, so each root view already listed in the spy's b
                // collection is passed to manager.a once here.
                final Iterator iterator = CollectionsKt.l0(((RootViewsSpy)rootViewsSpy.getValue()).b).iterator();
                while (iterator.hasNext()) {
                    manager.a((View)iterator.next());
                }
            }
        }
    }
}
