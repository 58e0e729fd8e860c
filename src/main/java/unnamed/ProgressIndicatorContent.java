/*
 * Replays one ProgressIndicatorKt.a call. It keeps progress, stroke cap, colors, modifier and both
 * masks, then repeats the call with the composer it is given; only the change mask is adjusted,
 * with bit 0 set before updateChangedFlags.
 */
package unnamed;

import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorContent implements Function2 {
    public final Modifier modifier;
    public final float progress;
    /**
     * Stored as a byte, so only the low 8 bits of the int passed in are kept.
     */
    public final byte strokeCap;
    /**
     * Stored as a short: only the low 16 bits of changed survive, and bit 0 is set on replay.
     */
    public final short changed;
    public final byte defaults;
    /**
     * Colors are packed longs passed through unchanged.
     */
    public final long color;
    public final long backgroundColor;

    public ProgressIndicatorContent(float progress, int strokeCap, int changed, int defaults, long color, long backgroundColor, Modifier modifier) {
        this.modifier = modifier;
        this.color = color;
        this.progress = progress;
        this.backgroundColor = backgroundColor;
        this.strokeCap = (byte) strokeCap;
        this.changed = (short) changed;
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Modifier modifier = this.modifier;
        // The defaults byte is forwarded without adjustment.
        ProgressIndicatorKt.a(this.progress, this.strokeCap, updatedChanged, this.defaults, this.color, this.backgroundColor, composer, modifier);
        return Unit.INSTANCE;
    }
}
