/*
 * Turns a true callback result into the enabling of one SDK feature, chosen by the kind byte given
 * at construction. Most branches share one shape. The branch returns at once on false or when
 * CrashShieldHandler.a already holds the target class. Otherwise it sets that class's static
 * flags, often from the FetchedAppSettings that FetchedAppSettingsManager.k returns for
 * FacebookSdk.b(), and hands any Throwable to CrashShieldHandler.a instead of letting it escape.
 * Several branches store their parsed data before the flag that depends on it. The static helpers
 * at the end only return fixed BlendMode constants or cast an object to OnBackInvokedDispatcher.
 */
package unnamed;

import android.graphics.BlendMode;
import android.window.OnBackInvokedDispatcher;

import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.facebook.appevents.aam.MetadataIndexer;
import com.facebook.appevents.eventdeactivation.EventDeactivationManager;
import com.facebook.appevents.gps.GpsDebugLogger;
import com.facebook.appevents.gps.ara.GpsAraTriggersManager;
import com.facebook.appevents.gps.pa.PACustomAudienceClient;
import com.facebook.appevents.gps.topics.GpsTopicsManager;
import com.facebook.appevents.iap.InAppPurchaseLoggerManager;
import com.facebook.appevents.iap.InAppPurchaseManager;
import com.facebook.appevents.integrity.BannedParamManager;
import com.facebook.appevents.integrity.BlocklistEventsManager;
import com.facebook.appevents.integrity.MACARuleMatchingManager;
import com.facebook.appevents.integrity.ProtectedModeManager;
import com.facebook.appevents.integrity.RedactedEventsManager;
import com.facebook.appevents.integrity.SensitiveParamsManager;
import com.facebook.appevents.integrity.StdParamsEnforcementManager;
import com.facebook.appevents.integrity.VVPManager;
import com.facebook.appevents.internal.AutomaticAnalyticsLogger;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.internal.InstallReferrerUtil;
import com.facebook.internal.Logger;
import com.facebook.internal.Utility;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import java.util.HashSet;

import kotlin.ExceptionsKt;

import org.json.JSONArray;
import org.json.JSONException;

public final class FeatureToggleCallback implements InstallReferrerUtil.Callback, FeatureManager.Callback
{
    /**
     * Selects the branch in c. Values 13 to 28 have their own branch, and any other value falls to
     * the default branch.
     */
    public final byte kind;

    public FeatureToggleCallback(byte kind) {
        this.kind = kind;
    }

