/*
 * Function2 wrapper that re-runs LevelChipSurface with the text, colors, style, paddings and
 * modifier captured at construction, taking the Composer from its first argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import io.zalritec.stashapp.ui.leaderboard.components.LevelChipKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LevelChipComposable implements Function2 {
    public final String text;
    public final long backgroundColor;
    public final long contentColor;
    public final TextStyle textStyle;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final Modifier modifier;
    /**
     * Flag bits from the original call, kept so each re-run can pass them on after adjustment.
     */
    public final int changed;

    public LevelChipComposable(String text, long backgroundColor, long contentColor, TextStyle textStyle, float horizontalPadding, float verticalPadding, Modifier modifier, int changed) {
        this.text = text;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.textStyle = textStyle;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        ((Number) p2).intValue();
        // Bit 0 is always set before the flags go through RecomposeScopeImplKt.a; for changed = 6
        // the value passed in is 7.
        int i = this.changed | 1;
        LevelChipKt.LevelChipSurface(this.text, this.backgroundColor, this.contentColor, this.textStyle, this.horizontalPadding, this.verticalPadding, this.modifier, (Composer) p1, RecomposeScopeImplKt.a(i));
        return Unit.INSTANCE;
    }
}
