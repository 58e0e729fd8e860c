/*
 * Picks the transition for an AnimatedContent change between navigation back-stack entries. Type 0
 * yields an EnterTransition built from the entry given by the scope's b(), and any other type
 * yields an ExitTransition from the entry given by d(). When useOverride is set,
 * overrideTransition decides, receiving the scope and the boxed overrideArgument. Otherwise a
 * Boolean snapshot state read from composeNavigator's c field chooses popTransition when true and
 * transition when false.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.compose.ComposeNavigator;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavTransitionProvider implements Function1 {
    public final byte type;
    public final boolean useOverride;
    /**
     * The three function fields are shared by both branches, so an instance built with type 0
     * needs functions returning EnterTransition and any other type needs ones returning
     * ExitTransition; a wrong type throws ClassCastException at the cast.
     */
    public final Function2 overrideTransition;
    public final int overrideArgument;
    public final ComposeNavigator composeNavigator;
    public final Function1 popTransition;
    public final Function1 transition;

    public NavTransitionProvider(boolean useOverride, Function2 overrideTransition, int overrideArgument, ComposeNavigator composeNavigator, Function1 popTransition, Function1 transition, byte type) {
        this.type = type;
        this.useOverride = useOverride;
        this.overrideTransition = overrideTransition;
        this.overrideArgument = overrideArgument;
        this.composeNavigator = composeNavigator;
        this.popTransition = popTransition;
        this.transition = transition;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.type) {
            case 0:
                AnimatedContentTransitionScope animatedContentTransitionScope = (AnimatedContentTransitionScope) p1;
                NavBackStackEntry targetState = (NavBackStackEntry) animatedContentTransitionScope.b();
                NavDestination navDestination = targetState.b;
                // The cast requires the entry's destination to be a ComposeNavigator.Destination;
                // any other destination type throws ClassCastException before any transition is
                // chosen.
                ComposeNavigator.Destination destination = (ComposeNavigator.Destination) navDestination;
                // Walks the destination's hierarchy without taking anything from it.
                for (Iterator iterator = NavDestination.Companion.b(destination).iterator(); iterator.hasNext();) {
                    iterator.next();
                }
                if (this.useOverride) {
                    // The override wins outright: popTransition, transition and the navigator
                    // state are never consulted on this path.
                    return (EnterTransition) this.overrideTransition.invoke(animatedContentTransitionScope, Integer.valueOf(this.overrideArgument));
                }
                ComposeNavigator composeNavigator = this.composeNavigator;
                // The state value is read and cast to Boolean on each call, so the choice follows
                // whatever the state holds when the transition is requested.
                EnterTransition enterTransition = ((Boolean) ((SnapshotMutableStateImpl) composeNavigator.c).getValue()).booleanValue() ? (EnterTransition) this.popTransition.invoke(animatedContentTransitionScope) : (EnterTransition) this.transition.invoke(animatedContentTransitionScope);
                return enterTransition;
            default:
                AnimatedContentTransitionScope animatedContentTransitionScope2 = (AnimatedContentTransitionScope) p1;
                NavBackStackEntry initialState = (NavBackStackEntry) animatedContentTransitionScope2.d();
                NavDestination navDestination2 = initialState.b;
                // Same steps as case 0, but starting from the entry returned by d() and producing
                // an ExitTransition.
                ComposeNavigator.Destination destination2 = (ComposeNavigator.Destination) navDestination2;
                // Walks the destination's hierarchy without taking anything from it.
                for (Iterator iterator2 = NavDestination.Companion.b(destination2).iterator(); iterator2.hasNext();) {
                    iterator2.next();
                }
                if (this.useOverride) {
                    return (ExitTransition) this.overrideTransition.invoke(animatedContentTransitionScope2, Integer.valueOf(this.overrideArgument));
                }
                ComposeNavigator composeNavigator2 = this.composeNavigator;
                ExitTransition exitTransition = ((Boolean) ((SnapshotMutableStateImpl) composeNavigator2.c).getValue()).booleanValue() ? (ExitTransition) this.popTransition.invoke(animatedContentTransitionScope2) : (ExitTransition) this.transition.invoke(animatedContentTransitionScope2);
                return exitTransition;
        }
    }
}
