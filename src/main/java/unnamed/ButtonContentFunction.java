/*
 * Bridges a Compose content lambda to one of two app composables, a circular icon button or a
 * clickable like chip. Each constructor fixes the tag: the first sets 0 for the icon button and
 * the second sets 1 for the like chip. Both store the same arguments, which invoke forwards
 * together with the composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.ui.compose.components.ButtonKt;
import io.zalritec.stashapp.ui.compose.components.LikeChipKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContentFunction implements Function2 {
    // Selects which composable is invoked.
    public final byte kind;
    public final Function0 onClick;
    public final int value;
    public final Modifier modifier;
    public final long color;
    public final boolean active;
    /**
     * ORed with 1 before updateChangedFlags, as Compose restart lambdas do when a composable is
     * re-invoked from its recompose scope.
     */
    public final int changed;
    /**
     * Both constructors narrow the default-argument bitmask to a byte, so only its low eight bits
     * survive. For example, 0x103 becomes 3.
     */
    public final byte defaults;

    public ButtonContentFunction(Function0 onClick, int value, Modifier modifier, long color, boolean active, int changed, int defaults) {
        this.kind = 0;
        this.onClick = onClick;
        this.value = value;
        this.modifier = modifier;
        this.color = color;
        this.active = active;
        this.changed = changed;
        this.defaults = (byte) defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        Object onClick = this.onClick;
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int value = this.value;
                Modifier modifier = this.modifier;
                boolean active = this.active;
                ButtonKt.CircleIconButton(value, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults, this.color, composer, modifier, (Function0) onClick, active);
                return unit;
            // Any tag other than 0 shows the like chip, and only the second constructor sets such
            // a tag.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int value2 = this.value;
                Modifier modifier2 = this.modifier;
                boolean active2 = this.active;
                LikeChipKt.ClickableLikeChip(value2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults, this.color, composer2, modifier2, (Function0) onClick, active2);
                return unit;
        }
    }

    /**
     * Sets tag 1. Its parameter order differs from the first constructor, so the two overloads
     * have distinct signatures.
     */
    public ButtonContentFunction(int value, boolean active, Function0 onClick, Modifier modifier, long color, int changed, int defaults) {
        this.kind = 1;
        this.value = value;
        this.active = active;
        this.onClick = onClick;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.defaults = (byte) defaults;
    }
}
