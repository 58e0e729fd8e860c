/*
 * Holds every argument of one LazyListKt.a call so that call can be replayed. invoke passes the
 * stored values, together with the Composer given as its first argument, and returns Unit; changed
 * is sent with its lowest bit set and changed1 as stored, each through RecomposeScopeImplKt.a.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.DefaultFlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.lazy.LazyListKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyListComposable implements Function2 {
    public final int changed;
    public final int changed1;
    public final Arrangement.Horizontal horizontalArrangement;
    public final PaddingValuesImpl contentPadding;
    public final LazyListState state;
    public final Function1 content;
    /**
     * The constructor narrows the int argument to a short, keeping its low 16 bits; 0x10003 would
     * be stored as 3.
     */
    public final short defaults;
    public final boolean reverseLayout;
    public final Modifier modifier;
    public final OverscrollEffect overscrollEffect;
    public final BiasAlignment.Horizontal horizontalAlignment;
    public final Arrangement.Vertical verticalArrangement;
    public final DefaultFlingBehavior flingBehavior;
    public final BiasAlignment.Vertical verticalAlignment;
    public final boolean userScrollEnabled;

    /**
     * Parameter order matches the argument order of LazyListKt.a in invoke, apart from the
     * trailing flag values; the composer is not captured here but supplied on each invoke.
     */
    public LazyListComposable(Modifier modifier, LazyListState listState, PaddingValuesImpl paddingValuesImpl, boolean reverseLayout, DefaultFlingBehavior defaultFlingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect, BiasAlignment.Horizontal horizontal, Arrangement.Vertical vertical, BiasAlignment.Vertical verticalAlignment, Arrangement.Horizontal horizontalArrangement, Function1 content, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.state = listState;
        this.contentPadding = paddingValuesImpl;
        this.reverseLayout = reverseLayout;
        this.flingBehavior = defaultFlingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscrollEffect = overscrollEffect;
        this.horizontalAlignment = horizontal;
        this.verticalArrangement = vertical;
        this.verticalAlignment = verticalAlignment;
        this.horizontalArrangement = horizontalArrangement;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = (short) defaults;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        ((Integer) changedValue).intValue();
        // OR-ing 1 into changed sets only bit 0, so 4 becomes 5 and 5 stays 5; defaults is widened
        // back from short to int for the call.
        LazyListKt.a(this.modifier, this.state, this.contentPadding, this.reverseLayout, this.flingBehavior, this.userScrollEnabled, this.overscrollEffect, this.horizontalAlignment, this.verticalArrangement, this.verticalAlignment, this.horizontalArrangement, this.content, (Composer) composerValue, RecomposeScopeImplKt.a(this.changed | 1), RecomposeScopeImplKt.a(this.changed1), this.defaults);
        // Unit is returned because the Function2 contract needs a value, not because the call has
        // a result.
        return Unit.INSTANCE;
    }
}
