/*
 * Holds every argument of a NavHost call and replays them into NavHostKt.a whenever it is invoked
 * with a Composer. The integer second argument is unboxed but not otherwise used, and the call
 * always returns Unit. The fields are final, so each invocation composes with the same controller,
 * modifier, alignment, transition functions and graph sources given at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavHostContent implements Function2 {
    public final NavHostController navController;

    public final Modifier modifier;

    public final BiasAlignment contentAlignment;

    public final Function1 enterTransition;

    public final Function1 exitTransition;

    public final Function1 popEnterTransition;

    public final Function1 popExitTransition;

    public final ComposeNodeSetter graphSource;

    public final ComposeNodeSetter builderSource;

    public final Function1 onStateChanged;

    public NavHostContent(final NavHostController navHostController, final Modifier modifier, final BiasAlignment biasAlignment, final Function1 function1, final Function1 function2, final Function1 function3, final Function1 function4, final ComposeNodeSetter composeNodeSetter, final ComposeNodeSetter composeNodeSetter2, final Function1 function5, final int changed) {
        this.navController = navHostController;
        this.modifier = modifier;
        this.contentAlignment = biasAlignment;
        this.enterTransition = function1;
        this.exitTransition = function2;
        this.popEnterTransition = function3;
        this.popExitTransition = function4;
        this.graphSource = composeNodeSetter;
        this.builderSource = composeNodeSetter2;
        this.onStateChanged = function5;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument must be a Composer and the second an Integer; anything else fails
        // with ClassCastException.
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // The flag value is a fixed constant rather than one derived from the call. 115015729 is
        // already odd, so OR-ing in 0x1 leaves it unchanged before it goes through
        // updateChangedFlags.
        final int flags = RecomposeScopeImplKt.updateChangedFlags(115015729 | 0x1);
        // The arguments are passed in the same order the constructor received them, ending with
        // the composer and the flag value.
        NavHostKt.a(this.navController, this.modifier, this.contentAlignment, this.enterTransition, this.exitTransition, this.popEnterTransition, this.popExitTransition, this.graphSource, this.builderSource, this.onStateChanged, composer, flags);
        return Unit.INSTANCE;
    }
}
