/*
 * Holds every argument of one of two composable calls so the call can be run again later as a
 * two-argument function that takes a Composer and an int. Which constructor runs decides the call:
 * the first one sets classId 0 and draws GameInfoBlockKt.GameInfoRow, and the second sets classId
 * 1 and draws StatsBlockKt.StatItem. Both calls get the same stored fields, only in a different
 * constructor order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import io.zalritec.stashapp.ui.game.detail.components.GameInfoBlockKt;
import io.zalritec.stashapp.ui.game.detail.components.StatsBlockKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GameBlockComposable implements Function2 {
    /**
     * Set only by the constructors, never from outside: 0 picks GameInfoRow and any other value
     * picks StatItem.
     */
    public final byte classId;
    public final Painter painter;
    public final String title;
    public final Function0 onClick;
    public final Modifier modifier;
    public final String subtitle;
    public final int changed;
    /**
     * Narrowed from the int argument, so only its low 8 bits survive; for example 0x105 is stored
     * as 5.
     */
    public final byte defaults;

    public GameBlockComposable(Painter painter, String str, Function0 function0, Modifier modifier, String str2, int i, int i2) {
        this.classId = 0;
        this.painter = painter;
        this.title = str;
        this.onClick = function0;
        this.modifier = modifier;
        this.subtitle = str2;
        this.changed = i;
        this.defaults = (byte) i2;
    }

    /**
     * Takes the same values as the first constructor but in a different order, so callers must
     * match this order to the StatItem call.
     */
    public GameBlockComposable(String str, String str2, Modifier modifier, Function0 function0, Painter painter, int i, int i2) {
        this.classId = 1;
        this.title = str;
        this.subtitle = str2;
        this.modifier = modifier;
        this.onClick = function0;
        this.painter = painter;
        this.changed = i;
        this.defaults = (byte) i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.classId;
        Unit unit = Unit.INSTANCE;
        int i = this.changed;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The Integer argument is unboxed but ignored; the call uses the saved changed
                // flags with the lowest bit set, passed through updateChangedFlags, along with the
                // saved defaults.
                GameInfoBlockKt.GameInfoRow(RecomposeScopeImplKt.updateChangedFlags(i | 1), this.defaults, composer, this.modifier, this.painter, this.title, this.subtitle, this.onClick);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Same as the branch above except for the target function; any classId other than
                // 0 reaches this line.
                StatsBlockKt.StatItem(RecomposeScopeImplKt.updateChangedFlags(i | 1), this.defaults, composer2, this.modifier, this.painter, this.title, this.subtitle, this.onClick);
                return unit;
        }
    }
}
