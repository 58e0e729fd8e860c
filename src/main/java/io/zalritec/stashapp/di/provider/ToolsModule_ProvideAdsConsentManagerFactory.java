/*
 * Dagger Factory bound to GoogleMobileAdsConsentManager, supplied from the tools module to
 * components that request it.
 */
package io.zalritec.stashapp.di.provider;

import dagger.internal.Factory;

import io.zalritec.stashapp.utils.ads.GoogleMobileAdsConsentManager;

public final class ToolsModule_ProvideAdsConsentManagerFactory implements Factory<GoogleMobileAdsConsentManager> {
    @Override
    public GoogleMobileAdsConsentManager get() {
        throw null;
    }
}
