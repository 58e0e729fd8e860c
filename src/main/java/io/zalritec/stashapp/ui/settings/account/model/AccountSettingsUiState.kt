/*
 * Screen state is either Initial, with no fields, or Data with the profile fields and flags.
 */
package io.zalritec.stashapp.ui.settings.account.model

import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiState
import kotlinx.collections.immutable.ImmutableList

sealed interface AccountSettingsUiState : UiState {
    data object Initial : AccountSettingsUiState
    /**
     * Platforms here are plain strings, unlike the Platform objects used in events and effects.
     */
    data class Data(
        val isLoading: Boolean,
        val isChanged: Boolean,
        val fullName: String,
        val login: String,
        val email: String,
        val bio: String,
        val platforms: ImmutableList<String>,
        val isClosed: Boolean,
    ) : AccountSettingsUiState
}
