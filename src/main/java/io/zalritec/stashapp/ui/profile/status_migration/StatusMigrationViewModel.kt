/*
 * Holds the migration screen state and turns its events into state changes, analytics logs, the
 * migration call and one-shot effects. Status taps only update fromStatus or toStatus.
 * StartMigrationClick reads both, runs MigrateStatusGamesInteractor inside launchWithLoading and
 * then sets restartEnable. RestartClick sends the Restart effect, which the screen answers with a
 * process restart. Errors that reach onError become the SomeError effect, which the screen shows
 * as a toast.
 */
package io.zalritec.stashapp.ui.profile.status_migration

import io.zalritec.stashapp.core.data.model.AppError
import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.MviViewModel
import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiEffect
import io.zalritec.stashapp.data.analytics.AnalyticsManager
import io.zalritec.stashapp.domain.interactors.account.MigrateStatusGamesInteractor
import io.zalritec.stashapp.ui.profile.status_migration.model.StatusMigrationEffect
import io.zalritec.stashapp.ui.profile.status_migration.model.StatusMigrationUiEvent
import io.zalritec.stashapp.ui.profile.status_migration.model.StatusMigrationUiState
import javax.inject.Inject
import kotlinx.coroutines.flow.update

/**
 * The screen starts with nothing chosen, no loading and no restart offered.
 */
class StatusMigrationViewModel @Inject constructor(
    private val analytics: AnalyticsManager,
    private val migrateStatusGamesInteractor: MigrateStatusGamesInteractor
) : MviViewModel<StatusMigrationUiState, StatusMigrationUiEvent, UiEffect>(
    StatusMigrationUiState(
        fromStatus = null,
        toStatus = null,
        loading = false,
        restartEnable = false
    )
) {

    override fun onError(error: AppError) {
        sendEffect(StatusMigrationEffect.SomeError)
    }

    /**
     * Changes only the loading flag and leaves the chosen statuses and restartEnable as they are.
     */
    override fun setLoading(loading: Boolean) {
        mutableState.update {
            it.copy(loading = loading)
        }
    }

    override fun handleEvent(event: StatusMigrationUiEvent) {
        when (event) {
            StatusMigrationUiEvent.ScreenLoad -> {
                analytics.logScreenView("status_migration")
            }

            is StatusMigrationUiEvent.FromStatusSelect -> {
                // Picking again replaces the previous source, and no event here sets it back to
                // null.
                mutableState.update {
                    it.copy(fromStatus = event.status)
                }
            }

            is StatusMigrationUiEvent.ToStatusSelect -> {
                mutableState.update {
                    it.copy(toStatus = event.status)
                }
            }

            StatusMigrationUiEvent.StartMigrationClick -> {
                // Reads a snapshot of the current state. If either status is still null, the click
                // is ignored, with no logging and no migration.
                val fromStatus = state.value.fromStatus
                val toStatus = state.value.toStatus
                if (fromStatus != null && toStatus != null) {
                    // Joins the two status keys with an arrow; for example, keys a and b give "a
                    // -> b".
                    val data = "${fromStatus.key} -> ${toStatus.key}"
                    analytics.logPrefixedEvent(
                        prefix = "status_migration",
                        name = "start_migration_click",
                        params = mapOf(
                            "data" to data
                        )
                    )
                    launchWithLoading {
                        migrateStatusGamesInteractor(
                            fromStatus = fromStatus,
                            toStatus = toStatus
                        )
                        // Runs only after the interactor call returns without throwing, so
                        // restartEnable marks a finished migration.
                        mutableState.update {
                            it.copy(restartEnable = true)
                        }
                    }
                }
            }

            StatusMigrationUiEvent.RestartClick -> {
                sendEffect(StatusMigrationEffect.Restart)
            }
        }
    }

    companion object
}
