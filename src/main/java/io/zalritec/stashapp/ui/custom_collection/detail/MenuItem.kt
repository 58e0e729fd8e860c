/*
 * Defines the three entries of a dropdown menu, each supplying the key, icon and title resource
 * that DropdownItem asks for. @Immutable lets Compose treat instances as stable.
 */
package io.zalritec.stashapp.ui.custom_collection.detail

import androidx.compose.runtime.Immutable
import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.ui.compose.components.dropdown.DropdownItem

/**
 * labelRes stays private and reaches callers only through titleRes, which returns it unchanged.
 */
@Immutable
enum class MenuItem(
    override val key: String,
    override val iconRes: Int,
    private val labelRes: Int,
) : DropdownItem {
    Edit(
        key = "edit",
        iconRes = R.drawable.ic_edit,
        labelRes = R.string.action_edit,
    ),
    Remove(
        key = "remove",
        iconRes = R.drawable.ic_remove,
        labelRes = R.string.action_remove,
    ),
    Share(
        key = "share",
        iconRes = R.drawable.ic_share_new,
        labelRes = R.string.action_share,
    );

    /**
     * iconRes is always non-null here, though the interface allows null.
     */
    override val titleRes: Int get() = labelRes
}
