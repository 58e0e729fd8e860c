/*
 * Runnable that fills a caller-supplied signals map. It asks each provider in source.g's set a to
 * add entries to a fresh map, merges that map into signals, and passes signals to source.a. It
 * then stores the context, view, activity and bds string under fixed keys. The id picks the
 * variant: 0 calls each provider's a with context and view and sets f to v, and any other id calls
 * each provider's b with the map alone and sets f to c.
 */
package unnamed;

import ads_mobile_sdk.cr3;
import ads_mobile_sdk.el3;
import ads_mobile_sdk.wy3;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Set;

public final class AdSignalsTask2 implements Runnable {
    public final byte id;
    public final el3 source;
    public final HashMap signals;
    public final Context context;
    public final View view;
    public final Activity activity;
    public final String bdsValue;

    public AdSignalsTask2(el3 source, HashMap signals, Context context, View view, Activity activity, String bdsValue, byte id) {
        this.id = id;
        this.source = source;
        this.signals = signals;
        this.context = context;
        this.view = view;
        this.activity = activity;
        this.bdsValue = bdsValue;
    }

    @Override
    public final void run() {
        // Gathers values from every provider, then records the call context under fixed keys.
        switch (id) {
            case 0:
                {
                    cr3 providers = source.g;
                    HashMap collected = new HashMap<>();
                    for (wy3 provider : (Set<wy3>) providers.a) {
                        provider.a(collected, context, view);
                    }
                    // Provider output is collected in a separate map and merged with putAll, so a
                    // provider value replaces any signals entry that has the same key.
                    signals.putAll(collected);
                    source.a(signals);
                    // These writes come after source.a, so they replace any same-named keys set
                    // earlier by providers or by source.a.
                    signals.put("f", "v");
                    signals.put("ctx", context);
                    signals.put("view", view);
                    signals.put("act", activity);
                    signals.put("bds", bdsValue);
                    return;
                }
            default:
                {
                    cr3 providers = source.g;
                    HashMap collected = new HashMap<>();
                    for (wy3 provider : (Set<wy3>) providers.a) {
                        provider.b(collected);
                    }
                    signals.putAll(collected);
                    source.a(signals);
                    signals.put("f", "c");
                    signals.put("ctx", context);
                    signals.put("view", view);
                    signals.put("act", activity);
                    signals.put("bds", bdsValue);
                    return;
                }
        }
    }
}
