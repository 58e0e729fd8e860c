/*
 * Captures every argument of a call into TextFieldImplKt so the Compose runtime can replay it on
 * recomposition. The constructor stores the value, change callback, visual transformation, three
 * composable slots for leading icon, trailing icon and placeholder, the single-line and enabled
 * flags, interaction source, padding, shape, colors, and the changed and default masks. invoke
 * hands them back in the constructor's order, except that the slots go leading, trailing,
 * placeholder, together with the composer the runtime supplies. The runtime's own second argument
 * is ignored.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldImplKt;
import androidx.compose.material.TextFieldType;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent implements Function2 {
    public final CornerBasedShape shape;
    public final boolean singleLine;
    public final VisualTransformation visualTransformation;
    public final TextFieldColors colors;
    public final boolean enabled;
    public final ComposableLambdaImpl leadingIcon;
    public final ComposableLambdaImpl placeholder;
    public final ComposableLambdaImpl trailingIcon;
    public final PaddingValuesImpl contentPadding;
    public final InteractionSource interactionSource;
    public final int changed;
    /**
     * Bitmask of the parameters the caller left at their defaults, passed through so the callee
     * fills those in itself.
     */
    public final int defaults;
    public final Function2 onValueChange;
    public final String value;

    public TextFieldContent(String value, Function2 onValueChange, VisualTransformation visualTransformation,
            ComposableLambdaImpl leadingIcon, ComposableLambdaImpl trailingIcon, ComposableLambdaImpl placeholder,
            boolean singleLine, boolean enabled, InteractionSource interactionSource,
            PaddingValuesImpl contentPadding, CornerBasedShape shape, TextFieldColors colors, int changed,
            int defaults) {
        // Reading TextFieldType.$VALUES makes sure the enum class is initialized before any field
        // is set; invoke does the same before its call.
        TextFieldType[] types = TextFieldType.$VALUES;
        this.value = value;
        this.onValueChange = onValueChange;
        this.visualTransformation = visualTransformation;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.placeholder = placeholder;
        this.singleLine = singleLine;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.contentPadding = contentPadding;
        this.shape = shape;
        this.colors = colors;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        TextFieldType[] types = TextFieldType.$VALUES;
        Composer composer = (Composer) composerArg;
        // The changed mask gets its low bit set, forcing the replayed call to run, while the
        // defaults mask is passed on as stored.
        TextFieldImplKt.a(this.value, this.onValueChange, this.visualTransformation, this.leadingIcon, this.trailingIcon, this.placeholder, this.singleLine, this.enabled, this.interactionSource, this.contentPadding, this.shape, this.colors, composer, RecomposeScopeImplKt.a(this.changed | 1), RecomposeScopeImplKt.a(this.defaults));
        return Unit.a;
    }
}
