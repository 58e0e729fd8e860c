/*
 * Dagger Factory for OnboardingFlowViewModel. Its get() throws null, which raises
 * NullPointerException, so it returns nothing.
 */
package io.zalritec.stashapp.ui.onboarding.v4.flow;

import dagger.internal.Factory;

public final class OnboardingFlowViewModel_Factory implements Factory<OnboardingFlowViewModel> {
    @Override
    public final OnboardingFlowViewModel get() {
        throw null;
    }
}
