/*
 * Handles the reply to a GraphRequest. When the reply's c is null and its JSON d has a true
 * "success" entry, the a value of each item goes to InstrumentUtility.a. Kind 0 expects a list of
 * ErrorReportData, and any other kind expects a single InstrumentData.
 */
package unnamed;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.InstrumentUtility;
import com.facebook.internal.instrument.errorreport.ErrorReportData;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class InstrumentReportCallback implements GraphRequest.Callback {
    public final byte kind;
    /**
     * Held as Object and cast in onCompleted according to kind, so kind 0 must be paired with an
     * ArrayList of ErrorReportData or the cast fails.
     */
    public final Object payload;

    public InstrumentReportCallback(Object obj, byte b) {
        this.kind = b;
        this.payload = obj;
    }

    @Override // com.facebook.GraphRequest.Callback
    public final void onCompleted(GraphResponse graphResponse) {
        int i2 = this.kind;
        Object obj = this.payload;
        switch (i2) {
            case 0:
                ArrayList arrayList = (ArrayList) obj;
                try {
                    if (graphResponse.c == null) {
                        JSONObject jSONObject = graphResponse.d;
                        // getBoolean throws JSONException when "success" is missing or not a
                        // boolean. The catch below ends the callback quietly, the same as a false
                        // value.
                        if (jSONObject != null && jSONObject.getBoolean("success")) {
                            Iterator it = arrayList.iterator();
                            while (it.hasNext()) {
                                // Items are handled in list order, and an empty list makes no
                                // calls.
                                InstrumentUtility.a(((ErrorReportData) it.next()).a);
                            }
                            return;
                        }
                        return;
                    }
                    return;
                } catch (JSONException unused) {
                    return;
                }
            default:
                InstrumentData instrumentData = (InstrumentData) obj;
                try {
                    if (graphResponse.c == null) {
                        JSONObject jSONObject2 = graphResponse.d;
                        if (jSONObject2 != null && jSONObject2.getBoolean("success")) {
                            InstrumentUtility.a(instrumentData.a);
                            return;
                        }
                        return;
                    }
                    return;
                } catch (JSONException unused2) {
                    return;
                }
        }
    }
}
