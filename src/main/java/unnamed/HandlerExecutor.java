/*
 * Adapts a media3 HandlerWrapper to java.util.concurrent.Executor: each execute call passes the
 * Runnable to handler.j, whatever value kind holds.
 */
package unnamed;

import androidx.media3.common.util.HandlerWrapper;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final byte kind;
    public final HandlerWrapper handler;

    public HandlerExecutor(HandlerWrapper handlerWrapper, byte kind) {
        this.kind = kind;
        this.handler = handlerWrapper;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.handler.j(runnable);
    }
}