    /**
     * Every branch first returns when the argument is false, so nothing here runs unless the
     * caller reports true. No branch throws to the caller: failures go to CrashShieldHandler.a or
     * are dropped.
     */
    @Override
    public final void c(boolean isInDialogSuccessful)
    {
        byte kind = this.kind;
        // Used only by the kind 15 branch, where it carries the parsed banned set from the inner
        // guarded block to the store at BannedParamManager.c.
        HashSet parsedParams = null;
        boolean enabled;
        switch(kind) {
            case 13:
                if (!isInDialogSuccessful) {
                    return;
                }
                // Hands the follow-up work (a ConsentFormCallback of kind 14) to the SDK executor,
                // so the callback thread does not run it. An Exception from the executor is
                // swallowed, and any other Throwable is reported against MetadataIndexer.
                if (!CrashShieldHandler.a.contains(MetadataIndexer.class)) {
                    try {
                        try {
                            FacebookSdk.d().execute(new ConsentFormCallback((byte)14));
                            return;
                        } catch (Exception exception) {
                            FacebookSdk sdk = FacebookSdk.a;
                        }

                    } catch (Throwable e) {
                        CrashShieldHandler.a(MetadataIndexer.class, e);
                    }
                }
                return;
            case 14:
                if (!isInDialogSuccessful) {
                    return;
                }

                Object instance = EventDeactivationManager.a;
                if (CrashShieldHandler.a.contains(EventDeactivationManager.class)) {
                    return;
                }
                try {
                    // The flag is set before a() runs, so it stays true even when a() throws into
                    // the handler below.
                    EventDeactivationManager.b = true;
                    EventDeactivationManager.a.a();
                } catch (Throwable e) {
                    CrashShieldHandler.a(EventDeactivationManager.class, e);
                }
                return;

            case 15:
                if (!isInDialogSuccessful) {
                    return;
                }

                enabled = false;
                instance = BannedParamManager.a;
                if (CrashShieldHandler.a.contains(BannedParamManager.class)) {
                    return;
                }

                try {
                    // Once enabled the work is not repeated. A run that ends with an empty set
                    // leaves b false, so a later true callback tries again.
                    if (BannedParamManager.b) {
                        return;
                    }

                    BannedParamManager bannedManager = BannedParamManager.a;
                    if (!CrashShieldHandler.a.contains(bannedManager)) {
                        try {
                            FetchedAppSettings settings = FetchedAppSettingsManager.k(FacebookSdk.b(), false);
                            if (settings != null) {
                                JSONArray bannedParams = settings.s;
                                if (!CrashShieldHandler.a.contains(bannedManager)) {
                                    try {
                                        HashSet bannedSet;
                                        try {
                                            // A null result or an Exception while converting
                                            // settings.s becomes an empty set. The manager then
                                            // ends up disabled rather than holding null.
                                            bannedSet = Utility.g(bannedParams);
                                            if (bannedSet == null) {
                                                bannedSet = new HashSet();
                                            }
                                        } catch (Exception e) {
                                            bannedSet = new HashSet();
                                        }

                                        parsedParams = bannedSet;
                                    } catch (Throwable e) {
                                        CrashShieldHandler.a(bannedManager, e);
                                    }
                                }

                                BannedParamManager.c = parsedParams;
                            }
                        } catch (Throwable e) {
                            CrashShieldHandler.a(bannedManager, e);
                        }
                    }

                    // Example: a settings array with two names gives a two-element set and b
                    // becomes true. An empty array gives an empty set and b becomes false.
                    if (!BannedParamManager.c.isEmpty()) {
                        enabled = true;
                    }

                    BannedParamManager.b = enabled;
                } catch (Throwable e) {
                    CrashShieldHandler.a(BannedParamManager.class, e);
                }
                return;
            case 16:
                if (!isInDialogSuccessful) {
                    return;
                }

                instance = InAppPurchaseManager.a;
                if (CrashShieldHandler.a.contains(InAppPurchaseManager.class)) {
                    return;
                }
                try {
                    // When AutomaticAnalyticsLogger.c() is true, flag e is set before d() is
                    // called. Otherwise only InAppPurchaseLoggerManager.k() runs.
                    if (AutomaticAnalyticsLogger.c()) {
                        InAppPurchaseManager.e.set(true);
                        InAppPurchaseManager.d();
                        return;
                    }

                    InAppPurchaseLoggerManager.k();
                    return;
                } catch (Throwable e) {
                    CrashShieldHandler.a(InAppPurchaseManager.class, e);
                }
                return;
            case 17:
                if (!isInDialogSuccessful) {
                    return;
                }

                enabled = false;
                instance = StdParamsEnforcementManager.a;
                if (CrashShieldHandler.a.contains(StdParamsEnforcementManager.class)) {
                    return;
                }

                try {
                    // Same pattern as the kind 15 branch. Here settings.r is passed to the
                    // manager's a(), which fills sets c and d.
                    if (StdParamsEnforcementManager.b) {
                        return;
                    }

                    StdParamsEnforcementManager enforcementManager = StdParamsEnforcementManager.a;
                    if (!CrashShieldHandler.a.contains(enforcementManager)) {
                        try {
                            FetchedAppSettings settings = FetchedAppSettingsManager.k(FacebookSdk.b(), false);
                            if (settings != null) {
                                enforcementManager.a(settings.r);
                            }
                        } catch (Throwable e) {
                            CrashShieldHandler.a(enforcementManager, e);
                        }
                    }

                    // Enabled when at least one of the two sets is non-empty. Both empty leaves b
                    // false, so a later call runs again.
                    if (!StdParamsEnforcementManager.c.isEmpty() || !StdParamsEnforcementManager.d.isEmpty()) {
                        enabled = true;
                    }

                    StdParamsEnforcementManager.b = enabled;
                } catch (Throwable e) {
                    CrashShieldHandler.a(StdParamsEnforcementManager.class, e);
                }
                return;
            case 18:
                if (!isInDialogSuccessful) {
                    return;
                }

                instance = ProtectedModeManager.a;
                if (CrashShieldHandler.a.contains(ProtectedModeManager.class)) {
                    return;
                }

                try {
                    ProtectedModeManager.b = true;
                    ProtectedModeManager.a.a();
                } catch (Throwable e) {
                    CrashShieldHandler.a(ProtectedModeManager.class, e);
                }
                return;
            case 19:
                if (!isInDialogSuccessful) {
                    return;
                }

                if (CrashShieldHandler.a.contains(MACARuleMatchingManager.class)) {
                    return;
                }
                try {
                    MACARuleMatchingManager ruleManager = MACARuleMatchingManager.a;
                    if (!CrashShieldHandler.a.contains(ruleManager)) {
                        try {
                            FetchedAppSettings settings = FetchedAppSettingsManager.k(FacebookSdk.b(), false);
                            if (settings != null) {
                                // With no settings, c keeps whatever it held before. b is only
                                // ever raised here and never cleared, so an earlier true survives
                                // a later miss.
                                MACARuleMatchingManager.c = settings.n;
                            }
                        } catch (Throwable e) {
                            CrashShieldHandler.a(ruleManager, e);
                        }
                    }

                    if (MACARuleMatchingManager.c != null) {
                        MACARuleMatchingManager.b = true;
                    }
                } catch (Throwable e) {
                    CrashShieldHandler.a(MACARuleMatchingManager.class, e);
                }
                return;
            case 20:
                if (!isInDialogSuccessful) {
                    return;
                }

                instance = BlocklistEventsManager.a;
                if (CrashShieldHandler.a.contains(BlocklistEventsManager.class)) {
                    return;
                }
                try {
                    BlocklistEventsManager blocklistManager = BlocklistEventsManager.a;
                    if (!CrashShieldHandler.a.contains(blocklistManager)) {
                        try {
                            FetchedAppSettings settings = FetchedAppSettingsManager.k(FacebookSdk.b(), false);
                            if (settings != null) {
                                // A null conversion leaves the previous blocklist in place rather
                                // than clearing it.
                                HashSet blocklistEvents = Utility.g(settings.o);
                                if (blocklistEvents != null) {
                                    BlocklistEventsManager.c = blocklistEvents;
                                }
                            }
                        } catch (Throwable e) {
                            CrashShieldHandler.a(blocklistManager, e);
                        }
                    }

                    HashSet blocklistEvents = BlocklistEventsManager.c;
                    // b is raised only for a non-null, non-empty set. An empty set leaves b
                    // unchanged rather than forcing it false.
                    if (blocklistEvents != null && !blocklistEvents.isEmpty()) {
                        BlocklistEventsManager.b = true;
                    }
                } catch (Throwable e) {
                    CrashShieldHandler.a(BlocklistEventsManager.class, e);
                }
                return;
            case 21:
                if (!isInDialogSuccessful) {
                    return;
                }

                instance = RedactedEventsManager.a;
                if (CrashShieldHandler.a.contains(RedactedEventsManager.class)) {
                    return;
                }
                try {
                    // a() runs first so that c is filled before the emptiness check decides
                    // whether b is raised.
                    RedactedEventsManager.a.a();
                    if (!RedactedEventsManager.c.isEmpty()) {
                        RedactedEventsManager.b = true;
                    }
                } catch (Throwable e) {
                    CrashShieldHandler.a(RedactedEventsManager.class, e);
                }
                return;
            case 22:
                if (!isInDialogSuccessful) {
                    return;
                }

                enabled = false;
                instance = SensitiveParamsManager.a;
                if (CrashShieldHandler.a.contains(SensitiveParamsManager.class)) {
                    return;
                }
                try {
                    SensitiveParamsManager.a.a();
                    // Either non-empty set enables the manager. When both are empty, b is written
                    // false, unlike the kind 21 branch, which leaves b untouched.
                    if (!SensitiveParamsManager.c.isEmpty() || !SensitiveParamsManager.d.isEmpty()) {
                        enabled = true;
                    }

                    SensitiveParamsManager.b = enabled;
                } catch (Throwable e) {
                    CrashShieldHandler.a(SensitiveParamsManager.class, e);
                }
                return;
            case 23:
                if (!isInDialogSuccessful) {
                    return;
                }
                try {
                    // Keeps the JSONException handler below reachable
                    if (false) {
                        throw (JSONException) null;
                    }
                    // Builds a GET Graph request on the path formed by appending
                    // "/cloudbridge_settings" to FacebookSdk.b(), with a GraphCallback of kind 0
                    // as its callback, then runs it through d().
                    GraphCallback callback = new GraphCallback((byte) 0);
                    GraphRequest request = new GraphRequest(null, FacebookSdk.b().concat("/cloudbridge_settings"),
                            null, HttpMethod.GET, callback);
                    Logger.Companion loggerCompanion = Logger.c;
                    synchronized (FacebookSdk.b) {
                    }
                    request.d();
                } catch (JSONException e) {
                    Logger.Companion loggerCompanion = Logger.c;
                    ExceptionsKt.b(e);
                    synchronized (FacebookSdk.b) {
                    }
                }
                return;
            default:
                if (!isInDialogSuccessful) {
                    return;
                }
                // Any kind without its own branch lands here. It posts a ConsentFormCallback of
                // kind 15 to the SDK executor, swallows an Exception from execute, and reports any
                // other Throwable against ModelManager.
                instance = ModelManager.a;
                if (CrashShieldHandler.a.contains(ModelManager.class)) {
                    return;
                }
                try {
                    ConsentFormCallback runnable = new ConsentFormCallback((byte)15);
                    try {
                        FacebookSdk.d().execute(runnable);
                    } catch (Exception exception) {
                    }

                    return;
                } catch (Throwable e) {
                    CrashShieldHandler.a(ModelManager.class, e);
                }
                break;

            case 26:
                if (!isInDialogSuccessful) {
                    return;
                }
                instance = GpsTopicsManager.a;
                if (CrashShieldHandler.a.contains(GpsTopicsManager.class)) {
                    return;
                }
                try {
                    // Only the atomic flag d is set. Because it is atomic, readers on other
                    // threads see the change.
                    GpsTopicsManager.d.set(true);
                } catch (Throwable e) {
                    CrashShieldHandler.a(GpsTopicsManager.class, e);
                }
                break;
            case 25:
                if (!isInDialogSuccessful) {
                    return;
                }
                // The only branch that calls its target with no CrashShieldHandler check or catch,
                // so a Throwable from PACustomAudienceClient.a() reaches the caller.
                PACustomAudienceClient.a();
                return;
            case 24:
                if (!isInDialogSuccessful) {
                    return;
                }
                instance = GpsAraTriggersManager.a;
                if (CrashShieldHandler.a.contains(GpsAraTriggersManager.class)) {
                    return;
                }
                try {
                    // The logger and endpoint are stored in d and e before c is set, so once c is
                    // true both are already present. The endpoint is built from FacebookSdk.u.
                    GpsDebugLogger mDebugger = new GpsDebugLogger(FacebookSdk.a());
                    String mEndpoint = "https://www." + FacebookSdk.u + "/privacy_sandbox/mobile/register/trigger";
                    GpsAraTriggersManager.d = mDebugger;
                    GpsAraTriggersManager.e = mEndpoint;
                    GpsAraTriggersManager.c = true;
                } catch (Throwable e) {
                    CrashShieldHandler.a(GpsAraTriggersManager.class, e);
                }
                break;
            case 28:
                if (!isInDialogSuccessful) {
                    return;
                }
                instance = RestrictiveDataManager.a;
                if (CrashShieldHandler.a.contains(RestrictiveDataManager.class)) {
                    return;
                }
                try {
                    // b is set before a.b() runs and stays true even if that call throws.
                    RestrictiveDataManager.b = true;
                    RestrictiveDataManager.a.b();
                } catch (Throwable e) {
                    CrashShieldHandler.a(RestrictiveDataManager.class, e);
                }
                break;
            case 27:
                if (!isInDialogSuccessful) {
                    return;
                }
                instance = VVPManager.a;
                if (CrashShieldHandler.a.contains(VVPManager.class)) {
                    return;
                }
                try {
                    // c becomes true even when no rule is found. In that case d is null.
                    VVPManager.c = true;
                    VVPManager vvpManager = VVPManager.a;
                    if (!CrashShieldHandler.a.contains(vvpManager)) {
                        try {
                            FetchedAppSettings settings = FetchedAppSettingsManager.k(FacebookSdk.b(), false);
                            String vvpRuleString = settings != null ? settings.t : null;
                            // A missing settings object, a null rule string or an empty one all
                            // leave d null. Only a non-empty string is parsed by b().
                            VVPManager.d = vvpRuleString != null && vvpRuleString.length() != 0 ? vvpManager.b(vvpRuleString) : null;
                        } catch (Throwable e) {
                            CrashShieldHandler.a(vvpManager, e);
                        }
                    }
                } catch (Throwable e) {
                    CrashShieldHandler.a(VVPManager.class, e);
                }
                return;
        }
    }

