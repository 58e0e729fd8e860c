/*
 * Captures the arguments of one of three Material toggle calls and replays it as a Function2 of a
 * Composer and an Integer. Kind 0 calls RadioButtonKt.a, 1 calls SwitchKt.a and any other value
 * calls SwitchKt.b; each sets bit 0 of changed and passes it through RecomposeScopeImplKt.a.
 * onChange, styleParam and interactionSource hold different types depending on kind, and each
 * branch casts them back to what its call takes.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.RadioButtonColors;
import androidx.compose.material.RadioButtonKt;
import androidx.compose.material.SwitchColors;
import androidx.compose.material.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleControlLambda implements Function2 {
    public final byte kind;
    public final boolean checked;
    public final Function onChange;
    /**
     * Holds a Modifier for kinds 0 and 1 but SwitchColors for the default branch.
     */
    public final Object styleParam;
    public final boolean enabled;
    /**
     * Despite its name, holds RadioButtonColors for kind 0, SwitchColors for kind 1 and a
     * MutableInteractionSource only for the default branch.
     */
    public final Object interactionSource;
    public final int changed;

    public ToggleControlLambda(boolean checked, boolean enabled, SwitchColors switchColors, Function0 onChange, MutableInteractionSource interactionSource, int changed) {
        // Fixing kind at 2 sends invocations to the default branch, whose casts match this
        // constructor's parameter types.
        this.kind = (byte) 2;
        this.checked = checked;
        this.enabled = enabled;
        this.styleParam = switchColors;
        this.onChange = onChange;
        this.interactionSource = interactionSource;
        this.changed = changed;
    }

    /**
     * Stores modifier in styleParam and colors in interactionSource; for kind 0 onChange must be a
     * Function0 and colors RadioButtonColors, for kind 1 a Function1 and SwitchColors, or the
     * casts in invoke throw ClassCastException.
     */
    public ToggleControlLambda(boolean checked, Function onChange, Modifier modifier, boolean enabled, Object colors, int changed, byte kind) {
        this.kind = kind;
        this.checked = checked;
        this.onChange = onChange;
        this.styleParam = modifier;
        this.enabled = enabled;
        this.interactionSource = colors;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.a;
        int changed = this.changed;
        Object interactionSource = this.interactionSource;
        Function onChange = this.onChange;
        Object styleParam = this.styleParam;
        switch (kind) {
            case 0: {
                Function0 function0 = (Function0) onChange;
                Modifier modifier = (Modifier) styleParam;
                RadioButtonColors radioButtonColors = (RadioButtonColors) interactionSource;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged = RecomposeScopeImplKt.a(changed | 1);
                RadioButtonKt.a(this.checked, function0, modifier, this.enabled, radioButtonColors, composer, updatedChanged);
                return unit;
            }
            case 1: {
                // Only this branch treats onChange as a Function1; the radio branch and SwitchKt.b
                // both take a Function0.
                Function1 function1 = (Function1) onChange;
                Modifier modifier = (Modifier) styleParam;
                SwitchColors switchColors = (SwitchColors) interactionSource;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged = RecomposeScopeImplKt.a(changed | 1);
                SwitchKt.a(this.checked, function1, modifier, this.enabled, switchColors, composer, updatedChanged);
                return unit;
            }
            default: {
                SwitchColors switchColors = (SwitchColors) styleParam;
                Function0 function0 = (Function0) onChange;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) interactionSource;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged = RecomposeScopeImplKt.a(changed | 1);
                // Argument order here differs from the other branches: enabled comes before the
                // colors and onChange, and the interaction source replaces the modifier.
                SwitchKt.b(this.checked, this.enabled, switchColors, function0, mutableInteractionSource, composer, updatedChanged);
                return unit;
            }
        }
    }
}
