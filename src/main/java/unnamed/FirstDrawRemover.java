/*
 * A global-layout callback that detaches a FirstDrawDoneListener from the stored view's draw
 * notifications.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.firebase.perf.util.FirstDrawDoneListener;

public final class FirstDrawRemover implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FirstDrawDoneListener drawListener;
    public final View view;

    public FirstDrawRemover(FirstDrawDoneListener firstDrawDoneListener, View view) {
        this.drawListener = firstDrawDoneListener;
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        // The observer is fetched at call time rather than cached, because a view's
        // ViewTreeObserver can be replaced once the view is attached to a window.
        this.view.getViewTreeObserver().removeOnDrawListener(this.drawListener);
    }
}
