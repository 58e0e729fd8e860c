/*
 * Lets the Compose runtime run one of two button composables again with the same captured
 * arguments: $id 0 calls AppButton and any other $id calls DefaultAppButton. Both paths pass the
 * text, click callback, modifier, enabled and selected flags, colors and padding unchanged. The
 * Composer comes from the first invoke argument, and the second argument is not read.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.ui.compose.components.ButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2 {
    public final byte $id;
    public final String $text;
    public final Function0 $onClick;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final boolean $selected;
    public final ButtonColors $colors;
    public final PaddingValuesImpl $padding;
    public final int $$changed;
    public final byte $$default;

    public ButtonLambda(String text, Function0 onClick, Modifier modifier, boolean enabled, boolean selected, ButtonColors colors, PaddingValuesImpl padding, int changed, int defaults, byte id) {
        this.$id = id;
        this.$text = text;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$selected = selected;
        this.$colors = colors;
        this.$padding = padding;
        this.$$changed = changed;
        // defaults is narrowed to a byte, so only its low eight bits reach the button call as
        // $$default. For example, 0x1FF is stored as 0xFF.
        this.$$default = (byte) defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int changed = this.$$changed;
        switch (this.$id) {
            case 0: {
                Composer composer = (Composer) obj;
                // Bit 0 is forced on before the flags pass through RecomposeScopeImplKt.a, so a
                // stored 6 becomes 7 and a stored 7 stays 7.
                int flags = RecomposeScopeImplKt.a(changed | 1);
                ButtonKt.AppButton(this.$text, this.$onClick, this.$modifier, this.$enabled, this.$selected, this.$colors, this.$padding, composer, flags, this.$$default);
                return unit;
            }
            default: {
                Composer composer2 = (Composer) obj;
                // The flags are handled the same way as in case 0, so the two paths differ only in
                // which button function is called.
                int flags = RecomposeScopeImplKt.a(changed | 1);
                ButtonKt.DefaultAppButton(this.$text, this.$onClick, this.$modifier, this.$enabled, this.$selected, this.$colors, this.$padding, composer2, flags, this.$$default);
                return unit;
            }
        }
    }
}
