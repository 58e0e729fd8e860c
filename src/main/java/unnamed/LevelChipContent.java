/*
 * Function2 shared by two chip composables: type 0 reruns LevelChip and any other type reruns
 * SmallLevelChip. Both get the same captured text, modifier, color and defaults mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.ui.leaderboard.components.LevelChipKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LevelChipContent implements Function2 {
    public final byte type;
    public final String text;
    public final Modifier modifier;
    /**
     * Kept as a long and passed unconverted to whichever chip is drawn.
     */
    public final long color;
    public final byte changed;
    public final byte defaults;

    public LevelChipContent(String text, Modifier modifier, long color, int changed, int defaults, byte type) {
        this.type = type;
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        // Both flag values are narrowed to a byte, so only their low 8 bits are kept and 257 is
        // stored as 1.
        this.changed = (byte) changed;
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                ((Integer) obj2).getClass();
                // Bit 0 is set before updateChangedFlags, the same way in both branches.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LevelChipKt.LevelChip(this.text, this.modifier, this.color, (Composer) obj, flags, this.defaults);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LevelChipKt.SmallLevelChip(this.text, this.modifier, this.color, (Composer) obj, flags2, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
