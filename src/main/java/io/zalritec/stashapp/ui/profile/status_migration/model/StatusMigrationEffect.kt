/*
 * Lists the one-shot effects sent to the screen: restart the app, or show an error.
 */
package io.zalritec.stashapp.ui.profile.status_migration.model

import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiEffect

sealed class StatusMigrationEffect: UiEffect {
    data object Restart: StatusMigrationEffect()
    data object SomeError: StatusMigrationEffect()
}
