/*
 * Serializable navigation keys for the two root destinations: the start screen and onboarding.
 */
package io.zalritec.stashapp.ui.onboarding.v4

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

sealed interface RootKey : NavKey {
    @Serializable
    data object Start : RootKey

    @Serializable
    data object Onboarding : RootKey
}
