/*
 * Runnable that acts on the attach flag. When true, it hands the captured view to the manager's a
 * method; when false, it looks up the view's window through WindowsKt.a and hands that to b.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import com.amplitude.android.internal.gestures.WindowCallbackManager;

import curtains.WindowsKt;

public final class WindowCallbackRunnable implements Runnable {

    public final boolean attach;
    public final WindowCallbackManager callbackManager;
    public final View view;

    public WindowCallbackRunnable(boolean attach, WindowCallbackManager windowCallbackManager, View view) {
        this.attach = attach;
        this.callbackManager = windowCallbackManager;
        this.view = view;
    }

    @Override
    public final void run() {
        boolean attach = this.attach;
        WindowCallbackManager windowCallbackManager = this.callbackManager;
        View view = this.view;
        if (attach) {
            windowCallbackManager.a(view);
        }
        else {
            Window window = WindowsKt.a(view);
            // A view with no window found leaves the manager untouched.
            if (window != null) {
                windowCallbackManager.b(window);
            }
        }

    }
}
