/*
 * Lists the events the screen sends the view model: screen load, picking a source or target
 * status, starting the migration, and restarting the app.
 */
package io.zalritec.stashapp.ui.profile.status_migration.model

import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiEvent
import io.zalritec.stashapp.domain.model.review.GameStatus

sealed interface StatusMigrationUiEvent: UiEvent {
    data object ScreenLoad: StatusMigrationUiEvent
    data class FromStatusSelect(val status: GameStatus): StatusMigrationUiEvent
    data class ToStatusSelect(val status: GameStatus): StatusMigrationUiEvent
    data object StartMigrationClick: StatusMigrationUiEvent
    data object RestartClick: StatusMigrationUiEvent
}
