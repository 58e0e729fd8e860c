/*
 * Captures the arguments of a slider composable call so the composer can run it again with the
 * same modifier, colors, range, ticks and sizes. invoke() casts the composer, null-checks the
 * incoming int and passes everything to SliderKt.i. The flags it passes come from the stored
 * changed value.
 */
package unnamed;

import androidx.compose.material.SliderColors;
import androidx.compose.material.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SliderComposable2 implements Function2 {
    public final Modifier modifier;
    public final SliderColors colors;
    public final boolean enabled;
    public final float start;
    public final float end;
    /**
     * Passed through as given; this class neither copies nor inspects the list.
     */
    public final List ticks;
    public final float thumbSize;
    public final float trackSize;
    /**
     * Narrowed copy that keeps only the low 16 bits; for example, 0x10005 is stored as 5. invoke()
     * reads changedFlags instead, which holds the full value.
     */
    public final short changed;
    private final int changedFlags;

    /**
     * Both changed and changedFlags are filled from the same changed argument.
     */
    public SliderComposable2(Modifier modifier, SliderColors sliderColors, boolean enabled, float start, float end, List ticks, float thumbSize, float trackSize, int changed) {
        this.modifier = modifier;
        this.colors = sliderColors;
        this.enabled = enabled;
        this.start = start;
        this.end = end;
        this.ticks = ticks;
        this.thumbSize = thumbSize;
        this.trackSize = trackSize;
        this.changed = (short) changed;
        this.changedFlags = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.a;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is set on the full int flags, so high bits are kept.
        // The incoming changedArg is only null-checked.
        int updatedChanged = RecomposeScopeImplKt.a(this.changedFlags | 1);
        SliderKt.i(this.modifier, this.colors, this.enabled, this.start, this.end, this.ticks, this.thumbSize, this.trackSize, composer, updatedChanged);
        return unit;
    }
}
