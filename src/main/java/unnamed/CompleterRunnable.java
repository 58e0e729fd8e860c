/*
 * Runs a supplier block and settles a CallbackToFutureAdapter completer with its outcome, unless a
 * shared AtomicBoolean is already true when run starts. The creator keeps the same flag and sets
 * it to skip the block; once run is past the check, setting the flag no longer stops it.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class CompleterRunnable implements Runnable {
    /**
     * Picks a switch branch in run; both branches do the same work, so any value behaves alike.
     */
    public final byte mode;
    public final AtomicBoolean cancelled;
    public final CallbackToFutureAdapter.Completer completer;
    public final Function0 block;

    public CompleterRunnable(AtomicBoolean atomicBoolean, CallbackToFutureAdapter.Completer completer, Function0 function0, byte mode) {
        this.mode = mode;
        this.cancelled = atomicBoolean;
        this.completer = completer;
        this.block = function0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Function0 function0 = this.block;
        CallbackToFutureAdapter.Completer completer = this.completer;
        AtomicBoolean atomicBoolean = this.cancelled;
        switch (this.mode) {
            case 0:
                // If the flag is already true, the block is never invoked and the completer is not
                // touched here.
                if (!atomicBoolean.get()) {
                    try {
                        // A value from the block, null included, goes to completer.a, and any
                        // Throwable goes to completer.c; because completer.a sits inside the try,
                        // a throw from it also reaches completer.c.
                        completer.a(function0.invoke());
                        return;
                    } catch (Throwable throwable) {
                        completer.c(throwable);
                        return;
                    }
                }
                return;
            default:
                if (!atomicBoolean.get()) {
                    try {
                        completer.a(function0.invoke());
                        return;
                    } catch (Throwable throwable2) {
                        completer.c(throwable2);
                        return;
                    }
                }
                return;
        }
    }
}
