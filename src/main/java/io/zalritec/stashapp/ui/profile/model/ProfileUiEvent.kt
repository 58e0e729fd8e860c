/*
 * Enumerates the user actions and lifecycle signals the profile screen sends as UiEvent values.
 * Actions without data are data objects, so each has one instance, while OpenSettings and
 * SendUserReport carry fields and compare by them. Since the interface is sealed, a when over
 * ProfileUiEvent can cover every case without an else branch.
 */
package io.zalritec.stashapp.ui.profile.model

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiEvent
import io.zalritec.stashapp.domain.model.Reason

@Stable
sealed interface ProfileUiEvent : UiEvent {

    @Immutable
    data object ScreenLoad : ProfileUiEvent

    @Immutable
    data object FollowersClick : ProfileUiEvent

    @Immutable
    data object FollowingClick : ProfileUiEvent

    @Immutable
    data object LeaderboardClick : ProfileUiEvent

    @Immutable
    data object MigrationClick : ProfileUiEvent

    @Immutable
    data object MigrationLockedClick : ProfileUiEvent

    @Immutable
    data class OpenSettings(val cause: Cause) : ProfileUiEvent {

        /**
         * Records which control opened settings, so the avatar tap and the settings action share
         * one event type.
         */
        enum class Cause {
            Avatar,
            SettingsAction
        }
    }

    @Immutable
    data object RefreshUser : ProfileUiEvent

    @Immutable
    data object ReportUser : ProfileUiEvent

    /**
     * Carries the chosen Reason with a free-text comment, and two reports are equal only when both
     * fields match.
     */
    @Immutable
    data class SendUserReport(val reason: Reason, val comment: String) : ProfileUiEvent

    @Immutable
    data object ShareUser : ProfileUiEvent

    @Immutable
    data object UnblockUser : ProfileUiEvent

    @Immutable
    data object BlockUser : ProfileUiEvent

    @Immutable
    data object ImportGamesClick : ProfileUiEvent

    @Immutable
    data object UnfollowUser : ProfileUiEvent

    @Immutable
    data object FollowUser : ProfileUiEvent

    @Immutable
    data object Top9Click : ProfileUiEvent
}
