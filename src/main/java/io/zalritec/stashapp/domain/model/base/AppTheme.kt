/*
 * Themes to choose from, each linking a key and a title to an AppCompat night mode. fromKey turns
 * a key back into a theme.
 */
package io.zalritec.stashapp.domain.model.base

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.core.domain.model.EnumWithKey

enum class AppTheme(
    override val key: String,
    @StringRes val titleRes: Int,
    @AppCompatDelegate.NightMode val modeValue: Int,
) : EnumWithKey {
    SYSTEM("system", R.string.theme_system, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM),
    LIGHT("light", R.string.theme_light, AppCompatDelegate.MODE_NIGHT_NO),
    DARK("dark", R.string.theme_dark, AppCompatDelegate.MODE_NIGHT_YES);

    companion object {
        /**
         * Matching is exact, so "dark" gives DARK, but null, "Dark" or any unknown key gives
         * SYSTEM.
         */
        fun fromKey(key: String?): AppTheme {
            return entries.find { key == it.key } ?: SYSTEM
        }
    }
}
