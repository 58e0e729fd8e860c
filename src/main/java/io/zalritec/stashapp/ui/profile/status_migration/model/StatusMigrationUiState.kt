/*
 * Holds the screen state: the chosen statuses, null until picked, and the loading and restart
 * flags.
 */
package io.zalritec.stashapp.ui.profile.status_migration.model

import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiState
import io.zalritec.stashapp.domain.model.review.GameStatus

data class StatusMigrationUiState(
    val fromStatus: GameStatus?,
    val toStatus: GameStatus?,
    val loading: Boolean,
    val restartEnable: Boolean
): UiState
