/*
 * Names the bottom sheet kinds for status migration; it holds one kind.
 */
package io.zalritec.stashapp.ui.profile.status_migration

internal enum class BottomSheetType {
    GamesMigrationConfirmation
}
