/*
 * Supplies the single dropdown entry, Disconnect, as a DropdownItem that pairs a string key with a
 * drawable icon id and a string title id.
 */
package io.zalritec.stashapp.ui.profile.importation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.ui.compose.components.dropdown.DropdownItem

@Immutable
internal enum class MenuItem(
    override val key: String,
    @DrawableRes override val iconRes: Int,
    @StringRes override val titleRes: Int
) : DropdownItem {
    Disconnect(
        key = "disconnect",
        iconRes = R.drawable.ic_block,
        titleRes = R.string.action_disconnect
    )
}
