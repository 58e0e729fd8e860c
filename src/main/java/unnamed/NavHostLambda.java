/*
 * Captures the arguments of a NavHostKt.b call, a controller, a graph, a modifier, an alignment,
 * four transition functions and two TaggedLambdaDispatcher values, so it can be replayed as a
 * Function2 of a Composer and an Integer. Each invocation sends changed, with bit 0 set, and
 * defaultsMask through RecomposeScopeImplKt.a and forwards everything else as stored. kind picks a
 * switch branch, but all three branches make the same call with the same arguments, so the result
 * does not depend on kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavHostLambda implements Function2 {
    /**
     * Any byte is accepted: 0 and 1 have their own cases and every other value falls to default.
     */
    public final byte kind;
    public final NavHostController navController;
    public final NavGraph graph;
    public final Modifier modifier;
    public final BiasAlignment contentAlignment;
    /**
     * The four transition functions are forwarded in constructor order, enter, exit, popEnter,
     * popExit, so swapping two at construction swaps them in the call.
     */
    public final Function1 enterTransition;
    public final Function1 exitTransition;
    public final Function1 popEnterTransition;
    public final Function1 popExitTransition;
    public final TaggedLambdaDispatcher buildersA;
    public final TaggedLambdaDispatcher buildersB;
    public final int changed;
    public final int defaultsMask;

    public NavHostLambda(NavHostController navController, NavGraph graph, Modifier modifier, BiasAlignment contentAlignment, Function1 enterTransition, Function1 exitTransition, Function1 popEnterTransition, Function1 popExitTransition, TaggedLambdaDispatcher buildersA, TaggedLambdaDispatcher buildersB, int changed, int defaultsMask, byte kind) {
        this.kind = kind;
        this.navController = navController;
        this.graph = graph;
        this.modifier = modifier;
        this.contentAlignment = contentAlignment;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.popEnterTransition = popEnterTransition;
        this.popExitTransition = popExitTransition;
        this.buildersA = buildersA;
        this.buildersB = buildersB;
        this.changed = changed;
        this.defaultsMask = defaultsMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.a;
        // Both ints are copied to locals once, so whichever branch runs reads the same values.
        int defaultsMask = this.defaultsMask;
        int changed = this.changed;
        switch (this.kind) {
            case 0: {
                // The Integer argument is cast and null-checked, but its value plays no part in
                // the call.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged = RecomposeScopeImplKt.a(changed | 1);
                // Unlike changed, defaultsMask is passed without bit 0 forced on: a mask of 4 goes
                // in as 4, while a changed of 4 goes in as 5.
                int updatedDefaults = RecomposeScopeImplKt.a(defaultsMask);
                NavHostKt.b(this.navController, this.graph, this.modifier, this.contentAlignment, this.enterTransition, this.exitTransition, this.popEnterTransition, this.popExitTransition, this.buildersA, this.buildersB, composer, updatedChanged, updatedDefaults);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged = RecomposeScopeImplKt.a(changed | 1);
                int updatedDefaults = RecomposeScopeImplKt.a(defaultsMask);
                NavHostKt.b(this.navController, this.graph, this.modifier, this.contentAlignment, this.enterTransition, this.exitTransition, this.popEnterTransition, this.popExitTransition, this.buildersA, this.buildersB, composer, updatedChanged, updatedDefaults);
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged = RecomposeScopeImplKt.a(changed | 1);
                int updatedDefaults = RecomposeScopeImplKt.a(defaultsMask);
                NavHostKt.b(this.navController, this.graph, this.modifier, this.contentAlignment, this.enterTransition, this.exitTransition, this.popEnterTransition, this.popExitTransition, this.buildersA, this.buildersB, composer, updatedChanged, updatedDefaults);
                return unit;
            }
        }
    }
}
