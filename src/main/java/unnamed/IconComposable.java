/*
 * Captures the arguments of an Icon composable call (painter, description, modifier, tint and
 * flags) so the composer can call it again with the same values. invoke() casts the composer,
 * null-checks the incoming int and calls IconKt.a with the stored values.
 */
package unnamed;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconComposable implements Function2 {
    public final Painter painter;
    public final String contentDescription;
    public final Modifier modifier;
    public final long tint;
    public final int changed;
    public final byte defaultFlags;

    public IconComposable(Painter painter, String contentDescription, Modifier modifier, long tint, int changed, int defaultFlags) {
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.tint = tint;
        this.changed = changed;
        // Narrowed to a byte, so only the low 8 bits of the constructor argument are kept; for
        // example, 0x105 is stored as 5.
        this.defaultFlags = (byte) defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Sets bit 0 on the stored changed flags before passing them through
        // RecomposeScopeImplKt.a; for example, a stored 6 becomes 7. The int given to invoke() is
        // used only for its null check.
        int updatedChanged = RecomposeScopeImplKt.a(this.changed | 1);
        IconKt.a(this.painter, this.contentDescription, this.modifier, this.tint, composer, updatedChanged, this.defaultFlags);
        return Unit.a;
    }
}
