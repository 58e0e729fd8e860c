/*
 * Adapts one LifecycleEventObserver to seven targets chosen by kind. e casts target to the type
 * for that kind and reacts to the incoming event. Kinds 0 to 5 use a ComponentActivity, a
 * FragmentNavigator, a NavControllerImpl, a PermissionsManager, a SavedStateRegistryImpl and a
 * MutableState, and any other value treats target as an AbstractComposeView. Kinds 1 and 3 also
 * cast the LifecycleOwner, so the observer must be registered on an owner of the matching type.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.internal.NavControllerImpl;
import androidx.savedstate.internal.SavedStateRegistryImpl;

import io.zalritec.stashapp.core.utils.PermissionsManager;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public final class SwitchingLifecycleObserver implements LifecycleEventObserver {

    // Selects which owner type the observer reacts for
    public final byte kind;
    public final Object target;

    public SwitchingLifecycleObserver(Object state, byte kind) {
        this.kind = kind;
        this.target = state;
    }

    @Override
    public final void e(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        NavBackStackEntry next;
        switch ((int) this.kind) {
            case 0:
                int staticValue = ComponentActivity.v;
                // Only ON_STOP acts. Input events are cancelled only when the window exists and
                // already has a decor view.
                if (event == Lifecycle.Event.ON_STOP) {
                    Window window = ((ComponentActivity) this.target).getWindow();
                    View peekDecorView = window != null ? window.peekDecorView() : null;
                    if (peekDecorView != null) {
                        peekDecorView.cancelPendingInputEvents();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                Lifecycle.Event event2 = Lifecycle.Event.ON_DESTROY;
                FragmentNavigator fragmentNavigator = (FragmentNavigator) this.target;
                // The owner is cast to Fragment only on ON_DESTROY, so other events never require
                // a Fragment owner.
                if (event == event2) {
                    Fragment fragment = (Fragment) lifecycleOwner;
                    // The last entry matching the fragment wins
                    next = null;
                    for (Object candidate : (Iterable) fragmentNavigator.b().f.getValue()) {
                        if (((NavBackStackEntry) candidate).f.equals(fragment.B)) {
                            next = (NavBackStackEntry) candidate;
                        }
                    }
                    NavBackStackEntry navBackStackEntry = next;
                    // Nothing is passed on when no entry's f equals the fragment's B.
                    if (navBackStackEntry != null) {
                        if (FragmentNavigator.n()) {
                            // Logging depends on FragmentNavigator.n(), and the entry goes to
                            // b().b whether or not anything is logged.
                            Log.v("FragmentNavigator", "Marking transition complete for entry " + navBackStackEntry + " due to fragment " + lifecycleOwner + " lifecycle reaching DESTROYED");
                        }
                        fragmentNavigator.b().b(navBackStackEntry);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                NavControllerImpl navControllerImpl = (NavControllerImpl) this.target;
                // r is updated on every event, even when c is null and no entries are touched.
                navControllerImpl.r = event.a();
                if (navControllerImpl.c != null) {
                    // Each entry gets the same event.a() value as r, and that value is set before
                    // the entry's c is called.
                    Iterator it2 = CollectionsKt.n0(navControllerImpl.f).iterator();
                    while (it2.hasNext()) {
                        NavBackStackEntry navBackStackEntry2 = (NavBackStackEntry) it2.next();
                        navBackStackEntry2.getClass();
                        navBackStackEntry2.d = event.a();
                        navBackStackEntry2.c();
                    }
                    return;
                }
                return;
            case 3:
                PermissionsManager permissionsManager = (PermissionsManager) this.target;
                // The owner is cast to AppCompatActivity for every event, so registering this kind
                // on any other owner throws ClassCastException.
                androidx.core.app.ComponentActivity componentActivity = (AppCompatActivity) lifecycleOwner;
                int ordinal = event.ordinal();
                // By Lifecycle.Event declaration order, ordinal 2 is ON_RESUME, 3 is ON_PAUSE and
                // 5 is ON_DESTROY. All other events are ignored.
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 5) {
                            return;
                        }
                        componentActivity.a.c(permissionsManager.lifecycleObserver);
                        return;
                    } else {
                        permissionsManager.resumedActivity = null;
                    }
                } else {
                    // The activity is held through a WeakReference, and the listener is told only
                    // after that reference is stored.
                    permissionsManager.resumedActivity = new WeakReference<>(componentActivity);
                    permissionsManager.resumeListener.onActivityResumed(componentActivity);
                    return;
                }
                return;
            case 4:
                SavedStateRegistryImpl savedStateRegistryImpl = (SavedStateRegistryImpl) this.target;
                if (event == Lifecycle.Event.ON_START) {
                    // h is true from ON_START until ON_STOP. Other events leave it unchanged.
                    savedStateRegistryImpl.h = true;
                    return;
                } else if (event == Lifecycle.Event.ON_STOP) {
                    savedStateRegistryImpl.h = false;
                    return;
                } else {
                    return;
                }
            case 5:
                ((MutableState) this.target).setValue(event);
                return;
            default:
                // Only ON_DESTROY calls f on the view; every other event does nothing here.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    ((AbstractComposeView) this.target).f();
                    return;
                }
                return;
        }
    }
}
