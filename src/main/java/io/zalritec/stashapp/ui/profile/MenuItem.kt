/*
 * Defines the profile dropdown menu entries through the DropdownItem contract, each pairing a
 * string key with a drawable and a string resource. The enum only carries data and decides nothing
 * about which entries appear. All eleven keys are distinct, so an entry can be told apart by its
 * key alone.
 */
package io.zalritec.stashapp.ui.profile

import androidx.compose.runtime.Immutable
import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.ui.compose.components.dropdown.DropdownItem

@Immutable
internal enum class MenuItem(
    override val key: String,
    override val iconRes: Int,
    override val titleRes: Int
) : DropdownItem {
    Share(
        key = "share",
        iconRes = R.drawable.ic_share_new,
        titleRes = R.string.action_share
    ),
    Settings(
        key = "settings",
        iconRes = R.drawable.ic_gear,
        titleRes = R.string.settings_title
    ),
    Leaderboard(
        key = "leaderboard",
        iconRes = R.drawable.ic_trophy,
        titleRes = R.string.leader_title
    ),
    /**
     * Follow and Unfollow, like Block and Unblock, form opposite pairs with their own keys and
     * icons.
     */
    Follow(
        key = "follow",
        iconRes = R.drawable.ic_follow,
        titleRes = R.string.action_follow
    ),
    Unfollow(
        key = "unfollow",
        iconRes = R.drawable.ic_unfollow,
        titleRes = R.string.action_unfollow
    ),
    Block(
        key = "block",
        iconRes = R.drawable.ic_block,
        titleRes = R.string.action_block
    ),
    Unblock(
        key = "unblock",
        iconRes = R.drawable.ic_unblock,
        titleRes = R.string.action_unblock
    ),
    Report(
        key = "report",
        iconRes = R.drawable.ic_report,
        titleRes = R.string.action_report
    ),
    Migration(
        key = "migration",
        iconRes = R.drawable.ic_statuses_migration,
        titleRes = R.string.migration_title
    ),
    /**
     * Uses the same title as Migration but its own key and a locked icon, so both read the same in
     * the menu yet stay distinct.
     */
    MigrationLocked(
        key = "migration_locked",
        iconRes = R.drawable.ic_statuses_migration_locked,
        titleRes = R.string.migration_title
    ),
    ImportGames(
        key = "import_games",
        iconRes = R.drawable.ic_import,
        titleRes = R.string.importation_title
    )
}
