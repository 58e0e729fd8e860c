/*
 * Recomposition lambda for a lazy grid. It stores every argument of LazyGridKt.a and, when
 * invoked, calls that function again with the same values, the Composer passed in, and the two
 * stored flag ints run through updateChangedFlags.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.DefaultFlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.lazy.grid.LazyGridKt;
import androidx.compose.foundation.lazy.grid.LazyGridSlotsProvider;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyGridContent implements Function2 {
    public final Modifier modifier;
    public final LazyGridState state;
    public final LazyGridSlotsProvider slots;
    public final PaddingValuesImpl contentPadding;
    public final boolean isVertical;
    public final DefaultFlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final OverscrollEffect overscrollEffect;
    public final Arrangement.Vertical verticalArrangement;
    public final Arrangement.Horizontal horizontalArrangement;
    public final Function1 content;
    /**
     * The changed flags of the original call. invoke ORs in 1 before updateChangedFlags, so 0
     * becomes 1 and 4 becomes 5.
     */
    public final int changed;
    /**
     * Narrowed to a byte, so only the low 8 bits of the constructor's int are kept, and they are
     * sign-extended when passed back as an int. For example, 300 becomes 44 and 200 becomes -56.
     */
    public final byte defaults;

    public LazyGridContent(Modifier modifier, LazyGridState state, LazyGridSlotsProvider slots, PaddingValuesImpl contentPadding, boolean isVertical, DefaultFlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect, Arrangement.Vertical verticalArrangement, Arrangement.Horizontal horizontalArrangement, Function1 content, int changed, int defaults) {
        this.modifier = modifier;
        this.state = state;
        this.slots = slots;
        this.contentPadding = contentPadding;
        this.isVertical = isVertical;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscrollEffect = overscrollEffect;
        this.verticalArrangement = verticalArrangement;
        this.horizontalArrangement = horizontalArrangement;
        this.content = content;
        this.changed = changed;
        this.defaults = (byte) defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedObject) {
        ((Number) changedObject).intValue();
        // Arguments follow the constructor order, with the composer and the two adjusted flag
        // values appended at the end.
        LazyGridKt.a(this.modifier, this.state, this.slots, this.contentPadding, this.isVertical, this.flingBehavior, this.userScrollEnabled, this.overscrollEffect, this.verticalArrangement, this.horizontalArrangement, this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.defaults));
        return Unit.INSTANCE;
    }
}
