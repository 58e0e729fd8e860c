/*
 * Loads one page of games for a GameListType. It dispatches on the type to the game, feed or event
 * repository, and limit and offset always pass through unchanged. The filter is turned into a
 * query string, a sort field and a sort direction for the list kinds that take them. Account, user
 * and event lists demand both sort values and throw IllegalArgumentException from requireNotNull
 * when either is missing; account and user lists also need a non-null query string. Catalog and
 * info-tag lists fall back to default sorts. The result type is whatever the chosen repository
 * call returns.
 */
package io.zalritec.stashapp.domain.interactors.game

import io.zalritec.stashapp.data.repository.EventRepository
import io.zalritec.stashapp.data.repository.FeedRepository
import io.zalritec.stashapp.data.repository.GameRepository
import io.zalritec.stashapp.domain.model.filter.FilterData
import io.zalritec.stashapp.domain.model.filter.SortField
import io.zalritec.stashapp.domain.model.game.GameListType

class GetGameListInteractor(
    private val gameRepository: GameRepository,
    private val feedRepository: FeedRepository,
    private val eventRepository: EventRepository
) {

    /**
     * The when is an expression with no else, so each new GameListType subtype needs its own
     * branch here. AccountStatusGames and AccountOwnedGames make the same getAccountGames call and
     * differ only in the type argument. The two user kinds pass userId as userSlug and don't pass
     * the type. ByInfoTag always takes the default direction of its sort field and ignores
     * filter.sortDirection. GameCatalog prefers filter.sortDirection and only falls back to the
     * field's default. For example, with no sort field, ByInfoTag orders by POPULARITY.value with
     * POPULARITY's default direction, while GameCatalog orders by GAME_NAME. LinkedGames converts
     * itemId with toLong.
     */
    suspend operator fun invoke(
        type: GameListType,
        limit: Int = 30,
        offset: Int = 0,
        filter: FilterData = FilterData()
    ) = when (type) {
        is GameListType.General -> gameRepository.getGamesBySlug(
            slug = type.slug,
            limit = limit,
            offset = offset,
            query = filter.toQueryString()
        )

        is GameListType.ByGame -> gameRepository.getGamesByGame(
            gameName = type.category,
            id = type.gameId,
            limit = limit,
            offset = offset
        )

        is GameListType.ByCompany -> gameRepository.getGamesByCompany(
            companyName = type.category,
            id = type.companyId,
            limit = limit,
            offset = offset
        )

        is GameListType.AccountStatusGames -> gameRepository.getAccountGames(
            limit = limit,
            offset = offset,
            orderBy = requireNotNull(filter.sortField?.value),
            type = type,
            orderDirection = requireNotNull(filter.sortDirection?.value),
            query = requireNotNull(filter.toQueryString()),
        )

        is GameListType.AccountOwnedGames -> gameRepository.getAccountGames(
            limit = limit,
            offset = offset,
            orderBy = requireNotNull(filter.sortField?.value),
            type = type,
            orderDirection = requireNotNull(filter.sortDirection?.value),
            query = requireNotNull(filter.toQueryString()),
        )

        is GameListType.UserStatusGames -> gameRepository.getUserGames(
            userSlug = type.userId,
            limit = limit,
            offset = offset,
            orderBy = requireNotNull(filter.sortField?.value),
            orderDirection = requireNotNull(filter.sortDirection?.value),
            query = requireNotNull(filter.toQueryString()),
        )

        is GameListType.UserOwnedGames -> gameRepository.getUserGames(
            userSlug = type.userId,
            limit = limit,
            offset = offset,
            orderBy = requireNotNull(filter.sortField?.value),
            orderDirection = requireNotNull(filter.sortDirection?.value),
            query = requireNotNull(filter.toQueryString()),
        )

        is GameListType.ByInfoTag -> gameRepository.getCatalogGames(
            limit = limit,
            offset = offset,
            orderBy = (filter.sortField ?: SortField.POPULARITY).value,
            orderDirection = (filter.sortField ?: SortField.POPULARITY).defaultDirection.value,
            query = filter.toQueryString()
        )

        is GameListType.GameCatalog -> gameRepository.getCatalogGames(
            limit = limit,
            offset = offset,
            orderBy = (filter.sortField ?: SortField.GAME_NAME).value,
            orderDirection = (filter.sortDirection ?: (filter.sortField
                ?: SortField.GAME_NAME).defaultDirection).value,
            query = filter.toQueryString()
        )

        is GameListType.LinkedGames -> feedRepository.loadLinkedGames(
            itemId = type.itemId.toLong(),
            limit = limit,
            offset = offset
        )

        is GameListType.EventGames -> {
            // Event games take no query string, so only the filter's sort field and sort direction
            // reach the repository, and both must be set.
            eventRepository.loadEventGames(
                eventId = type.eventId,
                limit = limit,
                offset = offset,
                orderBy = requireNotNull(filter.sortField?.value),
                orderDirection = requireNotNull(filter.sortDirection?.value),
            )
        }
    }
}
