/*
 * Gives a touched view focus if it lacks it, and returns false so the touch is not consumed and
 * normal handling continues.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.facebook.internal.WebDialog;

public final class WebDialogTouchFocusListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int unused = WebDialog.m;
        if (!v.hasFocus()) {
            v.requestFocus();
        }
        return false;
    }
}
