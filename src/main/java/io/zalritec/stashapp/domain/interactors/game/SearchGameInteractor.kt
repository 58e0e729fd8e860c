package io.zalritec.stashapp.domain.interactors.game

import io.zalritec.stashapp.data.repository.GameRepository
import io.zalritec.stashapp.domain.model.filter.FilterGameCategory
import io.zalritec.stashapp.domain.model.game.GameWithReview

class SearchGameInteractor(
    private val gameRepository: GameRepository
) {
    /**
     * One page of games whose name matches the query. ALL sends no category filter; the other
     * categories send their key, e.g. "gameCategory:dlc;".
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
        filter = if (category == FilterGameCategory.ALL) "" else "gameCategory:${category.key};",
    )
}
