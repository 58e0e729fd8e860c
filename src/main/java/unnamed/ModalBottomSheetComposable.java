/*
 * Captures the colour, dismiss action, visibility and changed flags of a bottom sheet call so that
 * invoking this object with a composer repeats the call to ModalBottomSheetKt.b.
 */
package unnamed;

import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModalBottomSheetComposable implements Function2 {
    public final long color;
    public final Function0 onDismissRequest;
    public final boolean visible;
    public final int changedFlags;

    public ModalBottomSheetComposable(long color, Function0 onDismissRequest, boolean visible, int changedFlags) {
        this.color = color;
        this.onDismissRequest = onDismissRequest;
        this.visible = visible;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The incoming changed value is only null-checked. The stored flags get bit 1 forced on
        // before RecomposeScopeImplKt.a, so 4 becomes 5.
        ModalBottomSheetKt.b(this.color, this.onDismissRequest, this.visible, (Composer) composer, RecomposeScopeImplKt.a(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
