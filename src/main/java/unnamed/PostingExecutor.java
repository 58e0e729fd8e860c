/*
 * Executor that hands each runnable to its target instead of running it inline. Ids 0 and 1 post
 * to a Handler's queue, and any other id posts to an AndroidComposeView for its next animation
 * frame.
 */
package unnamed;

import android.os.Handler;

import androidx.compose.ui.platform.AndroidComposeView;

import java.util.concurrent.Executor;

public final class PostingExecutor implements Executor {
    public final byte id;
    /**
     * Must be a Handler for ids 0 and 1 and an AndroidComposeView otherwise, since execute casts
     * it without checking.
     */
    public final Object target;

    public PostingExecutor(Object target, byte id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (id) {
            case 0:
            case 1:
                {
                    ((Handler) target).post(runnable);
                    return;
                }
            default:
                ((AndroidComposeView) target).postOnAnimation(runnable);
                return;
        }
    }
}
