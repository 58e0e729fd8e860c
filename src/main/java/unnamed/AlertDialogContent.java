/*
 * Wraps the arguments of one AlertDialogKt.b call so it can run later as a two-argument composable
 * lambda that takes a Composer and a flags value. invoke passes the four stored values, the
 * Composer it receives and RecomposeScopeImplKt.a(1) to that call, then returns Unit.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.AlertDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AlertDialogContent implements Function2 {

    public final Modifier modifier;

    public final RoundedCornerShape shape;

    public final long backgroundColor;
    public final long contentColor;

    /**
     * The trailing int parameter is not stored, and invoke always supplies its own flag value.
     */
    public AlertDialogContent(Modifier modifier, RoundedCornerShape roundedCornerShape, long backgroundColor, long contentColor, int changed) {
        this.modifier = modifier;
        this.shape = roundedCornerShape;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        AlertDialogKt.b(this.modifier, this.shape, this.backgroundColor, this.contentColor, (Composer) obj, RecomposeScopeImplKt.a(1));
        return Unit.INSTANCE;
    }
}