    /**
     * Every helper here returns one fixed constant. BlendMode exists only from Android API 29, so
     * callers must run on 29 or later.
     */
    public static BlendMode blendModeDstOut() {
        return BlendMode.DST_OUT;
    }

    public static BlendMode blendModeSrcAtop() {
        return BlendMode.SRC_ATOP;
    }

    public static BlendMode blendModeXor() {
        return BlendMode.XOR;
    }

    public static BlendMode blendModePlus() {
        return BlendMode.PLUS;
    }

    public static BlendMode blendModeModulate() {
        return BlendMode.MODULATE;
    }

    public static BlendMode blendModeScreen() {
        return BlendMode.SCREEN;
    }

    public static BlendMode blendModeOverlay() {
        return BlendMode.OVERLAY;
    }

    public static BlendMode blendModeDarken() {
        return BlendMode.DARKEN;
    }

    public static BlendMode blendModeLighten() {
        return BlendMode.LIGHTEN;
    }

    public static BlendMode blendModeColorDodge() {
        return BlendMode.COLOR_DODGE;
    }

    /**
     * An unchecked cast: a non-dispatcher throws ClassCastException, and null is returned as null.
     * OnBackInvokedDispatcher needs API 33.
     */
    public static OnBackInvokedDispatcher toBackInvokedDispatcher(Object obj) {
        return (OnBackInvokedDispatcher)obj;
    }
}
