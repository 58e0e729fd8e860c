/*
 * Holds only the int constant MARKER, set to 0, and no other members.
 */
package io.zalritec.stashapp.ui.onboarding.v4.flow;

public final class OnboardingFlowViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int MARKER = 0;
}
