/*
 * Adapts a context menu item call to an eight-argument function. k unpacks a modifier, title,
 * enabled flag, colors, content lambda, dismiss callback, Composer and an int of flags. It then
 * fills in any empty flag slots from composer queries. Finally it either calls ContextMenuUiKt.c
 * with the flags reordered or calls composer.O instead.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function8;

public final class ContextMenuContent implements Function8 {
    @Override
    public final Object k(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Serializable obj8) {
        Modifier modifier = (Modifier) obj;
        String title = (String) obj2;
        boolean enabled = ((Boolean) obj3).booleanValue();
        ContextMenuColors contextMenuColors = (ContextMenuColors) obj4;
        Function3 content = (Function3) obj5;
        Function0 onDismissRequest = (Function0) obj6;
        Composer composer = (Composer) obj7;
        int i = ((Integer) obj8).intValue();
        // Each argument owns a 3-bit slot, with masks 6, 48, 384, 3072, 24576 and 196608. A slot
        // the caller left at zero gets its higher bit when the composer query returns true and its
        // lower bit otherwise, so the title slot becomes 32 or 16.
        if ((i & 6) == 0) {
            i |= composer.X(modifier) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            i |= composer.X(title) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i |= composer.b(enabled) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i |= composer.X(contextMenuColors) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i |= composer.G(content) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i |= composer.G(onDismissRequest) ? 131072 : 65536;
        }
        int i2 = i;
        if (composer.t(i2 & 1, (599187 & i2) != 599186)) {
            // ContextMenuUiKt.c takes title, enabled and colors first, so their slots shift down 3
            // bits and title 32 becomes 4. The modifier slot moves up 9 bits into the fourth
            // position, so 4 becomes 2048. The content and dismiss slots stay where they are.
            ContextMenuUiKt.c(title, enabled, contextMenuColors, modifier, content, onDismissRequest, composer, ((i2 >> 3) & 1022) | ((i2 << 9) & 7168) | (i2 & 57344) | (i2 & 458752));
        } else {
            composer.O();
        }
        return Unit.INSTANCE;
    }
}
