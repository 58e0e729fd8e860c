/*
 * Handles the reply to a Graph API request in one of two ways chosen by the mode byte, with the
 * four untyped fields holding that mode's inputs. Mode 0 reads a permissions listing from the
 * response JSON and sorts each permission name into the caller's granted, declined or expired set,
 * setting a shared flag once a data array is found. Any other mode hands the response, with its
 * stored request, app-id pair, session state and flush statistics, to AppEventQueue.e under the
 * crash shield. Results leave only through the caller-supplied objects; onCompleted itself returns
 * nothing.
 */
package unnamed;

import android.util.Log;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEventCollection;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.FlushStatistics;
import com.facebook.appevents.SessionEventsState;
import com.facebook.internal.Utility;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public final class GraphCallback implements GraphRequest.Callback {
    /**
     * 0 selects permission parsing and every other value selects event-flush handling; each branch
     * casts the four fields, so objects that do not match the mode throw ClassCastException.
     */
    public final byte mode;
    public final Serializable first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Arguments are stored as given with no checks, so a wrong pairing of mode and objects fails
     * only when onCompleted runs.
     */
    public GraphCallback(Serializable serializable, Object second, Object third, Object fourth, byte mode) {
        this.mode = mode;
        this.first = serializable;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // com.facebook.GraphRequest.Callback
    public final void onCompleted(GraphResponse graphResponse) {
        switch (this.mode) {
            case 0:
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.first;
                HashSet grantedPermissions = (HashSet) this.second;
                HashSet declinedPermissions = (HashSet) this.third;
                HashSet expiredPermissions = (HashSet) this.fourth;
                // When graphResponse.d is null, nothing is changed and the flag keeps its previous
                // value.
                JSONObject result = graphResponse.d;
                if (result != null) {
                    JSONArray data = result.optJSONArray("data");
                    if (data != null) {
                        // The flag is set as soon as a data array exists, even if that array is
                        // empty or every entry is skipped, so it records that a listing arrived,
                        // not that any permission was sorted.
                        atomicBoolean.set(true);
                        int length = data.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject jSONObject = data.optJSONObject(i);
                            // Entries that are not JSON objects are skipped, as are entries whose
                            // permission or status Utility.A flags; only entries where both pass
                            // reach the status switch.
                            if (jSONObject != null) {
                                String permission = jSONObject.optString("permission");
                                String status = jSONObject.optString("status");
                                if (!Utility.A(permission) && !Utility.A(status)) {
                                    status.getClass();
                                    Locale locale = Locale.US;
                                    locale.getClass();
                                    String lowerCase = status.toLowerCase(locale);
                                    lowerCase.getClass();
                                    // This is the string-switch form, so each case still checks
                                    // equals. Any status other than the three known words is
                                    // logged as a warning, and the permission is added to no set.
                                    switch (lowerCase.hashCode()) {
                                        case -1309235419:
                                            if (lowerCase.equals("expired")) {
                                                // These are HashSets, so a permission listed twice
                                                // with the same status is stored once; listed with
                                                // two different statuses, it lands in both sets.
                                                expiredPermissions.add(permission);
                                                break;
                                            } else {
                                                Log.w("AccessTokenManager", "Unexpected status: ".concat(lowerCase));
                                                break;
                                            }
                                        case 280295099:
                                            if (lowerCase.equals("granted")) {
                                                grantedPermissions.add(permission);
                                                break;
                                            } else {
                                                Log.w("AccessTokenManager", "Unexpected status: ".concat(lowerCase));
                                                break;
                                            }
                                        case 568196142:
                                            if (lowerCase.equals("declined")) {
                                                declinedPermissions.add(permission);
                                                break;
                                            } else {
                                                Log.w("AccessTokenManager", "Unexpected status: ".concat(lowerCase));
                                                break;
                                            }
                                        default:
                                            Log.w("AccessTokenManager", "Unexpected status: ".concat(lowerCase));
                                            break;
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            default:
                // Any non-zero mode runs this branch.
                AccessTokenAppIdPair accessTokenAppIdPair = (AccessTokenAppIdPair) this.first;
                GraphRequest graphRequest = (GraphRequest) this.second;
                SessionEventsState sessionEventsState = (SessionEventsState) this.third;
                FlushStatistics flushStatistics = (FlushStatistics) this.fourth;
                AppEventCollection appEventCollection = AppEventQueue.a;
                // When CrashShieldHandler.a already holds AppEventQueue, the call is skipped and
                // this response is not passed on.
                if (!CrashShieldHandler.a.contains(AppEventQueue.class)) {
                    try {
                        AppEventQueue.e(accessTokenAppIdPair, graphRequest, graphResponse, sessionEventsState, flushStatistics);
                        break;
                    } catch (Throwable throwable) {
                        // Any Throwable from the handling goes to CrashShieldHandler.a with the
                        // class instead of escaping onCompleted.
                        CrashShieldHandler.a(AppEventQueue.class, throwable);
                        break;
                    }
                }
                break;
        }
    }
}
