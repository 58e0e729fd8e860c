/*
 * Executor whose behaviour is picked by the variant byte. Value 0 runs each command synchronously
 * on the calling thread, 1 hands it to the executor reached through
 * ArchTaskExecutor.getInstance().a.b, and any other value returns without running it.
 */
package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class ImmediateExecutor implements Executor {

    public final byte variant;

    public ImmediateExecutor(byte b) {
        this.variant = b;
    }

    private final void ignoreRunnableFirst(Runnable runnable) {
    }

    private final void ignoreRunnableSecond(Runnable runnable) {
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        switch (this.variant) {
            case 0:
                command.run();
                return;
            case 1:
                ArchTaskExecutor.getInstance().a.b.execute(command);
                return;
            default:
                return;
        }
    }
}
