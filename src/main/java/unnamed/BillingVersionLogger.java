/*
 * Runnable that passes a billing client version and the package name of a stored Context to
 * InAppPurchaseAutoLogger.d, guarded by the SDK crash shield. The run method reads the package
 * name, makes the call, and hands any Throwable to CrashShieldHandler.a rather than letting it
 * leave the task. Both switch branches run identical code, so the kind byte does not change the
 * outcome.
 */
package unnamed;

import android.content.Context;

import com.facebook.appevents.iap.InAppPurchaseAutoLogger;
import com.facebook.appevents.iap.InAppPurchaseUtils;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class BillingVersionLogger implements Runnable {
    /**
     * Selects the switch branch in run: 0 goes to the first case and every other value goes to the
     * default case.
     */
    public final byte kind;
    public final Context context;
    public final InAppPurchaseUtils.BillingClientVersion version;
    public BillingVersionLogger(InAppPurchaseUtils.BillingClientVersion billingClientVersion, Context context, byte kind) {
        this.kind = kind;
        this.version = billingClientVersion;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Context context = this.context;
        InAppPurchaseUtils.BillingClientVersion version = this.version;
        switch (this.kind) {
            case 0:
                InAppPurchaseAutoLogger logger = InAppPurchaseAutoLogger.INSTANCE;
                // The whole call is skipped when CrashShieldHandler.a already contains the logger
                // class.
                if (!CrashShieldHandler.a.contains(InAppPurchaseAutoLogger.class)) {
                    try {
                        // The getClass calls on context and on packageName act as null checks;
                        // either being null throws a NullPointerException that the catch below
                        // passes to CrashShieldHandler.a.
                        context.getClass();
                        InAppPurchaseAutoLogger inAppPurchaseAutoLogger = InAppPurchaseAutoLogger.INSTANCE;
                        String packageName = context.getPackageName();
                        packageName.getClass();
                        InAppPurchaseAutoLogger.d(version, packageName);
                        return;
                    } catch (Throwable e) {
                        CrashShieldHandler.a(InAppPurchaseAutoLogger.class, e);
                        return;
                    }
                } else {
                    return;
                }
            // Same steps as case 0, with the same crash-shield check and catch.
            default:
                InAppPurchaseAutoLogger logger2 = InAppPurchaseAutoLogger.INSTANCE;
                if (!CrashShieldHandler.a.contains(InAppPurchaseAutoLogger.class)) {
                    try {
                        context.getClass();
                        InAppPurchaseAutoLogger inAppPurchaseAutoLogger2 = InAppPurchaseAutoLogger.INSTANCE;
                        String packageName2 = context.getPackageName();
                        packageName2.getClass();
                        InAppPurchaseAutoLogger.d(version, packageName2);
                        return;
                    } catch (Throwable e2) {
                        CrashShieldHandler.a(InAppPurchaseAutoLogger.class, e2);
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
