/*
 * Produces a string of signals off the calling thread, as a Callable, using one of two engines
 * chosen by kind. Kinds 0 and 1 pass a ComposeStateAction to engine.h.a with a fresh map and the
 * compose-state event id, then read the map back as a string through a_4. Other kinds take an sv1
 * session from al3 and lock it. Under a timer, every registered provider fills one map, the click
 * context is added, and the session's bytes are encoded. A missing session or a null encoding
 * returns "" after reporting an event.
 */
package unnamed;

import ads_mobile_sdk.al3;
import ads_mobile_sdk.cr3;
import ads_mobile_sdk.el3;
import ads_mobile_sdk.ir0;
import ads_mobile_sdk.lx3;
import ads_mobile_sdk.oy3;
import ads_mobile_sdk.qo0;
import ads_mobile_sdk.sv1;
import ads_mobile_sdk.wy3;
import ads_mobile_sdk.zk3;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Callable;

public final class AdSignalsTask implements Callable {
    /**
     * Chooses the branch in call; 0 and 1 cast source to el3, and every other value casts it to
     * al3.
     */
    public final byte kind;
    /**
     * Must be an el3 for kinds 0 and 1 and an al3 otherwise, or the cast in call throws
     * ClassCastException.
     */
    public final zk3 source;
    public final Context context;
    public final String signals;
    public final View view;
    public final Activity activity;

    public AdSignalsTask(zk3 engine, Context context, String signals, View view, Activity activity, byte kind) {
        this.kind = kind;
        this.source = engine;
        this.context = context;
        this.signals = signals;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final Object call() {
        // kinds 0 and 1 compose state on an el3 engine; any other kind reads click signals through al3
        switch (kind) {
            // Differs from kind 1 only in the byte given to ComposeStateAction: kind 0 passes 1,
            // kind 1 passes 0.
            case 0: {
                el3 engine = (el3) source;
                Context context = this.context;
                String signals = this.signals;
                View view = this.view;
                Activity activity = this.activity;
                HashMap<String, Object> signalsMap = new HashMap<>();

                engine.h.a(
                        ir0.EVENT_ID_ORCAS_ENGINE_COMPOSE_STATE,
                        new ComposeStateAction(engine, signalsMap, context, view, activity, signals, (byte) 1));

                String result = engine.a_4(signalsMap);
                // Runs only after a_4 has built the string, so a_4 sees the full map before its
                // entries are dropped.
                signalsMap.clear();
                return result;
            }
            case 1: {
                el3 engine = (el3) source;
                Context context = this.context;
                String signals = this.signals;
                View view = this.view;
                Activity activity = this.activity;
                HashMap<String, Object> signalsMap = new HashMap<>();

                engine.h.a(
                        ir0.EVENT_ID_ORCAS_ENGINE_COMPOSE_STATE,
                        new ComposeStateAction(engine, signalsMap, context, view, activity, signals, (byte) 0));

                String result = engine.a_4(signalsMap);
                signalsMap.clear();

                return result;
            }
            default: {
                al3 signalRequest = (al3) source;
                Context context = this.context;
                String signals = this.signals;
                View view = this.view;
                Activity activity = this.activity;
                // May be null; that case is reported and turned into an empty result below.
                sv1 signalSession = signalRequest.a.a();
                String result;
                if (signalSession == null) {
                    // Reports the null handle and returns "" rather than null.
                    signalRequest.d.b(ir0.EVENT_ID_DG_ENGINE_NULL_HANDLE);
                    result = "";
                } else {
                    // The session's monitor is held through collection, encoding and clearing, so
                    // tasks sharing one session run this block one at a time.
                    synchronized (signalSession) {
                        qo0 engine = (qo0) signalSession.b;
                        oy3 engineConfig = engine.c;
                        ir0 eventId = ir0.EVENT_ID_DG_ENGINE_COMPOSE_STATE;
                        lx3 timer = new lx3(eventId, engineConfig.b, engineConfig.a);

                        HashMap map;
                        try {
                            // The timer starts before any provider runs and is stopped in the
                            // finally block, even if a provider or engine.a throws.
                            timer.b();
                            cr3 providerRegistry = engine.b;
                            providerRegistry.getClass();
                            map = new HashMap<>();
                            // Every provider writes into the same map in the set's iteration
                            // order, so a later provider can overwrite a key set by an earlier
                            // one.
                            for (wy3 provider : (Set<wy3>) providerRegistry.a) {
                                provider.b(map);
                            }

                            engine.a(map);
                        } finally {
                            timer.a();
                        }

                        // These entries go in after all providers and engine.a have run, so they
                        // replace any value those left under the same keys; "aid" is stored as an
                        // explicit null.
                        map.put("f", "c");
                        map.put("ctx", context);
                        map.put("cs", signals);
                        map.put("aid", null);
                        map.put("view", view);
                        map.put("act", activity);
                        byte[] clickBytes = signalSession.a(map);
                        // The map is cleared only when the session's d flag is set; otherwise its
                        // entries stay in it.
                        if (signalSession.d) {
                            map.clear();
                        }

                        result = sv1.a(clickBytes);
                    }

                    // A null encoding is reported and becomes "", so this branch never returns
                    // null.
                    if (result == null) {
                        signalRequest.d.b(ir0.EVENT_ID_DG_ENGINE_NULL_CLICK_SIGNALS);
                        result = "";
                    }
                }
                return result;
            }
        }
    }
}
