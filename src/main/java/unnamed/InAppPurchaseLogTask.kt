/*
 * Runs one step of a chain of billing queries used for automatic in-app purchase logging, picked
 * by kind. Kind 0 queries INAPP products and schedules kind 2; kind 2 calls
 * InAppPurchaseAutoLogger.e for SUBS and schedules kind 3. Kind 1 ends with a BillingQueryCallback
 * in mode 0 for INAPP, and kind 3 or any other value ends with mode 1 for SUBS. All steps pass
 * billingClientRef, billingVersion and context unchanged to the next task or callback.
 */
package unnamed

import android.content.Context
import com.facebook.appevents.iap.InAppPurchaseAutoLogger
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import kotlin.jvm.internal.Ref

// One step of the in-app purchase query chain, selected by [kind].
class InAppPurchaseLogTask(val billingClientRef: Ref.ObjectRef<*>, val billingVersion: InAppPurchaseUtils.BillingClientVersion, val context: Context, val kind: Byte) : Runnable {

    override fun run() {
        val inAppType = InAppPurchaseUtils.IAPProductType.INAPP
        val subsType = InAppPurchaseUtils.IAPProductType.SUBS
        when (kind.toInt()) {
            0 -> {
                // Each branch first checks that InAppPurchaseAutoLogger is absent from
                // CrashShieldHandler.a; if it is present, run returns without any billing call.
                if (!CrashShieldHandler.a.contains(InAppPurchaseAutoLogger::class.java)) {
                    try {
                        (billingClientRef.element as InAppPurchaseBillingClientWrapper).a(inAppType, InAppPurchaseLogTask(billingClientRef, billingVersion, context, 2))
                        return
                    } catch (e: Throwable) {
                        // Catching Throwable routes errors as well as exceptions to
                        // CrashShieldHandler, so no failure escapes run to the executing thread.
                        CrashShieldHandler.a(InAppPurchaseAutoLogger::class.java, e)
                        return
                    }
                }
                return
            }
            1 -> {
                if (!CrashShieldHandler.a.contains(InAppPurchaseAutoLogger::class.java)) {
                    try {
                        (billingClientRef.element as InAppPurchaseBillingClientWrapper).a(inAppType, BillingQueryCallback(billingVersion, context, 0))
                        return
                    } catch (e: Throwable) {
                        CrashShieldHandler.a(InAppPurchaseAutoLogger::class.java, e)
                        return
                    }
                }
                return
            }
            2 -> {
                if (!CrashShieldHandler.a.contains(InAppPurchaseAutoLogger::class.java)) {
                    try {
                        InAppPurchaseAutoLogger.e(billingClientRef.element as InAppPurchaseBillingClientWrapper, subsType, InAppPurchaseLogTask(billingClientRef, billingVersion, context, 3))
                        return
                    } catch (e: Throwable) {
                        CrashShieldHandler.a(InAppPurchaseAutoLogger::class.java, e)
                        return
                    }
                }
                return
            }
            else -> {
                if (!CrashShieldHandler.a.contains(InAppPurchaseAutoLogger::class.java)) {
                    try {
                        (billingClientRef.element as InAppPurchaseBillingClientWrapper).a(subsType, BillingQueryCallback(billingVersion, context, 1))
                        return
                    } catch (e: Throwable) {
                        CrashShieldHandler.a(InAppPurchaseAutoLogger::class.java, e)
                        return
                    }
                }
                return
            }
        }
    }
}
