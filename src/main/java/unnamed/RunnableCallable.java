/*
 * Adapts a `Runnable` to a `Callable`: `call` runs it and returns null. Both branches are
 * identical, so `variant` has no effect, and any unchecked exception from the runnable propagates.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RunnableCallable implements Callable {
    public final byte variant;

    public final Runnable runnable;

    public RunnableCallable(Runnable runnable, byte variant) {
        this.variant = variant;
        this.runnable = runnable;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.variant) {
            case 0:
                this.runnable.run();
                return null;
            default:
                this.runnable.run();
                return null;
        }
    }
}
