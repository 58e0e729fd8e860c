package io.zalritec.stashapp.ui.onboarding.v4.flow.steps.model

import io.zalritec.stashapp.ui.onboarding.v4.flow.OnboardingNavKey

/**
 * The onboarding steps in the order they are shown; the ordinal is the step's place in the
 * progress header and key names it in analytics ("ob_v4_" + key).
 */
enum class OnboardingStep(val key: String) {
    NOT_PLAY("not_play"),
    GOALS("goals"),
    PLATFORMS("platforms");

    companion object {
        val stepCount = entries.size

        fun fromNavKey(key: OnboardingNavKey): OnboardingStep = when (key) {
            OnboardingNavKey.NotPlay -> NOT_PLAY
            OnboardingNavKey.Goals -> GOALS
            OnboardingNavKey.Platforms -> PLATFORMS
        }
    }
}
