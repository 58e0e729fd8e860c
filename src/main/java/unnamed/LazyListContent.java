/*
 * Captures every argument of one LazyDslKt.a call, together with its flag ints, and replays that
 * call when invoked with a Composer, returning Unit. Each invocation passes the same stored
 * modifier, state, padding, arrangement, alignment, fling behaviour, scroll flag, overscroll
 * effect and content lambda.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.DefaultFlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyListContent implements Function2 {
    public final Modifier modifier;
    public final LazyListState state;
    public final PaddingValuesImpl contentPadding;
    public final Arrangement.Vertical verticalArrangement;
    public final BiasAlignment.Horizontal horizontalAlignment;
    public final DefaultFlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final OverscrollEffect overscrollEffect;
    public final Function1 content;
    /**
     * These short copies keep only the low 16 bits of the constructor's ints; for example, 70000
     * is stored as 4464. invoke reads the full int copies instead.
     */
    public final short changed;
    public final short defaults;
    /**
     * Holds the constructor's int unchanged, so flag bits above bit 15 reach LazyDslKt.a intact.
     */
    private final int changedFlags;
    private final int defaultFlags;

    /**
     * The trailing i and i2 are each stored twice, once narrowed to short and once as a whole int.
     */
    public LazyListContent(Modifier modifier, LazyListState lazyListState, PaddingValuesImpl paddingValuesImpl, Arrangement.Vertical vertical, BiasAlignment.Horizontal horizontal, DefaultFlingBehavior defaultFlingBehavior, boolean z, OverscrollEffect overscrollEffect, Function1 function1, int i, int i2) {
        this.modifier = modifier;
        this.state = lazyListState;
        this.contentPadding = paddingValuesImpl;
        this.verticalArrangement = vertical;
        this.horizontalAlignment = horizontal;
        this.flingBehavior = defaultFlingBehavior;
        this.userScrollEnabled = z;
        this.overscrollEffect = overscrollEffect;
        this.content = function1;
        this.changed = (short) i;
        this.defaults = (short) i2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is unboxed and ignored. The full int changed value is passed on with
        // its low bit set, e.g. 32768 | 1 = 32769.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The defaults value is passed exactly as stored, with no bit set, unlike changedFlags.
        LazyDslKt.a(this.modifier, this.state, this.contentPadding, this.verticalArrangement, this.horizontalAlignment, this.flingBehavior, this.userScrollEnabled, this.overscrollEffect, this.content, composer, RecomposeScopeImplKt.a(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
