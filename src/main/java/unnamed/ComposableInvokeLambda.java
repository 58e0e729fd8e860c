/*
 * Holds the arguments of one composable call so it can be run later as a Function2 that takes a
 * Composer. Each of the three constructors stores its arguments and fixes id, and invoke casts the
 * two untyped slots back and forwards everything to the matching composable. Id 0 calls
 * AndroidMenu_androidKt.b, id 1 calls BasicFilterFieldChip, and id 2, handled by the default
 * branch, calls CheckboxKt.c. Every branch returns Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material.AndroidMenu_androidKt;
import androidx.compose.material.CheckboxColors;
import androidx.compose.material.CheckboxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.state.ToggleableState;

import io.zalritec.stashapp.ui.compose.components.filter.BasicFilterFieldChipKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvokeLambda implements Function2 {
    public final byte id;
    /**
     * Untyped slot whose type follows id: padding for 0, text for 1, toggle state for 2.
     */
    public final Object first;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * Second untyped slot: content lambda for 0, shape for 1, checkbox colors for 2.
     */
    public final Object second;
    public final int changed;

    /**
     * Checkbox form. The parameter types alone tell the three constructors apart, and each sets
     * the id that its invoke branch expects.
     */
    public ComposableInvokeLambda(ToggleableState state, Function0 onClick, Modifier modifier, boolean enabled, CheckboxColors colors, int changed) {
        id = 2;
        this.first = state;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.second = colors;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // The id selects which composable this lambda renders.
        switch (id) {
            case 0:
                {
                    PaddingValuesImpl padding = (PaddingValuesImpl) first;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) second;
                    Composer composer = (Composer) composerArg;
                    // Each branch sets the low bit of the stored mask before calling
                    // updateChangedFlags; for example, a stored value of 6 is passed in as 7.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    AndroidMenu_androidKt.b(onClick, modifier, enabled, padding, content, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String text = (String) first;
                    Shape shape = (Shape) second;
                    Composer composer = (Composer) composerArg;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Argument order differs per composable, so each branch follows the target's
                    // parameter order rather than the field order.
                    BasicFilterFieldChipKt.BasicFilterFieldChip(text, enabled, onClick, modifier, shape, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ToggleableState state = (ToggleableState) first;
                    CheckboxColors colors = (CheckboxColors) second;
                    Composer composer = (Composer) composerArg;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    CheckboxKt.c(state, onClick, modifier, enabled, colors, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Filter-chip form, id 1.
     */
    public ComposableInvokeLambda(String text, boolean enabled, Function0 onClick, Modifier modifier, Shape shape, int changed) {
        id = 1;
        this.first = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.second = shape;
        this.changed = changed;
    }

    /**
     * Menu-item form, id 0; padding and content fill the two untyped slots.
     */
    public ComposableInvokeLambda(Function0 onClick, Modifier modifier, boolean enabled, PaddingValuesImpl padding, ComposableLambdaImpl content, int changed) {
        id = 0;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.first = padding;
        this.second = content;
        this.changed = changed;
    }
}
