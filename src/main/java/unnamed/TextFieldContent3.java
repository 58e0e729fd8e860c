/*
 * Replays one of two text field composables with arguments captured at construction. The String
 * constructor sets kind 0, which forwards to BasicTextFieldKt.b; the TextFieldValue constructor
 * sets kind 1, which forwards to CoreTextFieldKt.a. The value, firstOption and secondOption fields
 * hold different types for each kind, and invoke casts them back according to the kind. The kind
 * and the stored objects therefore always come from the same constructor.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent3 implements Function2 {
    /**
     * Set only by the constructors, 0 for the String form and 1 for the TextFieldValue form;
     * invoke treats any value other than 0 as the second form.
     */
    public final byte kind;
    /**
     * Holds the String for kind 0 or the TextFieldValue for kind 1; a mismatch would make invoke's
     * cast throw ClassCastException.
     */
    public final Object value;
    public final Function1 firstCallback;
    public final Modifier modifier;
    public final boolean firstFlag;
    public final TextStyle textStyle;
    /**
     * Keyboard options for kind 0, a visual transformation for kind 1.
     */
    public final Object firstOption;
    public final KeyboardActions keyboardActions;
    public final boolean secondFlag;
    public final int intValue;
    /**
     * Both constructors cut the int argument to a byte, so 300 is stored as 44 and 200 as -56.
     */
    public final byte byteValue;
    /**
     * The adapter object for kind 0, ImeOptions for kind 1.
     */
    public final Object secondOption;
    public final Function1 secondCallback;
    public final MutableInteractionSource interactionSource;
    public final SolidColor solidColor;
    public final ComposableLambdaImpl content;
    /**
     * Both callees take two flag words. In invoke, only this one gets the lowest bit set before
     * updateChangedFlags.
     */
    public final int changed;
    public final int changed1;

    /**
     * Kind 1 form: firstFlag, the int and the byte come after the color, and are stored in the
     * same fields the String form uses.
     */
    public TextFieldContent3(TextFieldValue textFieldValue, Function1 firstCallback, Modifier modifier, TextStyle textStyle, VisualTransformation visualTransformation, Function1 secondCallback, MutableInteractionSource mutableInteractionSource, SolidColor solidColor, boolean firstFlag, int intValue, int byteValue, ImeOptions imeOptions, KeyboardActions keyboardActions, boolean secondFlag, ComposableLambdaImpl composableLambdaImpl, int changed, int changed1) {
        this.kind = 1;
        this.value = textFieldValue;
        this.firstCallback = firstCallback;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.firstOption = visualTransformation;
        this.secondCallback = secondCallback;
        this.interactionSource = mutableInteractionSource;
        this.solidColor = solidColor;
        this.firstFlag = firstFlag;
        this.intValue = intValue;
        this.byteValue = (byte) byteValue;
        this.secondOption = imeOptions;
        this.keyboardActions = keyboardActions;
        this.secondFlag = secondFlag;
        this.content = composableLambdaImpl;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Kind 0 form: firstFlag comes right after the modifier, so the two constructors take the same
     * field at different positions.
     */
    public TextFieldContent3(String str, Function1 firstCallback, Modifier modifier, boolean firstFlag, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean secondFlag, int intValue, int byteValue, TinkSerializationAdapter tinkSerializationAdapter, Function1 secondCallback, MutableInteractionSource mutableInteractionSource, SolidColor solidColor, ComposableLambdaImpl composableLambdaImpl, int changed, int changed1) {
        this.kind = 0;
        this.value = str;
        this.firstCallback = firstCallback;
        this.modifier = modifier;
        this.firstFlag = firstFlag;
        this.textStyle = textStyle;
        this.firstOption = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.secondFlag = secondFlag;
        this.intValue = intValue;
        this.byteValue = (byte) byteValue;
        this.secondOption = tinkSerializationAdapter;
        this.secondCallback = secondCallback;
        this.interactionSource = mutableInteractionSource;
        this.solidColor = solidColor;
        this.content = composableLambdaImpl;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object arg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int changed1 = this.changed1;
        int changed = this.changed;
        Object secondOption = this.secondOption;
        Object firstOption = this.firstOption;
        Object value = this.value;
        // Only 0 picks the basic field; 1 and any other value go to the core field.
        switch (kind) {
            case 0:
                String str = (String) value;
                KeyboardOptions keyboardOptions = (KeyboardOptions) firstOption;
                TinkSerializationAdapter tinkSerializationAdapter = (TinkSerializationAdapter) secondOption;
                Composer composer = (Composer) obj;
                ((Integer) arg).intValue();
                // The lowest bit is set on the first flags only; changed1 is normalized without
                // it.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                TextStyle textStyle = this.textStyle;
                KeyboardActions keyboardActions = this.keyboardActions;
                MutableInteractionSource mutableInteractionSource = this.interactionSource;
                SolidColor solidColor = this.solidColor;
                ComposableLambdaImpl composableLambdaImpl = this.content;
                // The arguments follow BasicTextFieldKt.b's order, with the byte and the adapter
                // after the int. Swapping same-typed neighbours such as firstFlag and secondFlag
                // would compile but change the field.
                BasicTextFieldKt.b(str, this.firstCallback, this.modifier, this.firstFlag, textStyle, keyboardOptions, keyboardActions, this.secondFlag, this.intValue, this.byteValue, tinkSerializationAdapter, this.secondCallback, mutableInteractionSource, solidColor, composableLambdaImpl, composer, changedFlags, RecomposeScopeImplKt.updateChangedFlags(changed1));
                return unit;
            default:
                TextFieldValue textFieldValue = (TextFieldValue) value;
                VisualTransformation visualTransformation = (VisualTransformation) firstOption;
                ImeOptions imeOptions = (ImeOptions) secondOption;
                Composer composer2 = (Composer) obj;
                ((Integer) arg).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                TextStyle textStyle2 = this.textStyle;
                KeyboardActions keyboardActions2 = this.keyboardActions;
                MutableInteractionSource mutableInteractionSource2 = this.interactionSource;
                SolidColor solidColor2 = this.solidColor;
                ComposableLambdaImpl composableLambdaImpl2 = this.content;
                // Unlike the basic form, CoreTextFieldKt.a takes the visual transformation and
                // callbacks before the flags, so the two calls share fields but not positions.
                CoreTextFieldKt.a(textFieldValue, this.firstCallback, this.modifier, textStyle2, visualTransformation, this.secondCallback, mutableInteractionSource2, solidColor2, this.firstFlag, this.intValue, this.byteValue, imeOptions, keyboardActions2, this.secondFlag, composableLambdaImpl2, composer2, changedFlags2, RecomposeScopeImplKt.updateChangedFlags(changed1));
                return unit;
        }
    }
}
