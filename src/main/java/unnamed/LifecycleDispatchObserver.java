/*
 * Lifecycle observer whose reaction depends on the kind it was built with. Kind 0 forwards every
 * event to ComponentActivity.x with the back-press dispatcher and the activity. Kind 1 calls
 * b(entry) on the fragment navigator's b() when the view lifecycle reaches RESUMED while the entry
 * is still in that object's e list, or reaches DESTROYED; its log messages describe this as
 * marking the transition complete. Any other kind re-reads the notification permission when the
 * event equals the stored target event.
 */
package unnamed;

import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

import io.zalritec.stashapp.ui.compose.states.MutablePermissionState;
import io.zalritec.stashapp.utils.extension.ActivityKt;

import java.util.List;

public final class LifecycleDispatchObserver implements LifecycleEventObserver {
    public final byte kind;
    public final Object primary;
    public final Object secondary;

    /**
     * primary and secondary are untyped, and each branch casts them, so a pair that does not match
     * the kind throws ClassCastException on the first event.
     */
    public LifecycleDispatchObserver(Object primary, Object secondary, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        byte kind = this.kind;
        Object secondary = this.secondary;
        Object primary = this.primary;
        Lifecycle.Event target;
        switch (kind) {
            case 0:
                ComponentActivity.x((OnBackPressedDispatcher) primary, (ComponentActivity) secondary, source, event);
                break;
            case 1:
                Navigator navigator = (FragmentNavigator) primary;
                NavBackStackEntry entry = (NavBackStackEntry) secondary;
                target = Lifecycle.Event.ON_RESUME;
                // ON_RESUME counts only while the entry is still in navigator.b().e; an entry that
                // is no longer in it is left alone.
                if (event == target && ((List) navigator.b().e.getValue()).contains(entry)) {
                    // Logs only when FragmentNavigator.n() returns true.
                    if (FragmentNavigator.n()) {
                        Log.v("FragmentNavigator", "Marking transition complete for entry " + entry + " due to fragment " + source + " view lifecycle reaching RESUMED");
                    }
                    navigator.b().b(entry);
                }
                // ON_DESTROY calls b(entry) without checking list membership.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    if (FragmentNavigator.n()) {
                        Log.v("FragmentNavigator", "Marking transition complete for entry " + entry + " due to fragment " + source + " view lifecycle reaching DESTROYED");
                    }
                    navigator.b().b(entry);
                }
                break;
            default:
                target = (Lifecycle.Event) primary;
                MutablePermissionState permissionState = (MutablePermissionState) secondary;
                // Only re-checks while the permission is not yet granted.
                if (event == target && !((Boolean) ((SnapshotMutableStateImpl) permissionState.f).getValue())) {
                    // A grant result of 0 counts as granted and is written into f, and g is
                    // refreshed from ActivityKt.a(permissionState.b). Once f is true, later
                    // matching events do nothing.
                    int grantResult = ContextCompat.a(permissionState.a, "android.permission.POST_NOTIFICATIONS");
                    MutableState<Boolean> stateHolder = permissionState.f;
                    Boolean granted = grantResult == 0;
                    ((SnapshotMutableStateImpl) stateHolder).setValue(granted);
                    boolean rationaleShown = ActivityKt.a(permissionState.b);
                    MutableState<Boolean> rationaleState = permissionState.g;
                    Boolean showRationale = rationaleShown;
                    ((SnapshotMutableStateImpl) rationaleState).setValue(showRationale);
                    break;
                }
                break;
        }
    }
}
