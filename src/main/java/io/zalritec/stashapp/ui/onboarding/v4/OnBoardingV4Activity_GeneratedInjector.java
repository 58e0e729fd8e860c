package io.zalritec.stashapp.ui.onboarding.v4;

/**
 * Marker type that the activity component is cast to; no methods declared.
 */
public interface OnBoardingV4Activity_GeneratedInjector {}
