/*
 * Replays TextFieldDefaults.a with the value, inner content, enabled and read-only flags, visual
 * transformation, interaction source, three composable slot lambdas, shape, colors and content
 * padding exactly as captured. Compose calls invoke with a Composer and an integer. Only the
 * Composer is forwarded, and the stored changed flags are adjusted before the call.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldComposable implements Function2 {
    public final InteractionSource interactionSource;
    public final TextFieldColors colors;
    public final PaddingValuesImpl contentPadding;
    public final TextFieldDefaults defaults;
    public final boolean enabled;
    /**
     * Passed to TextFieldDefaults.a right after value, in the same position it has in the
     * constructor.
     */
    public final Function2 innerContent;
    /**
     * The three slot lambdas are stored in constructor order (leading, trailing, placeholder) and
     * passed to TextFieldDefaults.a in that same order. Reordering either side would swap which
     * slot each lambda fills.
     */
    public final ComposableLambdaImpl leadingIcon;
    public final ComposableLambdaImpl placeholder;
    public final boolean readOnly;
    public final CornerBasedShape shape;
    public final ComposableLambdaImpl trailingIcon;
    public final VisualTransformation visualTransformation;
    /**
     * The original call's changed flags, used only to build the flags for the restart.
     */
    public final int changed;
    public final String value;

    public TextFieldComposable(TextFieldDefaults textFieldDefaults, String str, Function2 function2, boolean z, boolean z2, VisualTransformation visualTransformation, InteractionSource interactionSource, ComposableLambdaImpl composableLambdaImpl, ComposableLambdaImpl composableLambdaImpl2, ComposableLambdaImpl composableLambdaImpl3, CornerBasedShape cornerBasedShape, TextFieldColors textFieldColors, PaddingValuesImpl paddingValuesImpl, int i) {
        this.defaults = textFieldDefaults;
        this.value = str;
        this.innerContent = function2;
        this.enabled = z;
        this.readOnly = z2;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.leadingIcon = composableLambdaImpl;
        this.trailingIcon = composableLambdaImpl2;
        this.placeholder = composableLambdaImpl3;
        this.shape = cornerBasedShape;
        this.colors = textFieldColors;
        this.contentPadding = paddingValuesImpl;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets bit 1 on the stored flags before updateChangedFlags, so a stored value of 0 goes in
        // as 1; the integer passed to invoke does not affect this value.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        this.defaults.a(this.value, this.innerContent, this.enabled, this.readOnly, this.visualTransformation, this.interactionSource, this.leadingIcon, this.trailingIcon, this.placeholder, this.shape, this.colors, this.contentPadding, composer, changed);
        return Unit.INSTANCE;
    }
}
