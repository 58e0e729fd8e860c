/*
 * Holds two empty nested Dagger modules, KeyModule and the abstract BindsModule, with no bindings.
 */
package io.zalritec.stashapp.ui.onboarding.v4.flow;

import dagger.Module;

public final class OnboardingFlowViewModel_HiltModules {
    @Module
    public static final class KeyModule {}

    @Module
    public abstract static class BindsModule {}
}
