/*
 * Models a rating as either a critics or a users score, each pairing a value with fixed icon and
 * string resources for display.
 */
package io.zalritec.stashapp.domain.model.game

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import io.zalritec.stashapp.R

sealed interface Score {
    val value: Float
    @get:DrawableRes val iconRes: Int
    @get:StringRes val titleRes: Int
    @get:StringRes val subtitleRes: Int
    @get:StringRes val labelRes: Int

    /**
     * Only a value of exactly 0f counts as no score; any other value, negatives included, counts
     * as present.
     */
    val hasValue: Boolean
        get() = value != 0f

    data class Critics(override val value: Float) : Score {
        override val iconRes = R.drawable.ic_metacritic
        override val titleRes = R.string.metacritic
        override val subtitleRes = R.string.critics
        override val labelRes = R.string.metacritic_score
    }

    data class Users(override val value: Float) : Score {
        override val iconRes = R.drawable.ic_igdb
        override val titleRes = R.string.igdb
        override val subtitleRes = R.string.users
        override val labelRes = R.string.igdb_score
    }
}
