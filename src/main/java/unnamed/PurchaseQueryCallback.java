/*
 * Query-result callback that finishes a purchase query. When a is called, it builds a
 * PurchaseQueryResult from the stored product type, the constant true and the two maps passed
 * through MapsKt.l, then hands that result to the stored PurchaseQueryResultCallback. The work is
 * guarded by CrashShieldHandler, keyed on InAppPurchaseBillingClientWrapperV8Plus.
 */
package unnamed;

import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV8Plus;
import com.facebook.appevents.iap.InAppPurchaseUtils;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import java.util.LinkedHashMap;

import kotlin.collections.MapsKt;

public final class PurchaseQueryCallback implements InAppPurchaseBillingClientWrapperV8Plus.QueryResultCallback {
    public final InAppPurchaseBillingClientWrapperV8Plus.PurchaseQueryResultCallback callback;
    public final InAppPurchaseUtils.IAPProductType productType;
    public final LinkedHashMap purchases;
    public final LinkedHashMap productDetails;

    public PurchaseQueryCallback(InAppPurchaseBillingClientWrapperV8Plus.PurchaseQueryResultCallback callback, InAppPurchaseUtils.IAPProductType productType, LinkedHashMap purchases, LinkedHashMap productDetails) {
        this.callback = callback;
        this.productType = productType;
        this.purchases = purchases;
        this.productDetails = productDetails;
    }

    @Override // com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV8Plus.QueryResultCallback
    public final void a(boolean z) {
        InAppPurchaseBillingClientWrapperV8Plus.PurchaseQueryResultCallback callback = this.callback;
        InAppPurchaseUtils.IAPProductType productType = this.productType;
        LinkedHashMap purchases = this.purchases;
        LinkedHashMap productDetails = this.productDetails;
        InAppPurchaseBillingClientWrapperV8Plus.Companion companion = InAppPurchaseBillingClientWrapperV8Plus.E;
        // If CrashShieldHandler.a already contains the wrapper class, the method returns without
        // calling back.
        if (CrashShieldHandler.a.contains(InAppPurchaseBillingClientWrapperV8Plus.class)) {
            return;
        }
        try {
            callback.a(new InAppPurchaseBillingClientWrapperV8Plus.PurchaseQueryResult(productType, true, MapsKt.l(purchases), MapsKt.l(productDetails)));
        } catch (Throwable th) {
            CrashShieldHandler.a(InAppPurchaseBillingClientWrapperV8Plus.class, th);
        }
    }
}
