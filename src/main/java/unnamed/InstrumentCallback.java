/*
 * Handles the reply to a Graph request about instrument data: when the response field c is null
 * and its JSON body d reports "success" as true, each InstrumentData in the list is handed by its
 * field a to InstrumentUtility.a. Kind 0 first skips everything while CrashShieldHandler.a holds
 * ANRHandler.class, and reports any throwable against that class; other kinds share the same
 * success path without that guard or that catch.
 */
package unnamed;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.InstrumentUtility;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public final class InstrumentCallback implements GraphRequest.Callback {
    public final byte kind;
    public final List instruments;

    public InstrumentCallback(List instruments, byte kind) {
        this.kind = kind;
        this.instruments = instruments;
    }

    @Override
    public final void onCompleted(GraphResponse graphResponse) {
        byte kind = this.kind;
        Iterable iterable = this.instruments;
        switch (kind) {
            case 0:
                AtomicBoolean enabled = ANRHandler.a;
                if (CrashShieldHandler.a.contains(ANRHandler.class)) {
                    return;
                }
                try {
                    // Any other outcome, whether a non-null c, a null body or a false flag,
                    // returns without touching the instruments.
                    if (graphResponse.c == null) {
                        JSONObject json = graphResponse.d;
                        // getBoolean throws JSONException when "success" is absent or not boolean,
                        // and the catch below turns that into a silent return.
                        if (json != null && json.getBoolean("success")) {
                            Iterator iterator = iterable.iterator();
                            while (iterator.hasNext()) {
                                InstrumentUtility.a(((InstrumentData) iterator.next()).a);
                            }
                            return;
                        }
                        return;
                    }
                    return;
                } catch (JSONException ignored) {
                    return;
                } catch (Throwable throwable) {
                    // Other failures, such as an element that fails the InstrumentData cast, are
                    // reported to CrashShieldHandler under ANRHandler and not rethrown.
                    CrashShieldHandler.a(ANRHandler.class, throwable);
                    return;
                }
            // With no Throwable catch in this branch, anything other than JSONException escapes
            // onCompleted.
            default:
                try {
                    if (graphResponse.c == null) {
                        JSONObject json = graphResponse.d;
                        if (json != null && json.getBoolean("success")) {
                            Iterator iterator = iterable.iterator();
                            while (iterator.hasNext()) {
                                InstrumentUtility.a(((InstrumentData) iterator.next()).a);
                            }
                            return;
                        }
                        return;
                    }
                    return;
                } catch (JSONException ignored) {
                    return;
                }
        }
    }
}
