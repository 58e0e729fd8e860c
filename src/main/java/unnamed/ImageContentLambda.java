/*
 * Recomposes an image composable from arguments captured when this object was built: invoke takes
 * the Composer, requires an Integer as its second argument, and calls ImageKt.a with every stored
 * value plus a change mask that has bit 0 set.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageContentLambda implements Function2 {
    public final Painter painter;
    public final String contentDescription;
    public final Modifier modifier;
    public final BiasAlignment alignment;
    public final ContentScale contentScale;
    public final float alpha;
    public final ColorFilter colorFilter;
    /**
     * The caller's change mask; invoke sets its lowest bit before passing it through
     * RecomposeScopeImplKt.a.
     */
    public final int changed;
    /**
     * Only the low 8 bits of the flags argument survive the byte cast, so 0x141 is kept as 0x41;
     * the byte widens back to int with sign extension when passed to ImageKt.a.
     */
    public final byte flags;

    public ImageContentLambda(Painter painter, String contentDescription, Modifier modifier, BiasAlignment biasAlignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, int changed, int flags) {
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.alignment = biasAlignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.changed = changed;
        this.flags = (byte) flags;
    }

    /**
     * A non-Integer second argument throws ClassCastException, and null throws
     * NullPointerException, before ImageKt.a is reached. Returns Unit to satisfy Function2.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // For example, changed 0x10 becomes 0x11 before RecomposeScopeImplKt.a, while a mask that
        // already has bit 0 set is unchanged by the OR.
        int updatedChanged = RecomposeScopeImplKt.a(this.changed | 1);
        ImageKt.a(this.painter, this.contentDescription, this.modifier, this.alignment, this.contentScale, this.alpha, this.colorFilter, composer, updatedChanged, this.flags);
        return Unit.INSTANCE;
    }
}
