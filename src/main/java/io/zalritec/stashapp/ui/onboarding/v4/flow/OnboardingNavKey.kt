/*
 * Serializable singleton navigation keys, one for each onboarding step, grouped under a sealed
 * interface so every destination is known.
 */
package io.zalritec.stashapp.ui.onboarding.v4.flow

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

sealed interface OnboardingNavKey : NavKey {

    @Serializable
    data object NotPlay : OnboardingNavKey

    @Serializable
    data object Platforms : OnboardingNavKey

    @Serializable
    data object Goals : OnboardingNavKey
}
