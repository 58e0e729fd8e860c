/*
 * Defines four profile pages, each with a string key from EnumWithKey and a string resource for
 * its title.
 */
package io.zalritec.stashapp.ui.profile

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.core.domain.model.EnumWithKey

@Immutable
internal enum class Page(
    override val key: String,
    @StringRes val titleRes: Int
) : EnumWithKey {
    /**
     * Declaration order sets ordinal and the order of entries, from Games at 0 to Statistics at 3.
     */
    Games(
        key = "games",
        titleRes = R.string.profile_games
    ),
    Collections(
        key = "collections",
        titleRes = R.string.common_collections
    ),
    Reviews(
        key = "reviews",
        titleRes = R.string.common_reviews
    ),
    Statistics(
        key = "statistics",
        titleRes = R.string.profile_statistics
    )
}
