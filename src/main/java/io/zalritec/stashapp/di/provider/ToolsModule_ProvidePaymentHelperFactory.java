/*
 * Dagger Factory bound to PaymentHelper, supplied from the tools module to components that need
 * it.
 */
package io.zalritec.stashapp.di.provider;

import dagger.internal.Factory;

import io.zalritec.stashapp.billing.PaymentHelper;

public final class ToolsModule_ProvidePaymentHelperFactory implements Factory<PaymentHelper> {
    @Override
    public PaymentHelper get() {
        throw null;
    }
}
