/*
 * Models profile games rows as a sealed hierarchy: count cards for archived or owned games, and
 * game lists with reviews grouped by play status.
 */
package io.zalritec.stashapp.ui.profile.games.model

import androidx.compose.runtime.Immutable
import io.zalritec.stashapp.domain.model.game.GameWithReview
import kotlinx.collections.immutable.PersistentList

@Immutable
sealed class ProfileGamesItem(
    val tag: Any,
    type: Any
) {
    /**
     * Built from tag and type's string form, so an Owned GamesTypeCard gets
     * "games_type_card_Owned"; the two subclasses use different tags.
     */
    val key = "${tag}_$type"

    @Immutable
    data class GamesTypeCard(
        val type: Type,
        val count: Int
    ) : ProfileGamesItem(tag = "games_type_card", type = type) {
        enum class Type {
            Archived,
            Owned
        }
    }

    @Immutable
    data class GamesList(
        val type: Type,
        val count: Int,
        val items: PersistentList<GameWithReview>
    ) : ProfileGamesItem(tag = "games_list", type = type) {
        enum class Type {
            Want,
            Playing,
            Beaten
        }
    }
}
