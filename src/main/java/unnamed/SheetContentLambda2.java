/*
 * Recomposes one of two detail-screen sheets from a captured list and modifier: mode 0 shows the
 * release dates sheet and any other mode the supported languages sheet. Both receive the same list
 * and modifier, the stored mask with bit 0 set through RecomposeScopeImplKt.a, and the stored
 * flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.ui.game.detail.components.sheets.ReleaseDatesSheetKt;
import io.zalritec.stashapp.ui.game.detail.components.sheets.SupportedLanguagesSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class SheetContentLambda2 implements Function2 {
    public final byte mode;
    /**
     * Passed to whichever sheet is chosen; invoke never reads it.
     */
    public final ImmutableList items;
    public final Modifier modifier;
    public final int changed;
    /**
     * Only the low 8 bits of the flags argument are kept, so 0x1FF is stored as -1 and reaches the
     * sheet as -1.
     */
    public final byte flags;

    public SheetContentLambda2(ImmutableList immutableList, Modifier modifier, int changed, int flags, byte mode) {
        this.mode = mode;
        this.items = immutableList;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = (byte) flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ImmutableList immutableList = this.items;
        Modifier modifier = this.modifier;
        int changed = this.changed;
        byte flags = this.flags;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The mask is computed once before the switch, so either sheet gets the same value; for
        // example, changed 6 becomes 7.
        int updatedChanged = RecomposeScopeImplKt.a(changed | 1);
        switch (this.mode) {
            case 0:
                ReleaseDatesSheetKt.ReleaseDatesSheet(immutableList, modifier, composer, updatedChanged, flags);
                break;
            default:
                SupportedLanguagesSheetKt.SupportedLanguagesSheet(immutableList, modifier, composer, updatedChanged, flags);
                break;
        }
        return unit;
    }
}
