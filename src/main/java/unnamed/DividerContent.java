/*
 * Captures a divider's modifier, color, thickness and flags so DividerKt.a can be called again
 * later with whatever Composer invoke receives.
 */
package unnamed;

import androidx.compose.material.DividerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DividerContent implements Function2 {
    public final Modifier modifier;
    /**
     * Color kept in its packed long form and passed through unchanged.
     */
    public final long color;
    public final float thickness;
    public final int changed;
    /**
     * Narrowed to a byte in the constructor, so only the low 8 bits of the int passed in survive.
     */
    public final byte changedFlags;

    public DividerContent(Modifier modifier, long color, float thickness, int changed, int changedFlags) {
        this.modifier = modifier;
        this.color = color;
        this.thickness = thickness;
        this.changed = changed;
        this.changedFlags = (byte) changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        // Bit 0 of the stored changed value is set before it is passed on. The Integer argument
        // must only be non-null; its value is not used.
        DividerKt.a(this.modifier, this.color, this.thickness, (Composer) composerArg, RecomposeScopeImplKt.a(this.changed | 1), this.changedFlags);
        return Unit.INSTANCE;
    }
}
