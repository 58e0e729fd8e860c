/*
 * Replays a coil AsyncImageKt.a call for a recompose scope. The constructor captures the image
 * state, description, modifier, state callback, content scale and alpha, and invoke passes them
 * back with the Composer taken from its first argument. The second invoke argument is never read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import coil3.compose.AsyncImageKt;
import coil3.compose.internal.AsyncImageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AsyncImageContent implements Function2 {
    public final AsyncImageState state;
    public final String contentDescription;
    public final Modifier modifier;
    public final Function1 onState;
    public final ContentScale contentScale;
    public final float alpha;
    public final int changed;
    public final int changedBits;

    public AsyncImageContent(AsyncImageState asyncImageState, String contentDescription, Modifier modifier, Function1 onState, ContentScale contentScale, float alpha, int changed, int changedBits) {
        this.state = asyncImageState;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.onState = onState;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Only changed gets its low bit set before RecomposeScopeImplKt.a; changedBits goes
        // through RecomposeScopeImplKt.a as is, so for changed = 4 the first flag input is 5 while
        // changedBits keeps its value.
        AsyncImageKt.a(this.state, this.contentDescription, this.modifier, this.onState, this.contentScale, this.alpha, composer, RecomposeScopeImplKt.a(this.changed | 1), RecomposeScopeImplKt.a(this.changedBits));
        return Unit.a;
    }
}
