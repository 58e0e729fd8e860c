/*
 * Lazily resolves the AnalyticsTracker for the payment screen from the Koin container of a
 * component, so the lookup waits until the first invoke. The captured qualifier and parameters are
 * forwarded unchanged, and PaymentActivity passes null for both.
 */
package io.zalritec.stashapp.ui.payment;

import android.content.ComponentCallbacks;

import io.zalritec.stashapp.analytics.tracking.AnalyticsTracker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class PaymentActivity$AnalyticsProvider extends Lambda implements Function0 {
    final ComponentCallbacks $this_inject;
    final Function0 parameters;
    final Qualifier qualifier;

    /**
     * Arity 0 makes this a no-argument function. The receiver is kept so that the container can be
     * found at invoke time.
     */
    public PaymentActivity$AnalyticsProvider(ComponentCallbacks $receiver, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = $receiver;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        Qualifier qualifier = this.qualifier;
        // Each call performs a new lookup. The Lazy that wraps this provider in PaymentActivity
        // keeps the first result.
        return ComponentCallbackExtKt.getKoin(componentCallbacks).c().i().g(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), qualifier, this.parameters);
    }
}
