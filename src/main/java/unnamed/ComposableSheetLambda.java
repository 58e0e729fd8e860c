/*
 * Re-runs one of two composables with the modifier, click callback and enabled flag it captured,
 * whenever the Composer invokes this Function2. The constructor that was used fixes the kind byte,
 * and the kind picks the target. The constructor taking the Modifier first sets kind 0 and calls
 * AndroidSelectionHandles_androidKt.c. The one taking the Function0 first sets kind 1 and calls
 * Filters2SheetKt.FilterSurface. Both targets get the same four captured values in the same order.
 */
package unnamed;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.ui.compose.components.filter.Filters2SheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableSheetLambda implements Function2 {
    public final byte kind;
    /**
     * Stored as a byte, so only the low eight bits of the int passed to either constructor are
     * kept.
     */
    public final byte changedFlags;
    public final boolean enabled;
    public final Modifier modifier;
    public final Function0 onClick;

    public ComposableSheetLambda(Modifier modifier, Function0 onClick, boolean enabled, int changedFlags) {
        this.kind = (byte) 0;
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changedFlags = (byte) changedFlags;
    }

    public ComposableSheetLambda(Function0 onClick, boolean enabled, Modifier modifier, int changedFlags) {
        this.kind = (byte) 1;
        this.onClick = onClick;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changedFlags = (byte) changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        // Any kind other than 0 takes the default branch, so kind 1 ends in FilterSurface. The
        // Object passed as the second argument is ignored.
        switch (this.kind) {
            case 0:
                // The stored flags get their lowest bit set and are passed through
                // updateChangedFlags before being handed on.
                AndroidSelectionHandles_androidKt.c(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), (Composer)composer, this.modifier, this.onClick, this.enabled);
                return Unit.INSTANCE;
            default:
                Filters2SheetKt.FilterSurface(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), (Composer)composer, this.modifier, this.onClick, this.enabled);
                return Unit.INSTANCE;
        }
    }
}
