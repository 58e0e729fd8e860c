/*
 * Captures the arguments of a ButtonKt.SmallTextStyledButton call so the Compose runtime can
 * re-invoke it on recomposition. invoke reads the Composer from its first argument, ignores the
 * second and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import io.zalritec.stashapp.ui.compose.components.ButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContent implements Function2 {
    public final int changed;
    public final boolean checked;
    public final long contentColor;
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifier;
    public final String text;
    public final TextStyle textStyle;
    /**
     * Narrowed from the constructor's int to a byte, so only the low 8 bits reach the call; 0x104
     * arrives as 4.
     */
    public final byte variant;

    public ButtonContent(String text, Function0 onClick, Modifier modifier, boolean enabled, boolean checked, long contentColor, TextStyle textStyle, int changed, int variant) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.checked = checked;
        this.contentColor = contentColor;
        this.textStyle = textStyle;
        this.changed = changed;
        this.variant = (byte) variant;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // changed | 1 sets the force bit before updateChangedFlags, so the replay is not skipped
        // because of the stored flags, while variant is passed unchanged as the final argument.
        ButtonKt.SmallTextStyledButton(this.text, this.onClick, this.modifier, this.enabled, this.checked, this.contentColor, this.textStyle, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.variant);
        return Unit.INSTANCE;
    }
}
