/*
 * Holds the arguments of StatusInfoBlockKt.ShareOptionsRow so the call can be replayed later as a
 * Function2 that takes a Composer and an Integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.ui.game.detail.components.StatusInfoBlockKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.PersistentSet;

public final class StatusInfoBlockComposable implements Function2 {
    public final Modifier function0;
    public final PersistentSet modifier;
    public final Function1 onSelect;
    /**
     * The changed flags are narrowed to a short, so only the low 16 bits are kept. A value with
     * bit 15 set becomes negative and is sign-extended again when widened in invoke.
     */
    public final short tags;

    public StatusInfoBlockComposable(Modifier function0, PersistentSet modifier, Function1 onSelect, int changed) {
        this.function0 = function0; this.modifier = modifier; this.onSelect = onSelect; this.tags = (short) changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        ((Integer) changed).getClass();
        // The Integer argument is only type-checked. Bit 0 is set on the stored flags before
        // RecomposeScopeImplKt.a; for example, 4 becomes 5.
        int updatedChanged = RecomposeScopeImplKt.a(this.tags | 1);
        StatusInfoBlockKt.ShareOptionsRow(this.function0, this.modifier, this.onSelect, $composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
