/*
 * Stores the painter, title, click callback, modifier, enabled state and flags of one
 * ExtraInfoTypeItem call and replays that call against the Composer passed to invoke(), returning
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import io.zalritec.stashapp.ui.game.review.components.extra_info.ExtraInfoTypePickerScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ExtraInfoTypePickerLambda implements Function2 {
    public final Painter painter;
    public final String title;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final short changedFlags;
    public final byte defaultFlags;

    public ExtraInfoTypePickerLambda(Painter painter, String title, Function0 onClick, Modifier modifier, boolean enabled,
            int changedFlags, int defaultFlags) {
        this.painter = painter;
        this.title = title;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        // changedFlags is kept as a short and defaultFlags as a byte, so only values within
        // -32768..32767 and -128..127 respectively reach the call unchanged.
        this.changedFlags = (short) changedFlags;
        this.defaultFlags = (byte) defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        Composer composer = (Composer) obj;
        ((Integer) obj1).getClass();
        // For stored changedFlags 8 the value given to updateChangedFlags is 9; the default flags
        // are widened to int and passed on as they are.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int defaultFlags = this.defaultFlags;
        ExtraInfoTypePickerScreenKt.ExtraInfoTypeItem(this.painter, this.title, this.onClick, this.modifier, this.enabled, composer, changed, defaultFlags);
        return Unit.INSTANCE;
    }
}
