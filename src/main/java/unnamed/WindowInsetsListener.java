/*
 * Window insets listener that reads the insets for the stored type mask and passes their left,
 * top, right and bottom values to a four-argument callback. It then returns the insets object
 * unchanged, so nothing is consumed here.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.functions.Function4;

public final class WindowInsetsListener implements OnApplyWindowInsetsListener {
    public final Function4 $onInsetsChanged;
    public final short $insetsType;

    public WindowInsetsListener(int insetsType, Function4 onInsetsChanged) {
        // The type mask is narrowed to a short, so only its low 16 bits are kept, and bit 15
        // sign-extends when the value is widened for getInsets.
        this.$insetsType = (short)insetsType;
        this.$onInsetsChanged = onInsetsChanged;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat windowInsets) {
        Insets partialInsets = windowInsets.getInsets(this.$insetsType);
        Function4 onInsetsChanged = this.$onInsetsChanged;
        onInsetsChanged.invoke(partialInsets.left, partialInsets.top, partialInsets.right, partialInsets.bottom);
        return windowInsets;
    }
}
