/*
 * User and lifecycle inputs for the randomization screen; FilterChange carries both flag values
 * together, and AnimationComplete is what clears the animation flag that RandomizeClick sets.
 */
package io.zalritec.stashapp.ui.profile.randomization.model

import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiEvent

sealed interface RandomizationUiEvent : UiEvent {

    data object ScreenLoad : RandomizationUiEvent

    data class FilterChange(
        val released: Boolean,
        val owned: Boolean,
    ) : RandomizationUiEvent

    data object ShareClick : RandomizationUiEvent

    data object GameClick : RandomizationUiEvent

    data object RandomizeClick : RandomizationUiEvent

    data object AnimationComplete : RandomizationUiEvent

}
