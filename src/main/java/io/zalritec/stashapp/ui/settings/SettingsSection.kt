/*
 * Lists the settings screen's sections, each pairing a title string, an icon drawable and a
 * navigation action id. The enum is marked immutable for Compose. Its declaration order is the
 * order values() returns, so any list built from values() shows Account first and Legal last.
 */
package io.zalritec.stashapp.ui.settings

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import io.zalritec.games.tracker.stashapp.R

@Immutable
enum class SettingsSection(
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int,
    @IdRes val destinationId: Int
) {
    Account(
        R.string.settings_section_account,
        R.drawable.ic_user,
        R.id.action_settings_to_account
    ),
    Appearance(
        R.string.settings_section_appearance,
        R.drawable.ic_palette,
        R.id.action_settings_to_appearance
    ),
    Notifications(
        R.string.settings_section_notifications,
        R.drawable.ic_notifications,
        R.id.action_settings_to_notifications
    ),
    Help(
        R.string.settings_section_help,
        R.drawable.ic_help,
        R.id.action_settings_to_help
    ),
    Legal(
        R.string.settings_section_legal,
        R.drawable.ic_legal,
        R.id.action_settings_to_legal
    )
}
