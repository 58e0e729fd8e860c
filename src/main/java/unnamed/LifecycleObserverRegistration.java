/*
 * Pairs a lifecycle with an observer from the back-press dispatcher; closing this handle passes
 * the observer to the lifecycle's c method. Nothing happens at construction, and all the work is
 * in close().
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher$addCallback$observer$1;
import androidx.lifecycle.Lifecycle;

public final class LifecycleObserverRegistration implements AutoCloseable {
    public final Lifecycle lifecycle;
    public final OnBackPressedDispatcher$addCallback$observer$1 observer;

    public LifecycleObserverRegistration(Lifecycle lifecycle, OnBackPressedDispatcher$addCallback$observer$1 observer) {
        this.lifecycle = lifecycle;
        this.observer = observer;
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        this.lifecycle.c(this.observer);
    }
}
