/*
 * Supplies the decoration content for a material text field: given the inner text composable, the
 * Composer and a change mask, it forwards them to TextFieldDefaults.a.a with the captured text,
 * enabled and read-only states, adapter, interaction source, label, shape and colors. Its
 * remaining optional slots are passed as null.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextFieldLambda implements Function3 {
    public final String value;
    public final boolean enabled;
    public final boolean readOnly;
    /**
     * Passed to TextFieldDefaults.a.a in its fifth argument; it is never read here.
     */
    public final TinkSerializationAdapter field;
    public final MutableInteractionSource interactionSource;
    public final ComposableLambdaImpl label;
    public final CornerBasedShape shape;
    public final TextFieldColors colors;

    public TextFieldLambda(String value, boolean enabled, boolean readOnly, TinkSerializationAdapter tinkSerializationAdapter, MutableInteractionSource mutableInteractionSource, ComposableLambdaImpl composableLambdaImpl, CornerBasedShape cornerBasedShape, TextFieldColors textFieldColors) {
        this.value = value;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.field = tinkSerializationAdapter;
        this.interactionSource = mutableInteractionSource;
        this.label = composableLambdaImpl;
        this.shape = cornerBasedShape;
        this.colors = textFieldColors;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Function2 function2 = (Function2) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // When the caller left the inner composable's bits unset, they are filled in: 4 when
        // composer.G returns true, 2 otherwise.
        if ((intValue & 6) == 0) {
            intValue |= composer.G(function2) ? 4 : 2;
        }
        // composer.t receives bit 0 and a test of the masked bits; when it returns false, the
        // decoration call is skipped and composer.O runs instead.
        if (composer.t(intValue & 1, (intValue & 0x13) != 18)) {
            // (intValue << 3) & 112 shifts the inner composable's bits three places into the 112
            // field, so 4 becomes 32 and 2 becomes 16, and all other incoming bits are dropped.
            TextFieldDefaults.a.a(this.value, function2, this.enabled, this.readOnly, this.field, this.interactionSource, this.label, null, null, this.shape, this.colors, null, composer, (intValue << 3) & 112);
        } else {
            composer.O();
        }
        return Unit.INSTANCE;
    }
}
