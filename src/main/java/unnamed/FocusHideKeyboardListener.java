/*
 * Hides the soft keyboard when focus changes, unless one of the given edit texts still holds
 * focus, so moving focus between them keeps it open.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class FocusHideKeyboardListener implements View.OnFocusChangeListener {
    public final EditText[] editTexts;

    public FocusHideKeyboardListener(EditText[] editTexts) {
        this.editTexts = editTexts;
    }

    @Override
    public final void onFocusChange(View view, boolean focused) {
        // The focused flag is never read, and with an empty array the keyboard is always hidden.
        EditText[] editTexts = this.editTexts;
        for (EditText text : editTexts) {
            if (text.hasFocus()) {
                return;
            }
        }

        Context context = view.getContext();
        InputMethodManager manager = context.getSystemService(InputMethodManager.class);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
