/*
 * Runnable bound to an AndroidComposeView whose mode byte picks one of three jobs: running the
 * Function0 tasks held in the view's deque i inside a trace section, handling the pending event
 * o0, or passing the view's root to AndroidComposeView.p (modes 2 and above, and negative modes).
 */
package unnamed;

import android.os.Trace;
import android.view.MotionEvent;

import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function0;

public final class AndroidOwnerRunnable implements Runnable {

    public final byte mode;
    public final AndroidComposeView view;

    public AndroidOwnerRunnable(AndroidComposeView androidComposeView, byte b) {
        this.mode = b;
        this.view = androidComposeView;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ArrayDeque arrayDeque = this.view.i;
                Class cls = AndroidComposeView.L0;
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                // Popping from the end runs the newest task first. The loop re-checks emptiness,
                // so tasks queued while another runs are also run in this same call.
                try {
                    while (!arrayDeque.isEmpty()) {
                        ((Function0) arrayDeque.removeLast()).invoke();
                    }
                    return;
                } finally {
                    Trace.endSection();
                }
            case 1:
                final AndroidComposeView androidComposeView = this.view;
                androidComposeView.y0 = false;
                MotionEvent motionEvent = androidComposeView.o0;
                // Value 10 is MotionEvent.ACTION_HOVER_EXIT. Any other action keeps o0 from
                // reaching O and is reported instead.
                if (motionEvent.getActionMasked() == 10) {
                    androidComposeView.O(motionEvent);
                    return;
                } else {
                    ErrorReporter.report("The ACTION_HOVER_EXIT event was not cleared.");
                    return;
                }
            case 2:
                AndroidComposeView.p(this.view.getRoot());
                return;
            default:
                AndroidComposeView.p(this.view.getRoot());
                return;
        }
    }
}
