/*
 * Declares the three entries of a comment's dropdown menu. Each one fills the DropdownItem
 * contract with a key string, an icon and a title resource, and the menu lists them in the order
 * they are declared.
 */
package io.zalritec.stashapp.ui.review.comments.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import io.zalritec.stashapp.R
import io.zalritec.stashapp.ui.compose.components.dropdown.DropdownItem

/**
 * The long-press menu of a comment: Reply, Remove, Report in declaration order.
 */
@Immutable
enum class MenuItem(
    override val key: String,
    @DrawableRes override val iconRes: Int,
    @StringRes override val titleRes: Int
) : DropdownItem {
    Reply(
        key = "reply",
        iconRes = R.drawable.ic_comment_medium,
        titleRes = R.string.action_replay_review
    ),
    Remove(
        key = "remove",
        iconRes = R.drawable.ic_remove,
        titleRes = R.string.action_remove
    ),
    Report(
        key = "report",
        iconRes = R.drawable.ic_report,
        titleRes = R.string.action_report
    )
}
