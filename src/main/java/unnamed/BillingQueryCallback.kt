/*
 * Passes a billing purchase-query result on to a PurchaseQueryCallback, and reports success only
 * when both the captured successFlag and the incoming response are true.
 */
package unnamed

import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV8Plus
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import kotlin.jvm.internal.Ref

class BillingQueryCallback(
    @JvmField val listener: PurchaseQueryCallback,
    @JvmField val successFlag: Ref.BooleanRef
) : InAppPurchaseBillingClientWrapperV8Plus.QueryResultCallback {

    override fun a(response: Boolean) {
        if (CrashShieldHandler.a.contains(InAppPurchaseBillingClientWrapperV8Plus::class.java)) return
        try {
            // A false successFlag gives false even when response is true, and anything thrown here
            // goes to CrashShieldHandler.a instead of the caller.
            listener.onQueried(successFlag.element && response)
        } catch (e: Throwable) {
            CrashShieldHandler.a(InAppPurchaseBillingClientWrapperV8Plus::class.java, e)
        }
    }
}
