/*
 * Adapts an OnBackPressedDispatcher to a no-argument Kotlin function, so code that expects a
 * Function0 can trigger a back press through it.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackPressCallback implements Function0 {
    public final byte $mode;
    public final OnBackPressedDispatcher function0;

    public BackPressCallback(OnBackPressedDispatcher function0, byte mode) {
        this.$mode = mode; this.function0 = function0;
    }

    @Override
    public final Object invoke() {
        byte mode = this.$mode;
        Unit unit = Unit.INSTANCE;
        OnBackPressedDispatcher dispatcher = this.function0;
        // Mode 0 and any other mode take the same action, so the mode byte never changes the
        // outcome; invoke always returns Unit.
        switch (mode) {
            case 0:
                dispatcher.onBackPressed();
                break;
            default:
                dispatcher.onBackPressed();
                break;
        }
        return unit;
    }
}
