/*
 * Calls the TextFieldKt.b composable again with its captured arguments whenever the composer
 * invokes this function. These are the text value, change callback, modifier, enabled flag, style,
 * label, placeholderHolder, keyboard options and actions, line settings, shape and colors. Three
 * int words go with them: two pass through RecomposeScopeImplKt.a and one is passed raw.
 */
package unnamed;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent2 implements Function2 {
    public final int changedFlagsRaw;
    public final String value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final TextStyle textStyle;
    public final ComposableLambdaImpl label;
    /**
     * Typed as TinkSerializationAdapter and forwarded as is in the argument position right after
     * label.
     */
    public final TinkSerializationAdapter placeholderHolder;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    /**
     * Narrowed to a byte from the int constructor argument, so values outside −128..127 wrap; it
     * is passed right after maxLines.
     */
    public final byte flags;
    public final CornerBasedShape shape;
    public final TextFieldColors colors;
    public final int changedFlags;
    public final int extraFlags;
    public TextFieldContent2(String str, Function1 function1, Modifier modifier, boolean z, TextStyle textStyle, ComposableLambdaImpl composableLambdaImpl, TinkSerializationAdapter tinkSerializationAdapter, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean z2, int i, int i2, CornerBasedShape cornerBasedShape, TextFieldColors textFieldColors, int i3, int i4, int i5) {
        this.value = str;
        this.onValueChange = function1;
        this.modifier = modifier;
        this.enabled = z;
        this.textStyle = textStyle;
        this.label = composableLambdaImpl;
        this.placeholderHolder = tinkSerializationAdapter;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = z2;
        this.maxLines = i;
        this.flags = (byte)i2;
        this.shape = cornerBasedShape;
        this.colors = textFieldColors;
        this.changedFlags = i3;
        this.changedFlagsRaw = i4;
        this.extraFlags = i5;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The first change word gets its low bit set before RecomposeScopeImplKt.a, while the
        // second goes through RecomposeScopeImplKt.a without it; for example, stored 0 and 0
        // become a(1) and a(0). extraFlags reaches TextFieldKt.b untouched.
        int changed = RecomposeScopeImplKt.a(this.changedFlags | 1);
        int changed1 = RecomposeScopeImplKt.a(this.changedFlagsRaw);
        TextFieldKt.b(this.value, this.onValueChange, this.modifier, this.enabled, this.textStyle, this.label,
                this.placeholderHolder, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines,
                this.flags, this.shape, this.colors, composer, changed, changed1, this.extraFlags);
        return Unit.a;
    }
}
