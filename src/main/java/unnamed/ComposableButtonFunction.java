/*
 * Function2 that holds the arguments of either ButtonKt.a or LazyDslKt.b and makes that call with
 * the Composer it receives; the Integer argument is unboxed and ignored. The constructor chosen
 * fixes mode. The shared Object fields hold different types per mode, so invoke casts each one
 * back to the type its mode's constructor stored.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.DefaultFlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonElevation;
import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableButtonFunction implements Function2 {

    /**
     * Set to 0 by the button constructor and to 1 by the lazy-list one. invoke sends any other
     * value to the lazy-list branch too, though neither constructor sets one.
     */
    public final byte mode;
    public final Function content;
    public final boolean enabled;
    /**
     * Holds ButtonColors in mode 0 and DefaultFlingBehavior in mode 1. The other Object fields are
     * reused the same way, so their names only fit mode 1.
     */
    public final Object flingBehavior;
    /**
     * The int i2 is narrowed to short, so values past 32767 wrap: 70000 is stored as 4464.
     */
    public final short flags;
    public final Object horizontal;
    public final int changed;
    public final Modifier modifier;
    public final Object overscroll;
    public final Object padding;
    public final Object state;
    public final Object vertical;

    /**
     * Mode 0 layout: state takes the Function0, padding the elevation, horizontal the shape,
     * vertical the border, flingBehavior the colors, overscroll the content padding and content
     * the Function3.
     */
    public ComposableButtonFunction(Function0 function0, Modifier modifier, boolean z, ButtonElevation buttonElevation, Shape shape, BorderStroke borderStroke, ButtonColors buttonColors, PaddingValues paddingValues, Function3 function3, int i, int i2) {
        this.mode = 0;
        this.state = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.padding = buttonElevation;
        this.horizontal = shape;
        this.vertical = borderStroke;
        this.flingBehavior = buttonColors;
        this.overscroll = paddingValues;
        this.content = function3;
        this.changed = i;
        this.flags = (short) i2;
    }

    /**
     * Mode 1 stores each argument in the field of matching name, with the Function1 in content.
     */
    public ComposableButtonFunction(Modifier modifier, LazyListState lazyListState, PaddingValuesImpl paddingValuesImpl, Arrangement.Horizontal horizontal, BiasAlignment.Vertical vertical, DefaultFlingBehavior defaultFlingBehavior, boolean z, OverscrollEffect overscrollEffect, Function1 function1, int i, int i2) {
        this.mode = 1;
        this.modifier = modifier;
        this.state = lazyListState;
        this.padding = paddingValuesImpl;
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.flingBehavior = defaultFlingBehavior;
        this.enabled = z;
        this.overscroll = overscrollEffect;
        this.content = function1;
        this.changed = i;
        this.flags = (short) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                Function0 function0 = (Function0) this.state;
                ButtonElevation buttonElevation = (ButtonElevation) this.padding;
                Shape shape = (Shape) this.horizontal;
                BorderStroke borderStroke = (BorderStroke) this.vertical;
                ButtonColors buttonColors = (ButtonColors) this.flingBehavior;
                PaddingValues paddingValues = (PaddingValues) this.overscroll;
                Function3 function3 = (Function3) this.content;
                ((Integer) obj2).intValue();
                // The stored changed value gets bit 0 set before RecomposeScopeImplKt.a, so 12
                // becomes 13.
                int changedFlags = RecomposeScopeImplKt.a(this.changed | 1);
                ButtonKt.a(function0, this.modifier, this.enabled, buttonElevation, shape, borderStroke, buttonColors, paddingValues, function3, (Composer) obj, changedFlags, this.flags);
                return Unit.INSTANCE;
            // Reached for mode 1. These casts succeed because the second constructor put exactly
            // these types in these fields.
            default:
                LazyListState lazyListState = (LazyListState) this.state;
                PaddingValuesImpl paddingValuesImpl = (PaddingValuesImpl) this.padding;
                Arrangement.Horizontal horizontal = (Arrangement.Horizontal) this.horizontal;
                BiasAlignment.Vertical vertical = (BiasAlignment.Vertical) this.vertical;
                DefaultFlingBehavior defaultFlingBehavior = (DefaultFlingBehavior) this.flingBehavior;
                OverscrollEffect overscrollEffect = (OverscrollEffect) this.overscroll;
                Function1 function1 = (Function1) this.content;
                ((Integer) obj2).intValue();
                int changedFlags2 = RecomposeScopeImplKt.a(this.changed | 1);
                // flags is widened back from short to int for the last argument, so a wrapped
                // negative value stays negative.
                LazyDslKt.b(this.modifier, lazyListState, paddingValuesImpl, horizontal, vertical, defaultFlingBehavior, this.enabled, overscrollEffect, function1, (Composer) obj, changedFlags2, this.flags);
                return Unit.INSTANCE;
        }
    }
}
