/*
 * Defines the entries of the game detail dropdown menu, in declaration order. Each entry supplies
 * a key, an optional icon and a title through the DropdownItem interface.
 */
package io.zalritec.stashapp.ui.game.detail

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.ui.compose.components.dropdown.DropdownItem

/**
 * Marked Immutable so Compose can treat these values as stable and skip recomposing when they have
 * not changed.
 */
@Immutable
enum class MenuItem(
    override val key: String,
    @DrawableRes override val iconRes: Int?,
    @StringRes override val titleRes: Int
) : DropdownItem {
    ViewInStores(
        key = "view_in_stores",
        iconRes = R.drawable.ic_stores,
        titleRes = R.string.game_view_in_stores
    ),
    Share(
        key = "share",
        iconRes = R.drawable.ic_share_new,
        titleRes = R.string.action_share
    ),
    Contribute(
        key = "contribute",
        iconRes = R.drawable.ic_edit,
        titleRes = R.string.action_contribute
    );
}
