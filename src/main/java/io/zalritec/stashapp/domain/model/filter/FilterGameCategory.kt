/*
 * Options for the game category filter, each acting as a DropdownItem with a lowercase key and a
 * string resource label.
 */
package io.zalritec.stashapp.domain.model.filter

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.ui.compose.components.dropdown.DropdownItem

enum class FilterGameCategory(
    override val key: String,
    @StringRes val labelRes: Int
): DropdownItem {
    ALL(key = "all", labelRes = R.string.filter_category_all),
    GAMES(key = "main", labelRes = R.string.filter_category_games),
    DLC(key = "dlc", labelRes = R.string.filter_category_dlcs);

    /**
     * No option shows an icon, since this value is null for every entry.
     */
    @DrawableRes
    override val iconRes: Int? = null

    /**
     * The dropdown title reuses the same string resource as labelRes.
     */
    override val titleRes: Int get() = labelRes
}
