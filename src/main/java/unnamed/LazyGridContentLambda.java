/*
 * Captures the arguments of a fixed-column lazy grid call so the grid can be composed again:
 * invoke takes the Composer, checks that its second argument is an Integer, and forwards each
 * stored value unchanged to LazyGridDslKt.a with a change mask. Nothing is computed from the
 * stored values; they pass through in constructor order, so changing that order means changing the
 * forwarding call to match.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.DefaultFlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyGridContentLambda implements Function2 {
    /**
     * Holds the GridCells.Fixed value that LazyGridDslKt.a receives as its first argument.
     */
    public final GridCells.Fixed itemSize;
    public final Modifier modifier;
    public final LazyGridState state;
    public final PaddingValuesImpl contentPadding;
    public final Arrangement.Horizontal horizontalArrangement;
    public final Arrangement.Vertical verticalArrangement;
    public final DefaultFlingBehavior flingBehavior;
    /**
     * Forwarded as is; this class never reads it.
     */
    public final boolean userScrollEnabled;
    public final OverscrollEffect overscrollEffect;
    /**
     * Passed to LazyGridDslKt.a as the content builder; it is not invoked here.
     */
    public final Function1 content;

    /**
     * References are stored as given with no null checks, so a null that LazyGridDslKt.a cannot
     * accept shows up only when invoke runs.
     */
    public LazyGridContentLambda(GridCells.Fixed fixed, Modifier modifier, LazyGridState lazyGridState, PaddingValuesImpl paddingValuesImpl, Arrangement.Horizontal horizontal, Arrangement.Vertical vertical, DefaultFlingBehavior defaultFlingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect, Function1 function1, int changed) {
        this.itemSize = fixed;
        this.modifier = modifier;
        this.state = lazyGridState;
        this.contentPadding = paddingValuesImpl;
        this.horizontalArrangement = horizontal;
        this.verticalArrangement = vertical;
        this.flingBehavior = defaultFlingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscrollEffect = overscrollEffect;
        this.content = function1;
    }

    /**
     * A non-Integer second argument throws ClassCastException before the grid call.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The mask handed to RecomposeScopeImplKt.a is a fixed constant, so every invocation
        // passes the same value to LazyGridDslKt.a.
        int updatedChanged = RecomposeScopeImplKt.a(1772545);
        LazyGridDslKt.a(this.itemSize, this.modifier, this.state, this.contentPadding, this.horizontalArrangement, this.verticalArrangement, this.flingBehavior, this.userScrollEnabled, this.overscrollEffect, this.content, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
