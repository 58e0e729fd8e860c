/*
 * Runs one of two background tasks, chosen by which constructor built the instance, keeping its
 * four inputs in untyped fields that call casts back. Variant 0 fills a map from an engine while
 * holding the session's lock, adds the caller's context, view and activity, encodes the map and
 * returns the result as a string. If the session or that result is null, it passes an event id on
 * and falls back to an empty string. Variant 1 hands a record and two byte arrays to the writer's
 * delegate and returns null.
 */
package unnamed;

import ads_mobile_sdk.al3;
import ads_mobile_sdk.cr3;
import ads_mobile_sdk.ir0;
import ads_mobile_sdk.lx3;
import ads_mobile_sdk.oy3;
import ads_mobile_sdk.qo0;
import ads_mobile_sdk.sv1;
import ads_mobile_sdk.wr3;
import ads_mobile_sdk.wy3;
import ads_mobile_sdk.zx2;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Callable;

public final class SignalCallable implements Callable {
    public final byte variant;
    public final Object handler;
    public final Object argument;
    public final Object payload;
    public final Object extra;

    /**
     * Sets variant 0; handler, argument, payload and extra then hold the source, context, view and
     * activity in that order, matching the casts in call.
     */
    public SignalCallable(al3 signalSource, Context context, String unused, View view, Activity activity) {
	    super();

	    this.variant = 0;
	    this.handler = signalSource;
	    this.argument = context;
	    this.payload = view;
	    this.extra = activity;
	}

    /**
     * Sets variant 1, placing the writer, the record and the two arrays in the same four slots.
     */
    public SignalCallable(wr3 writer, zx2 record, byte[] first, byte[] second) {
	    super();

	    this.variant = 1;
	    this.handler = writer;
	    this.argument = record;
	    this.payload = first;
	    this.extra = second;
	}

    @Override
    public Object call() {
	    switch (this.variant) {
	    	case 0: {
			    al3 signalSource = (al3)this.handler;
			    Context context = (Context)this.argument;
			    View view = (View)this.payload;
			    Activity activity = (Activity)this.extra;
			    String signals;
			    sv1 session = signalSource.a.a();
			    // Without a session no map is built, and the result is an empty string rather than
			    // null.
			    if (session == null) {
				    signalSource.d.b(ir0.EVENT_ID_DG_ENGINE_NULL_HANDLE);
				    signals = "";
			    } else {
				    // Holding the session's lock covers the engine fill, the encoding and the
				    // optional clear, so two calls sharing a session run these steps one at a
				    // time.
				    synchronized(session) {
					    qo0 engine = (qo0) session.b;
					    oy3 timing = engine.c;
					    ir0 eventId = ir0.EVENT_ID_DG_ENGINE_COMPOSE_STATE;
					    lx3 timer = new lx3(eventId, timing.b, timing.a);
					    HashMap map;
					    try {
						    // The timer starts before the providers run and stops in finally, so
						    // its stop is reached even if a provider or the engine throws.
						    timer.b();
						    cr3 collector = engine.b;
						    Context engineContext = engine.a;
						    map = new HashMap<>();
						    // Every provider in the collector's set writes into the same map, each
						    // receiving the engine's context and a null third argument, so a later
						    // write to the same key replaces an earlier one.
						    for (wy3 provider : (Set<wy3>) collector.a) {
							    provider.a(map, engineContext, null);
						    }
						    engine.a(map);
					    } finally {
						    timer.a();
					    }
					    // These keys are added after the engine step, so they replace any value a
					    // provider or the engine stored under the same keys; HashMap accepts the
					    // null stored for aid.
					    map.put("f", "v");
					    map.put("ctx", context);
					    map.put("aid", null);
					    map.put("view", view);
					    map.put("act", activity);
					    byte[] encoded = session.a(map);
					    if (session.d) {
						    map.clear();
					    }
					    signals = sv1.a(encoded);
				    }

				    // A null result is also turned into an empty string, so variant 0 returns a
				    // non-null String whenever it completes.
				    if (signals == null) {
					    signalSource.d.b(ir0.EVENT_ID_DG_ENGINE_NULL_VIEW_SIGNALS);
					    signals = "";
				    }
			    }

			    return signals;
		    }
		    default: {
			    // Any variant other than 0 lands here: the record and both arrays are passed on in
			    // the order received, and the task returns null.
			    wr3 writer = (wr3)this.handler;
			    zx2 record = (zx2)this.argument;
			    byte[] first = (byte[])this.payload;
			    byte[] second = (byte[])this.extra;
			    writer.a.a(record, first, second);
			    return null;
		    }
	    }
	}
}
