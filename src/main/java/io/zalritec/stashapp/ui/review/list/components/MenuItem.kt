/*
 * Declares the review list's dropdown entries, Share, Block and Report, each implementing
 * DropdownItem with its own string key, drawable icon id and string title id.
 */
package io.zalritec.stashapp.ui.review.list.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.ui.compose.components.dropdown.DropdownItem

/**
 * Declaration order sets each ordinal and the order of entries, so reordering the constants
 * reorders any list built from entries.
 */
@Immutable
enum class MenuItem(
    override val key: String,
    @DrawableRes override val iconRes: Int,
    @StringRes override val titleRes: Int
) : DropdownItem {
    Share(
        key = "share",
        iconRes = R.drawable.ic_share_new,
        titleRes = R.string.action_share
    ),
    Block(
        key = "block",
        iconRes = R.drawable.ic_block,
        titleRes = R.string.action_block
    ),
    Report(
        key = "report",
        iconRes = R.drawable.ic_report,
        titleRes = R.string.action_report
    )
}
