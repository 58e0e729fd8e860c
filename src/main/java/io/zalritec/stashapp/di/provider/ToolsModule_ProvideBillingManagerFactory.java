/*
 * Dagger Factory bound to BillingManager, supplied from the tools module to components that
 * request it.
 */
package io.zalritec.stashapp.di.provider;

import dagger.internal.Factory;

import io.zalritec.stashapp.billing.billing_manager.BillingManager;

public final class ToolsModule_ProvideBillingManagerFactory implements Factory<BillingManager> {
    @Override
    public BillingManager get() {
        throw null;
    }
}
