/*
 * Replays one ProgressIndicatorKt.b call with the captured progress, colors, modifier and flags,
 * adding the Composer passed to invoke.
 */
package unnamed;

import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorContent2 implements Function2 {
    /**
     * Both flag words are narrowed to bytes by the constructor, so only their low 8 bits survive;
     * a changed of 0x104 is stored as 4 and passed on as 4 | 1 = 5.
     */
    public final byte changed;
    public final byte defaults;
    public final float progress;
    public final Modifier modifier;
    public final long color;
    public final long backgroundColor;
    public final boolean flag;

    public ProgressIndicatorContent2(float progress, int flag, int changed, int defaults, long color, long backgroundColor, Modifier modifier) {
        this.progress = progress;
        this.modifier = modifier;
        this.color = color;
        this.backgroundColor = backgroundColor;
        // Any non-zero int becomes true and is turned back into 1 at the call, so 7 arrives as 1.
        this.flag = flag != 0;
        this.changed = (byte) changed;
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        ((Integer) changedValue).intValue();
        ProgressIndicatorKt.b(this.progress, this.flag ? 1 : 0, RecomposeScopeImplKt.a(this.changed | 1), this.defaults, this.color, this.backgroundColor, (Composer) composerValue, this.modifier);
        return Unit.INSTANCE;
    }
}
