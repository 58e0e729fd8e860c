/*
 * Per-observer step that moves one LifecycleRegistry observer toward the registry's i state, one
 * event at a time. Kind 0 moves it down and any other kind moves it up. Each step pushes onto the
 * registry's h list, passes the event to the ObserverWithState, then calls CollectionsKt.W on the
 * list. The loop stops when the states match, when registry.g is set, or when registry.c.a.c() no
 * longer finds the observer, so an observer removed during its own callback is not moved further.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class LifecycleStateSyncer implements Function1 {
    public final byte kind;
    public final LifecycleRegistry registry;
    public final LifecycleOwner owner;

    public LifecycleStateSyncer(LifecycleRegistry lifecycleRegistry, LifecycleOwner lifecycleOwner, byte kind) {
        this.kind = kind;
        this.registry = lifecycleRegistry;
        this.owner = lifecycleOwner;
    }

    @Override
    public final Object invoke(Object p0) {
        byte kind = this.kind;
        Unit unit = Unit.a;
        LifecycleOwner owner = this.owner;
        LifecycleRegistry registry = this.registry;
        Map.Entry entry = (Map.Entry) p0;
        switch (kind) {
            case 0: {
                // Moves the observer down one event at a time until it reaches the registry's state.
                LifecycleObserver lifecycleObserver = (LifecycleObserver) entry.getKey();
                LifecycleRegistry.ObserverWithState observerWithState = (LifecycleRegistry.ObserverWithState) entry.getValue();
                // Runs while the observer's state is above the registry's state, and relies on
                // each observerWithState.a() call lowering that state. For example, RESUMED down
                // to CREATED takes two steps, ON_PAUSE then ON_STOP.
                while (observerWithState.a.compareTo(registry.i) > 0 && !registry.g && registry.c.a.c(lifecycleObserver)) {
                    ArrayList arrayList = registry.h;
                    Lifecycle.Event event;
                    // Ordinals follow Lifecycle.State order: DESTROYED 0, INITIALIZED 1, CREATED
                    // 2, STARTED 3, RESUMED 4. States 0 and 1 have no event going down.
                    switch (observerWithState.a.ordinal()) {
                        case 2:
                            event = Lifecycle.Event.ON_DESTROY;
                            break;
                        case 3:
                            event = Lifecycle.Event.ON_STOP;
                            break;
                        case 4:
                            event = Lifecycle.Event.ON_PAUSE;
                            break;
                        default:
                            event = null;
                            break;
                    }
                    if (event == null) {
                        // If raise returns, invoke returns null instead of Unit.
                        StateErrors.raise("no event down from ", observerWithState.a);
                        return null;
                    }
                    // Going down pushes event.a(), whereas going up pushes the observer's current
                    // state.
                    arrayList.add(event.a());
                    observerWithState.a(owner, event);
                    CollectionsKt.W(arrayList);
                }
                return unit;
            }
            default: {
                // Moves the observer up one event at a time until it reaches the registry's state.
                LifecycleObserver lifecycleObserver = (LifecycleObserver) entry.getKey();
                LifecycleRegistry.ObserverWithState observerWithState = (LifecycleRegistry.ObserverWithState) entry.getValue();
                // Runs while the observer's state is below the registry's state. For example,
                // INITIALIZED up to STARTED gives ON_CREATE then ON_START.
                while (observerWithState.a.compareTo(registry.i) < 0 && !registry.g && registry.c.a.c(lifecycleObserver)) {
                    ArrayList arrayList = registry.h;
                    arrayList.add(observerWithState.a);
                    Lifecycle.Event event;
                    // DESTROYED (0) and RESUMED (4) have no event going up, so they reach the
                    // default case and raise through StateErrors.
                    switch (observerWithState.a.ordinal()) {
                        case 1:
                            event = Lifecycle.Event.ON_CREATE;
                            break;
                        case 2:
                            event = Lifecycle.Event.ON_START;
                            break;
                        case 3:
                            event = Lifecycle.Event.ON_RESUME;
                            break;
                        default:
                            event = null;
                            break;
                    }
                    if (event == null) {
                        StateErrors.raise("no event up from ", observerWithState.a);
                        return null;
                    }
                    observerWithState.a(owner, event);
                    CollectionsKt.W(arrayList);
                }
                return unit;
            }
        }
    }
}
