/*
 * Captures every argument of one BasicTextFieldKt.a call when it is constructed, then replays that
 * call each time invoke receives a Composer, so the same text field can be emitted again with
 * identical inputs. The constructor stores the values in final fields. Along the way it converts
 * the read-only flag and narrows the last flags value. invoke casts its two arguments, derives two
 * flag ints through RecomposeScopeImplKt.a and forwards everything in the original order.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BasicTextFieldContent implements Function2 {
    public final TextFieldValue value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final TextStyle textStyle;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final boolean readOnly;
    public final VisualTransformation visualTransformation;
    public final Function1 onTextLayout;
    public final MutableInteractionSource interactionSource;
    public final SolidColor cursorBrush;
    public final ComposableLambdaImpl decorationBox;
    public final int changed;
    public final int changed2;
    public final short changedFlags;

    /**
     * The read-only flag arrives as an int and the last flags value as an int, so callers must
     * encode both before constructing.
     */
    public BasicTextFieldContent(TextFieldValue value, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int readOnly, VisualTransformation visualTransformation, Function1 onTextLayout, MutableInteractionSource interactionSource, SolidColor cursorBrush, ComposableLambdaImpl decorationBox, int changed, int changed2, int changedFlags) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        // Any nonzero int means read-only: 0 gives false, while 1 or 2 give true. invoke turns the
        // flag back into 1 or 0, so a passed 2 reaches the field call as 1.
        this.readOnly = readOnly != 0;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        this.decorationBox = decorationBox;
        this.changed = changed;
        this.changed2 = changed2;
        // The cast keeps only the low 16 bits, so 65537 is stored as 1 and no flag bit above bit
        // 15 reaches the replayed call.
        this.changedFlags = (short) changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of the stored changed value is forced on before conversion, while changed2 is
        // converted as captured.
        int a = RecomposeScopeImplKt.a(this.changed | 1);
        int a2 = RecomposeScopeImplKt.a(this.changed2);
        // The boolean is re-encoded as 1 or 0 because the callee takes the read-only flag as an
        // int.
        BasicTextFieldKt.a(value, onValueChange, modifier, enabled, textStyle, keyboardOptions, keyboardActions, singleLine, maxLines, readOnly ? 1 : 0, visualTransformation, onTextLayout, interactionSource, cursorBrush, this.decorationBox, composer, a, a2, this.changedFlags);
        return Unit.INSTANCE;
    }
}
