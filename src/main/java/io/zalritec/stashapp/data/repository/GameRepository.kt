/*
 * Fetches games, reviews and related data from the REST service and maps the answers into domain
 * models. Most mappings use the platform list from PlatformRepository.getPlatforms, called anew
 * for each call. List calls return either bare item lists, which drop the server's paging values,
 * or a PagingResult that keeps limit, offset and total. Write calls push what the server returns
 * into local sources: like info into ReviewDataSources, and review changes into GameDataSources
 * and GameListDataSource through sync. Other observers then catch up without a new request, and a
 * failed request throws before any local update.
 */
package io.zalritec.stashapp.data.repository

import io.zalritec.stashapp.data.network.ApiRestService
import io.zalritec.stashapp.data.network.mapper.RelatedGamesComparator1
import io.zalritec.stashapp.data.network.mapper.RelatedGamesDescendingComparator
import io.zalritec.stashapp.data.network.mapper.toDetailGame
import io.zalritec.stashapp.data.network.mapper.toGamesWithReviews
import io.zalritec.stashapp.data.network.mapper.toLanguages
import io.zalritec.stashapp.data.network.mapper.toLikeInfo
import io.zalritec.stashapp.data.network.mapper.toReviewData
import io.zalritec.stashapp.data.network.mapper.toReviewDataList
import io.zalritec.stashapp.data.network.mapper.toUserDataList
import io.zalritec.stashapp.data.network.model.ExtraInfoApiModel
import io.zalritec.stashapp.data.network.model.ReviewDataApiModel
import io.zalritec.stashapp.data.network.model.game.DetailGameDataApiModel
import io.zalritec.stashapp.data.network.model.game.GameStatisticApiModel
import io.zalritec.stashapp.data.network.model.game.GameWithReviewApiModel
import io.zalritec.stashapp.data.network.model.game.TimeToBeatApiModel
import io.zalritec.stashapp.data.network.request.ChangeStatusRequest
import io.zalritec.stashapp.data.network.response.PagingResponse
import io.zalritec.stashapp.data.sources.GameDataSources
import io.zalritec.stashapp.data.sources.GameListDataSource
import io.zalritec.stashapp.data.sources.ReviewDataSources
import io.zalritec.stashapp.domain.model.base.PagingResult
import io.zalritec.stashapp.domain.model.filter.SortField
import io.zalritec.stashapp.domain.model.game.DetailGame
import io.zalritec.stashapp.domain.model.game.GameListType
import io.zalritec.stashapp.domain.model.game.GameWithReview
import io.zalritec.stashapp.domain.model.game.Language
import io.zalritec.stashapp.domain.model.game.RelatedGames
import io.zalritec.stashapp.domain.model.game.TimeToBeat
import io.zalritec.stashapp.domain.model.review.ExtraInfo
import io.zalritec.stashapp.domain.model.review.Review
import io.zalritec.stashapp.domain.model.review.ReviewData
import java.time.ZoneOffset
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.collections.immutable.toPersistentList

