/*
 * Recomposition lambda that calls FloatingActionButtonKt.a again with the click handler, modifier,
 * shape, colours, elevation and content captured at construction. It adds the Composer passed in
 * and the stored changed flags.
 */
package unnamed;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material.FloatingActionButtonElevation;
import androidx.compose.material.FloatingActionButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FabContent implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final CornerBasedShape shape;
    /**
     * Both colours are kept as long values and passed unchanged to the button call.
     */
    public final long backgroundColor;
    public final long contentColor;
    public final FloatingActionButtonElevation elevation;
    public final ComposableLambdaImpl content;
    /**
     * The changed flags from the original call. invoke ORs in 1 before updateChangedFlags, so 6
     * becomes 7 and 7 stays 7.
     */
    public final int changed;

    public FabContent(Function0 onClick, Modifier modifier, CornerBasedShape shape, long backgroundColor, long contentColor, FloatingActionButtonElevation elevation, ComposableLambdaImpl content, int changed) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedObject) {
        ((Number) changedObject).intValue();
        FloatingActionButtonKt.a(this.onClick, this.modifier, this.shape, this.backgroundColor, this.contentColor, this.elevation, this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
