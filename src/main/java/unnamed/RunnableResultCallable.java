/*
 * Adapts a Runnable to a Callable: call() runs the task and then returns the fixed result given at
 * construction, for every kind; if the task throws, the exception leaves call() and nothing is
 * returned.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RunnableResultCallable implements Callable {
    public final byte kind;
    public final Runnable task;
    public final Object result;

    public RunnableResultCallable(Runnable runnable, Object obj, byte b) {
        this.kind = b;
        this.task = runnable;
        this.result = obj;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                this.task.run();
                break;
            default:
                this.task.run();
                break;
        }
        return this.result;
    }
}
