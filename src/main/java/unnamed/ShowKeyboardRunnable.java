/*
 * Asks the input method manager to show the soft keyboard for the stored view. Variant 0 looks the
 * service up by its name string and passes no flags. Other variants look it up by class, which
 * needs API 23, and pass SHOW_IMPLICIT (1).
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ShowKeyboardRunnable implements Runnable {

    public final byte variant;

    public final View view;

    public ShowKeyboardRunnable(View view, byte b) {
        this.variant = b;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View view = this.view;
        switch (this.variant) {
            case 0:
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            default:
                view.getContext().getSystemService(InputMethodManager.class).showSoftInput(view, 1);
                return;
        }
    }
}
