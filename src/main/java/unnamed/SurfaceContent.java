/*
 * Calls the SurfaceKt.b composable again with its captured click action, modifier, enabled flag,
 * shape, two long values, border, elevation, interaction source and content whenever the composer
 * invokes this function. The second invoke argument is ignored.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SurfaceContent implements Function2 {
    /**
     * Holds the full int change word. changedFlagsRaw, by contrast, is narrowed to a short, so
     * values above 32767 wrap, and it goes to SurfaceKt.b as the final argument without passing
     * through RecomposeScopeImplKt.a.
     */
    public final int changedFlags;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final Shape shape;
    public final long backgroundColor;
    public final long contentColor;
    public final BorderStroke border;
    public final float elevation;
    public final MutableInteractionSource interactionSource;
    public final ComposableLambdaImpl content;
    public final short changedFlagsRaw;
    public SurfaceContent(Function0 function0, Modifier modifier, boolean z, Shape shape, long j, long j2, BorderStroke borderStroke, float f, MutableInteractionSource mutableInteractionSource, ComposableLambdaImpl composableLambdaImpl, int i, int i2) {
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.shape = shape;
        this.backgroundColor = j;
        this.contentColor = j2;
        this.border = borderStroke;
        this.elevation = f;
        this.interactionSource = mutableInteractionSource;
        this.content = composableLambdaImpl;
        this.changedFlags = i;
        this.changedFlagsRaw = (short) i2;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the first word is processed: its low bit is set before RecomposeScopeImplKt.a, so a
        // stored 0 becomes 1.
        int changed = RecomposeScopeImplKt.a(this.changedFlags | 1);
        SurfaceKt.b(this.onClick, this.modifier, this.enabled, this.shape, this.backgroundColor, this.contentColor,
                this.border, this.elevation, this.interactionSource, this.content, composer, changed,
                this.changedFlagsRaw);
        return Unit.a;
    }
}
