/*
 * Runnable that makes one call to InAppPurchaseUtils.d through Facebook's billing wrapper, passing
 * a dynamic proxy as its final argument. The constructor argument order picks the mode. (wrapper,
 * runnable, type) gives mode 0, which passes the wrapper's s, h(type) and a proxy of interface q
 * backed by an OrderIdListenerWrapper holding the runnable. (wrapper, type, runnable) gives mode
 * 1, which uses x, g(type) and interface r backed by a ListenerWrapper. Both modes do nothing when
 * CrashShieldHandler.a contains the wrapper class.
 */
package unnamed;

import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV5V7;
import com.facebook.appevents.iap.InAppPurchaseUtils;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import java.lang.reflect.Proxy;

public final class IapPurchaseListenerRunnable implements Runnable {
    public final Runnable callback;
    public final InAppPurchaseUtils.IAPProductType productType;
    public final InAppPurchaseBillingClientWrapperV5V7 wrapper;
    public final byte mode;

    public IapPurchaseListenerRunnable(InAppPurchaseBillingClientWrapperV5V7 inAppPurchaseBillingClientWrapperV5V7, Runnable runnable, InAppPurchaseUtils.IAPProductType iAPProductType) {
        this.mode = 0;
        this.wrapper = inAppPurchaseBillingClientWrapperV5V7;
        this.callback = runnable;
        this.productType = iAPProductType;
    }

    public IapPurchaseListenerRunnable(InAppPurchaseBillingClientWrapperV5V7 inAppPurchaseBillingClientWrapperV5V7, InAppPurchaseUtils.IAPProductType iAPProductType, Runnable runnable) {
        this.mode = 1;
        this.wrapper = inAppPurchaseBillingClientWrapperV5V7;
        this.productType = iAPProductType;
        this.callback = runnable;
    }

    @Override
    public final void run() {
        byte b = this.mode;
        Runnable runnable = this.callback;
        InAppPurchaseUtils.IAPProductType iAPProductType = this.productType;
        InAppPurchaseBillingClientWrapperV5V7 inAppPurchaseBillingClientWrapperV5V7 = this.wrapper;
        switch (b) {
            case 0:
                InAppPurchaseBillingClientWrapperV5V7.Companion companion = InAppPurchaseBillingClientWrapperV5V7.N;
                // When the wrapper class is in this collection, run returns at once: no proxy is
                // built and no call is made.
                if (!CrashShieldHandler.a.contains(InAppPurchaseBillingClientWrapperV5V7.class)) {
                    try {
                        // Proxy.newProxyInstance creates a runtime object that implements the
                        // single interface in q, loaded by q's own class loader. Every method call
                        // on it goes to the OrderIdListenerWrapper, so the runnable reaches the
                        // billing side only inside that handler.
                        InAppPurchaseUtils.d(inAppPurchaseBillingClientWrapperV5V7.b, inAppPurchaseBillingClientWrapperV5V7.d(), inAppPurchaseBillingClientWrapperV5V7.s, new Object[]{inAppPurchaseBillingClientWrapperV5V7.h(iAPProductType), Proxy.newProxyInstance(inAppPurchaseBillingClientWrapperV5V7.q.getClassLoader(), new Class[]{inAppPurchaseBillingClientWrapperV5V7.q}, inAppPurchaseBillingClientWrapperV5V7.new OrderIdListenerWrapper(runnable))});
                        return;
                    } catch (Throwable th) {
                        CrashShieldHandler.a(InAppPurchaseBillingClientWrapperV5V7.class, th);
                        return;
                    }
                } else {
                    return;
                }
            default:
                InAppPurchaseBillingClientWrapperV5V7.Companion companion2 = InAppPurchaseBillingClientWrapperV5V7.N;
                if (!CrashShieldHandler.a.contains(InAppPurchaseBillingClientWrapperV5V7.class)) {
                    try {
                        // Same shape as mode 0, but the ListenerWrapper gets a two-element array
                        // with the product type first and the runnable second, so its handler can
                        // see both.
                        InAppPurchaseUtils.d(inAppPurchaseBillingClientWrapperV5V7.b, inAppPurchaseBillingClientWrapperV5V7.d(), inAppPurchaseBillingClientWrapperV5V7.x, new Object[]{inAppPurchaseBillingClientWrapperV5V7.g(iAPProductType), Proxy.newProxyInstance(inAppPurchaseBillingClientWrapperV5V7.r.getClassLoader(), new Class[]{inAppPurchaseBillingClientWrapperV5V7.r}, inAppPurchaseBillingClientWrapperV5V7.new ListenerWrapper(new Object[]{iAPProductType, runnable}))});
                        return;
                    } catch (Throwable th2) {
                        CrashShieldHandler.a(InAppPurchaseBillingClientWrapperV5V7.class, th2);
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
