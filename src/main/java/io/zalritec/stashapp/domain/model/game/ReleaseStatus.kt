/*
 * Lists the release stages a game can be in, each with a numeric id and a string resource for its
 * label. Ids skip 1: RELEASED is 0 and the rest run 2 to 8, so ordinal equals id only for
 * RELEASED.
 */
package io.zalritec.stashapp.domain.model.game

import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.core.domain.model.EnumWithId

enum class ReleaseStatus(
    override val id: Int,
    val nameResId: Int
) : EnumWithId {
    RELEASED(
        id = 0,
        nameResId = R.string.release_released
    ),
    ALPHA(
        id = 2,
        nameResId = R.string.release_alpha
    ),
    BETA(
        id = 3,
        nameResId = R.string.release_beta
    ),
    EARLY_ACCESS(
        id = 4,
        nameResId = R.string.release_early_access
    ),
    OFFLINE(
        id = 5,
        nameResId = R.string.release_offline
    ),
    CANCELED(
        id = 6,
        nameResId = R.string.release_cancelled
    ),
    RUMORED(
        id = 7,
        nameResId = R.string.release_rumored
    ),
    DELISTED(
        id = 8,
        nameResId = R.string.release_delisted
    )
}
