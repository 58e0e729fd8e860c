/*
 * Describes the content a share image is made from: a suggested game with a title, or a user's
 * review of a game. Each variant exposes its game and a fixed key string.
 */
package io.zalritec.stashapp.ui.share.model

import android.os.Parcelable
import io.zalritec.stashapp.domain.model.game.Game
import io.zalritec.stashapp.domain.model.review.Review
import io.zalritec.stashapp.utils.deep_link.DeeplinkUtil
import kotlinx.parcelize.Parcelize

sealed interface ShareImageType : Parcelable {

    val game: Game

    val key: String

    @Parcelize
    data class NextGame(
        val title: String,
        override val game: Game,
    ) : ShareImageType {
        /**
         * Built from game.slug at construction. It is not a constructor parameter, so Parcelize
         * does not write it and it is recomputed after unparceling.
         */
        val url: String =
            "https://share.example/games/${game.slug}"

        override val key: String
            get() = "random_game"
    }

    @Parcelize
    data class GameReview(
        override val game: Game,
        val review: Review,
        val userLogin: String,
    ) : ShareImageType {

        /**
         * Recomputed from slug and userLogin after unparceling, as it is outside the constructor.
         */
        val deeplink = DeeplinkUtil.buildReviewUrl(game.slug, userLogin)

        override val key: String
            get() = "game_review"
    }
}
