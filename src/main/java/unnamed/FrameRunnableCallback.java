/*
 * Adapts an AnimationFrameRunnable to a Choreographer frame callback, so each frame delivered to
 * it runs the runnable once.
 */
package unnamed;

import android.view.Choreographer;

import androidx.dynamicanimation.animation.AnimationFrameRunnable;

public final class FrameRunnableCallback implements Choreographer.FrameCallback {
    public final AnimationFrameRunnable runnable;

    public FrameRunnableCallback(AnimationFrameRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // The frame timestamp is dropped, so the runnable gets no timing from this callback.
        this.runnable.run();
    }
}
