/*
 * Replays one CustomTextField call. It keeps the text value, callbacks, keyboard settings, line
 * limits, decoration, max length, colors and three masks, then repeats the call when invoked with
 * a composer. Both change masks pass through updateChangedFlags, the first with its lowest bit
 * set; the defaults mask is forwarded as captured.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.ui.compose.components.CustomTextFieldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldInvoker implements Function2 {
    public final String value;
    public final Function1 onValueChange;
    public final String placeholder;
    public final Modifier modifier;
    public final boolean enabled;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final int maxLines;
    public final boolean singleLine;
    /**
     * Narrowed to byte in the constructor, so a minLines above 127 does not survive intact.
     */
    public final byte minLines;
    public final TextFieldDecoration decoration;
    public final int maxLength;
    public final TextFieldColors colors;
    public final int changed;
    public final int changed1;
    /**
     * Defaults mask narrowed to short; only its low 16 bits are kept.
     */
    public final short defaults;

    public TextFieldInvoker(String value, Function1 onValueChange, String placeholder, Modifier modifier, boolean enabled, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, int maxLines, boolean singleLine, int minLines, TextFieldDecoration decoration, int maxLength, TextFieldColors colors, int changed, int changed1, int defaults) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.placeholder = placeholder;
        this.modifier = modifier;
        this.enabled = enabled;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.maxLines = maxLines;
        this.singleLine = singleLine;
        this.minLines = (byte) minLines;
        this.decoration = decoration;
        this.maxLength = maxLength;
        this.colors = colors;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = (short) defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // A captured changed of 0, for example, enters updateChangedFlags as 1.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // The order follows CustomTextField: the composer comes after colors and before the two
        // adjusted masks and the defaults.
        CustomTextFieldKt.CustomTextField(this.value, this.onValueChange, this.placeholder, this.modifier, this.enabled, this.keyboardOptions, this.keyboardActions, this.maxLines, this.singleLine, this.minLines, this.decoration, this.maxLength, this.colors, composer, updatedChanged, updatedChanged1, this.defaults);
        return Unit.INSTANCE;
    }
}
