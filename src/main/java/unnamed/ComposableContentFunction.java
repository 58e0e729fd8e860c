/*
 * Function2 that stores a Modifier, a Function0 and two flag values. On invoke it calls one of
 * four card composables chosen by mode, passing the flags, the Composer, the modifier and the
 * action in that order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.ui.home.HomeFragmentKt;
import io.zalritec.stashapp.ui.home.components.AnticipatedCardKt;
import io.zalritec.stashapp.ui.home.components.BecomeProCardKt;
import io.zalritec.stashapp.ui.home.components.TopRatedCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableContentFunction implements Function2 {

    public final byte changed;
    public final byte changedDefault;
    public final byte mode;
    public final Function0 action;
    public final Modifier modifier;

    /**
     * Both int flag values are narrowed to byte: 130 is stored as -126, and as the default mask it
     * reaches the card as -126.
     */
    public ComposableContentFunction(byte b, int i, int i2, Modifier modifier, Function0 function0) {
        this.mode = b;
        this.modifier = modifier;
        this.action = function0;
        this.changed = (byte) i;
        this.changedDefault = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte defaultMask = this.changedDefault;
        byte changedValue = this.changed;
        Function0 function0 = this.action;
        Modifier modifier = this.modifier;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Computed once before the switch because every branch passes it. Bit 0 of changed is set
        // first, so 4 becomes 5.
        int changedFlags = RecomposeScopeImplKt.a(changedValue | 1);
        switch (mode) {
            case 0:
                AnticipatedCardKt.AnticipatedCard(changedFlags, defaultMask, composer, modifier, function0);
                return Unit.INSTANCE;
            case 1:
                BecomeProCardKt.BecomeProCard(changedFlags, defaultMask, composer, modifier, function0);
                return Unit.INSTANCE;
            case 2:
                HomeFragmentKt.RandomCard(changedFlags, defaultMask, composer, modifier, function0);
                return Unit.INSTANCE;
            // Any mode other than 0, 1 or 2, negative values included, renders TopRatedCard.
            default:
                TopRatedCardKt.TopRatedCard(changedFlags, defaultMask, composer, modifier, function0);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes mode to 2, so every call through this constructor renders RandomCard.
     */
    public ComposableContentFunction(Function0 function0, Modifier modifier, int i, int i2) {
        this.mode = (byte) 2;
        this.action = function0;
        this.modifier = modifier;
        this.changed = (byte) i;
        this.changedDefault = (byte) i2;
    }
}
