package io.zalritec.stashapp.domain.interactors.game

import io.zalritec.stashapp.data.repository.GameRepository
import io.zalritec.stashapp.domain.model.filter.FilterGameCategory
import io.zalritec.stashapp.domain.model.game.Category
import io.zalritec.stashapp.domain.model.game.GameWithReview

class SearchGameInteractor(
    private val gameRepository: GameRepository
) {
    /**
     * One page of games whose name matches the query. ALL sends no category filter; the other
     * categories send their game categories' ids in the catalogue filter's form (FilterData):
     * games the main games, DLCs the add-ons and expansions, e.g. "gameCategory:1,2;".
     */
    suspend operator fun invoke(
        query: String,
        category: FilterGameCategory,
        limit: Int,
        offset: Int,
    ): List<GameWithReview> = gameRepository.searchGamesByName(
        query = query,
        limit = limit,
        offset = offset,
        filter = when (category) {
            FilterGameCategory.ALL -> ""
            FilterGameCategory.GAMES -> "gameCategory:${Category.MAIN_GAME.id};"
            FilterGameCategory.DLC -> "gameCategory:${Category.DLC_ADDON.id},${Category.EXPANSION.id};"
        },
    )
}