@Singleton
class GameRepository @Inject constructor(
    val apiService: ApiRestService,
    val dataSources: GameDataSources,
    val reviewDataSources: ReviewDataSources,
    val gameListDataSource: GameListDataSource,
    private val platformRepository: PlatformRepository,
) {
    /**
     * api and gameApi both return apiService, so all three names reach the same instance.
     */
    val api get() = apiService
    val gameApi get() = apiService

    /**
     * A null query is sent as an empty string; of the response, only items reach the caller.
     */
    suspend fun getGamesBySlug(slug: String, limit: Int, offset: Int, query: String?): List<GameWithReview> =
        apiService.getGamesByKey(slug, limit, offset, query.orEmpty())
            .items.toGamesWithReviews(platformRepository.getPlatforms())

    /**
     * gameName is the list of the game: versions, collection or similar.
     */
    suspend fun getGamesByGame(gameName: String, id: Long, limit: Int, offset: Int): List<GameWithReview> =
        apiService.getGameGamesByKey(gameName, id, limit, offset, "RELEASE_DATE", "ASC", "")
            .items.toGamesWithReviews(platformRepository.getPlatforms())

    /**
     * companyName is developers or publishers.
     */
    suspend fun getGamesByCompany(companyName: String, id: Long, limit: Int, offset: Int): List<GameWithReview> =
        apiService.getCompanyGames(companyName, id, limit, offset, "RELEASE_DATE", "DESC")
            .items.toGamesWithReviews(platformRepository.getPlatforms())

    /**
     * A first page also tells the list's observers which games it holds now.
     */
    suspend fun getAccountGames(
        limit: Int,
        offset: Int,
        orderBy: String,
        type: GameListType,
        orderDirection: String,
        query: String,
    ): List<GameWithReview> =
        apiService.getAccountStatuses(limit, offset, orderBy, orderDirection, query)
            .items.toGamesWithReviews(platformRepository.getPlatforms())
            .also { games ->
                if (offset == 0) gameListDataSource.retainGames(type, games.map { it.game.id })
            }

    /**
     * Same mapping as getAccountGames but without the first-page retain step, so loading another
     * user's list never calls gameListDataSource.
     */
    suspend fun getUserGames(
        userSlug: Long,
        limit: Int,
        offset: Int,
        orderBy: String,
        orderDirection: String,
        query: String,
    ): List<GameWithReview> =
        apiService.getUserStatuses(userSlug, limit, offset, orderBy, orderDirection, query)
            .items.toGamesWithReviews(platformRepository.getPlatforms())

    /**
     * As in getGamesBySlug, a null query becomes an empty string.
     */
    suspend fun getCatalogGames(
        limit: Int,
        offset: Int,
        orderBy: String,
        orderDirection: String,
        query: String?,
    ): List<GameWithReview> =
        apiService.searchGames(limit, offset, orderBy, orderDirection, query.orEmpty())
            .items.toGamesWithReviews(platformRepository.getPlatforms())

    /**
     * Here the query comes first, and the filter string is passed through unchanged.
     */
    suspend fun searchGamesByName(query: String, limit: Int, offset: Int, filter: String): List<GameWithReview> =
        apiService.searchGamesByName(query, limit, offset, filter)
            .items.toGamesWithReviews(platformRepository.getPlatforms())

    /**
     * Detail mapping also needs the platform list, so each call waits on getPlatforms too.
     */
    suspend fun getDetailGame(gameId: Long): DetailGame =
        apiService.getGame(gameId).toDetailGame(platformRepository.getPlatforms())

    /**
     * Returned as the API model, with no domain mapping.
     */
    suspend fun getGameStatistic(gameId: Long): GameStatisticApiModel = apiService.getGameStatusStatistic(gameId)

    suspend fun getLanguages(): List<Language> = apiService.getLanguageSupports().toLanguages()

    /**
     * Add-ons and the other versions of a game, each group by release date: add-ons and episodes
     * oldest first, new versions newest first.
     */
    suspend fun getRelatedGames(gameId: Long): RelatedGames {
        // One request carries every related group, and each group may be null.
        val related = apiService.getRelatedGames(gameId)
        val platforms = platformRepository.getPlatforms()
        // Null groups count as empty, and items of all groups are merged before sorting, so the
        // comparator orders one sequence. Example: dlcs with one game and packs with two give one
        // addons list of three. Sorting runs on API models, before platform mapping.
        fun group(vararg lists: PagingResponse<GameWithReviewApiModel>?, comparator: Comparator<GameWithReviewApiModel>) =
            lists.flatMap { it?.items.orEmpty() }.sortedWith(comparator).toGamesWithReviews(platforms).toPersistentList()
        // with(related) lets the group names below read as the response's fields.
        return with(related) {
            // addons and updatedVersions each merge six groups; episodes and seasons each come
            // from one.
            RelatedGames(
                addons = group(dlcs, expansions, standaloneExpansions, mods, bundledGames, packs, comparator = RelatedGamesComparator1()),
                updatedVersions = group(update, remakes, remasters, expandedGames, ports, forks, comparator = RelatedGamesDescendingComparator()),
                episodes = group(episodes, comparator = RelatedGamesComparator1()),
                seasons = group(seasons, comparator = RelatedGamesComparator1()),
            )
        }
    }

    /**
     * Takes (offset, limit) but the API call takes (limit, offset); the raw API response is
     * returned.
     */
    suspend fun getAccountReviews(offset: Int, limit: Int) = apiService.getAccountReviews(limit, offset)

    /**
     * Paged through toReviewPage, unlike the game list calls that drop the paging values.
     */
    suspend fun getLatestReviews(limit: Int, offset: Int): PagingResult<ReviewData> =
        apiService.getLatestReviews(limit, offset).toReviewPage()

    /**
     * listType is the review list: want, played or reviews.
     */
    suspend fun getReviews(
        listType: String,
        gameId: Long,
        sortField: SortField,
        sortDirection: SortField.SortDirection,
        offset: Int,
        limit: Int,
    ): PagingResult<ReviewData> =
        apiService.getGameListByType(listType, gameId, limit, offset, sortField.value, sortDirection.value)
            .toReviewPage()

    /**
     * Shared by getLatestReviews and getReviews; the server's limit, offset and total are kept
     * beside the mapped items.
     */
    private suspend fun PagingResponse<ReviewDataApiModel>.toReviewPage() =
        PagingResult(items.toReviewDataList(platformRepository.getPlatforms()), limit, offset, total)

    /**
     * A review is addressed by the game's slug and its author's login, the order in which
     * GetReviewInteractor's callers (review detail, comments) pass them.
     */
    suspend fun getReview(slug: String, userLogin: String) =
        apiService.getGameReviewBySlugAndUser(gameSlug = slug, userLogin = userLogin)

    /**
     * reviewId is the id of the review's author. The new like count reaches every observer of the
     * review.
     */
    suspend fun likeReview(gameId: Long, reviewId: Long): ReviewData =
        apiService.likeReview(reviewId, gameId).also {
            // Runs on the server's answer before domain mapping, so observers get the new like
            // info even if that mapping throws.
            reviewDataSources.updateLikeInfo(reviewId, gameId, it.likeInfo.toLikeInfo())
        }.toReviewData(platformRepository.getPlatforms())

    /**
     * Mirror of likeReview: this function takes (gameId, reviewId) while the API call takes
     * (reviewId, gameId).
     */
    suspend fun unlikeReview(gameId: Long, reviewId: Long): ReviewData =
        apiService.unlikeReview(reviewId, gameId).also {
            reviewDataSources.updateLikeInfo(reviewId, gameId, it.likeInfo.toLikeInfo())
        }.toReviewData(platformRepository.getPlatforms())

    /**
     * The API call takes (gameId, reviewId, limit, offset), while this function takes reviewId
     * first and offset before limit.
     */
    suspend fun getLikedUserList(reviewId: Long, gameId: Long, offset: Int, limit: Int) =
        apiService.getReviewLikes(gameId, reviewId, limit, offset).let {
            // Keeps the server's paging values alongside the mapped users.
            PagingResult(items = it.items.toUserDataList(), limit = it.limit, offset = it.offset, total = it.total)
        }

    /**
     * oldReview is the state before the change; the lists and screens that show the game are
     * brought up to the saved state.
     */
    suspend fun updateReview(gameId: Long, oldReview: Review?, review: Review): DetailGame =
        apiService.setGameStatus(gameId, review.toChangeStatusRequest()).let { sync(it, oldReview) }

    /**
     * Passes the review being deleted to sync as oldReview, the slot that updateReview fills with
     * the pre-change state.
     */
    suspend fun deleteGameReview(gameId: Long, review: Review): DetailGame =
        apiService.deleteGameStatus(gameId).let { sync(it, review) }

    /**
     * Each duration goes as whole seconds, and a null stays null rather than 0; for example, 1 h
     * 30 min sends 5400.
     */
    suspend fun submitTimeToBeat(gameId: Long, ttb: TimeToBeat): DetailGame =
        apiService.setTimeToBeat(
            gameId,
            TimeToBeatApiModel(
                mainStory = ttb.mainStory?.inWholeSeconds,
                mainPlusExtras = ttb.mainPlusExtras?.inWholeSeconds,
                fullComplete = ttb.fullComplete?.inWholeSeconds,
            )
        ).toDetailGame(platformRepository.getPlatforms())

    /**
     * The answer of the delete call is mapped the same way as submitTimeToBeat's, so the caller
     * gets the server's updated game detail.
     */
    suspend fun clearTimeToBeat(gameId: Long): DetailGame =
        apiService.deleteTimeToBeat(gameId).toDetailGame(platformRepository.getPlatforms())

    /**
     * Order: map the answer, update the detail store, update the lists, then return. Both updates
     * use game.review from the server's answer, not the caller's review.
     */
    private suspend fun sync(data: DetailGameDataApiModel, oldReview: Review?): DetailGame {
        val game = data.toDetailGame(platformRepository.getPlatforms())
        dataSources.updateReview(game.id, game.review)
        // The list source gets both the new detail and the review state from before the change.
        gameListDataSource.syncFromDetail(game, oldReview)
        return game
    }

    /**
     * Ownership travels as the "owned" marker beside the status marker. Dates go as epoch
     * milliseconds, -1 for none.
     */
    private fun Review.toChangeStatusRequest() = ChangeStatusRequest(
        comment = comment,
        ratingFloat = rating.value,
        status = status.key,
        markers = listOfNotNull(marker?.key, "owned".takeIf { owned }),
        extraInfoList = extraInfoList.map { info ->
            when (info) {
                is ExtraInfo.Platforms -> ExtraInfoApiModel.Platforms(info.platforms.map { it.id })
                is ExtraInfo.PrivateNotes -> ExtraInfoApiModel.PrivateNotes(info.notes)
                is ExtraInfo.Image -> ExtraInfoApiModel.Image(listOf(info.imageUrl))
                is ExtraInfo.PlayingDates -> ExtraInfoApiModel.PlayingDates(
                    startDate = info.startDate?.atStartOfDay(ZoneOffset.UTC)?.toInstant()?.toEpochMilli() ?: -1L,
                    beatenDate = info.endDate?.atStartOfDay(ZoneOffset.UTC)?.toInstant()?.toEpochMilli() ?: -1L,
                )
                is ExtraInfo.PlayingTime -> ExtraInfoApiModel.PlayingTime(info.duration.inWholeSeconds)
                is ExtraInfo.Link -> ExtraInfoApiModel.Link(info.url)
                is ExtraInfo.Progress -> ExtraInfoApiModel.Progress(info.value)
                is ExtraInfo.BeatenTimes -> ExtraInfoApiModel.BeatenTimes(info.value)
            }
        },
    )
}
