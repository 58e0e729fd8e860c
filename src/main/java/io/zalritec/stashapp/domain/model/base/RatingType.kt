/*
 * Rating modes, each with a key and a title resource. fromKey turns a key back into a mode.
 */
package io.zalritec.stashapp.domain.model.base

import androidx.annotation.StringRes
import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.core.domain.model.EnumWithKey

enum class RatingType(
    override val key: String,
    @StringRes val titleRes: Int
) : EnumWithKey {

    STANDARD("standard", R.string.rating_standard),
    ADVANCED("advanced", R.string.rating_advanced);

    companion object {
        /**
         * Matching is exact, so "advanced" gives ADVANCED, and null or any unknown key gives
         * STANDARD.
         */
        fun fromKey(key: String?): RatingType {
            return entries.find { key == it.key } ?: STANDARD
        }
    }
}
