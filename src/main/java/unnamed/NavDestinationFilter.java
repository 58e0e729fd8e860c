/*
 * Predicate over navigation destinations. It returns true when the destination's b.e is not a key
 * in the controller's map m, and false when it is.
 */
package unnamed;

import androidx.navigation.NavDestination;
import androidx.navigation.internal.NavControllerImpl;

import kotlin.jvm.functions.Function1;

public final class NavDestinationFilter implements Function1 {
    public final NavControllerImpl controller;
    public final byte mode;

    public NavDestinationFilter(NavControllerImpl navControllerImpl, byte b) {
        this.mode = b;
        this.controller = navControllerImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        byte b = this.mode;
        NavControllerImpl navControllerImpl = this.controller;
        NavDestination navDestination = (NavDestination) obj;
        // Both mode values run the same test, so the mode never changes the result.
        switch (b) {
            case 0:
                // getClass() on a null destination throws NullPointerException before the map is
                // checked.
                navDestination.getClass();
                z = navControllerImpl.m.containsKey(navDestination.b.e);
                break;
            default:
                navDestination.getClass();
                z = navControllerImpl.m.containsKey(navDestination.b.e);
                break;
        }
        return Boolean.valueOf(!z);
    }
}
