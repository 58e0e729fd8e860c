/*
 * Calls NavDisplayKt.c again with arguments captured at construction, as a Function2 that receives
 * the Composer and an Integer. The stored changed flags are ORed with 1 and passed through
 * RecomposeScopeImplKt.a, the byte default flags go through RecomposeScopeImplKt.a unchanged, and
 * the short is passed as is.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.navigation3.ui.NavDisplayKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavDisplayContent implements Function2 {
    /**
     * Every field holds a constructor argument that is later passed to NavDisplayKt.c in the same
     * order, followed by the composer and three flag ints.
     */
    public final androidx.navigation3.runtime.a_2 backStackState;
    public final int changedFlags;
    public final byte defaultFlags;
    public final short defaultFlagsShort;
    public final Function2 entryContent;
    public final List enterTransitions;
    public final List exitTransitions;
    public final List items;
    public final BiasAlignment alignment;
    public final Function0 onBack;
    public final Function1 onNavigate;
    public final Function1 onPrefetch;
    public final Modifier modifier;
    public final List popTransitions;

    /**
     * The last two ints are narrowed by casts: (byte) keeps the low 8 bits and (short) the low 16
     * bits, so 300 would be stored as the byte 44.
     */
    public NavDisplayContent(List items, Modifier modifier, BiasAlignment biasAlignment, Function0 onBack,
            List enterTransitions, List exitTransitions, List popTransitions, Function1 onNavigate,
            Function1 onPrefetch, Function2 entryContent, androidx.navigation3.runtime.a_2 backStackState, int i,
            int defaultFlags, int defaultFlagsShort) {
        this.items = items;
        this.modifier = modifier;
        this.alignment = biasAlignment;
        this.onBack = onBack;
        this.enterTransitions = enterTransitions;
        this.exitTransitions = exitTransitions;
        this.popTransitions = popTransitions;
        this.onNavigate = onNavigate;
        this.onPrefetch = onPrefetch;
        this.entryContent = entryContent;
        this.backStackState = backStackState;
        this.changedFlags = i;
        this.defaultFlags = (byte) defaultFlags;
        this.defaultFlagsShort = (short) defaultFlagsShort;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // ORing with 1 sets the lowest bit; for example stored flags of 6 become 7 before
        // RecomposeScopeImplKt.a.
        int i = RecomposeScopeImplKt.a(this.changedFlags | 1);
        int changedDefault = RecomposeScopeImplKt.a(this.defaultFlags);
        NavDisplayKt.c(this.items, this.modifier, this.alignment, this.onBack, this.enterTransitions, this.exitTransitions, this.popTransitions, this.onNavigate, this.onPrefetch, this.entryContent, this.backStackState, composer, i, changedDefault, this.defaultFlagsShort);
        return Unit.a;
    }
}
