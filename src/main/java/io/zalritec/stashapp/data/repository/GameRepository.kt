package io.zalritec.stashapp.data.repository

import io.zalritec.stashapp.data.network.ApiRestService
import io.zalritec.stashapp.data.network.mapper.toDetailGame
import io.zalritec.stashapp.data.network.mapper.toGamesWithReviews
import io.zalritec.stashapp.data.network.mapper.toLikeInfo
import io.zalritec.stashapp.data.network.mapper.toUserDataList
import io.zalritec.stashapp.data.network.model.ExtraInfoApiModel
import io.zalritec.stashapp.data.network.model.game.DetailGameDataApiModel
import io.zalritec.stashapp.data.network.model.game.TimeToBeatApiModel
import io.zalritec.stashapp.data.network.request.ChangeStatusRequest
import io.zalritec.stashapp.data.sources.GameDataSources
import io.zalritec.stashapp.data.sources.GameListDataSource
import io.zalritec.stashapp.data.sources.ReviewDataSources
import io.zalritec.stashapp.domain.model.base.PagingResult
import io.zalritec.stashapp.domain.model.game.DetailGame
import io.zalritec.stashapp.domain.model.game.GameListType
import io.zalritec.stashapp.domain.model.game.GameWithReview
import io.zalritec.stashapp.domain.model.game.TimeToBeat
import io.zalritec.stashapp.domain.model.review.ExtraInfo
import io.zalritec.stashapp.domain.model.review.Review
import java.time.ZoneOffset
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GameRepository @Inject constructor(
    val apiService: ApiRestService,
    val dataSources: GameDataSources,
    private val reviewDataSources: ReviewDataSources,
    private val gameListDataSource: GameListDataSource,
    private val platformRepository: PlatformRepository,
) {
    val api get() = apiService
    val gameApi get() = apiService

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

    suspend fun getCatalogGames(
        limit: Int,
        offset: Int,
        orderBy: String,
        orderDirection: String,
        query: String?,
    ): List<GameWithReview> =
        apiService.searchGames(limit, offset, orderBy, orderDirection, query.orEmpty())
            .items.toGamesWithReviews(platformRepository.getPlatforms())

    suspend fun getAccountReviews(offset: Int, limit: Int) = apiService.getAccountReviews(limit, offset)

    /**
     * category is the review list: want, played or reviews; the most relevant come first.
     */
    suspend fun getReviews(category: String, gameId: Long, limit: Int, offset: Int) =
        apiService.getGameListByType(category, gameId, limit, offset, "RELEVANCE", "DESC")

    /**
     * A review is addressed by its author's login (reviewId) and the game's slug.
     */
    suspend fun getReview(reviewId: String, slug: String) =
        apiService.getGameReviewBySlugAndUser(gameSlug = slug, userLogin = reviewId)

    /**
     * reviewId is the id of the review's author. The new like count reaches every observer of the
     * review.
     */
    suspend fun likeReview(gameId: Long, reviewId: Long) =
        apiService.likeReview(reviewId, gameId).also {
            reviewDataSources.updateLikeInfo(reviewId, gameId, it.likeInfo.toLikeInfo())
        }

    suspend fun unlikeReview(gameId: Long, reviewId: Long) =
        apiService.unlikeReview(reviewId, gameId).also {
            reviewDataSources.updateLikeInfo(reviewId, gameId, it.likeInfo.toLikeInfo())
        }

    suspend fun getLikedUserList(reviewId: Long, gameId: Long, offset: Int, limit: Int) =
        apiService.getReviewLikes(gameId, reviewId, limit, offset).let {
            PagingResult(items = it.items.toUserDataList(), limit = it.limit, offset = it.offset, total = it.total)
        }

    /**
     * oldReview is the state before the change; the lists and screens that show the game are
     * brought up to the saved state.
     */
    suspend fun updateReview(gameId: Long, oldReview: Review?, review: Review): DetailGame =
        apiService.setGameStatus(gameId, review.toChangeStatusRequest()).let { sync(it, oldReview) }

    suspend fun deleteGameReview(gameId: Long, review: Review): DetailGame =
        apiService.deleteGameStatus(gameId).let { sync(it, review) }

    suspend fun submitTimeToBeat(gameId: Long, ttb: TimeToBeat): DetailGame =
        apiService.setTimeToBeat(
            gameId,
            TimeToBeatApiModel(
                mainStory = ttb.mainStory?.inWholeSeconds,
                mainPlusExtras = ttb.mainPlusExtras?.inWholeSeconds,
                fullComplete = ttb.fullComplete?.inWholeSeconds,
            )
        ).toDetailGame(platformRepository.getPlatforms())

    suspend fun clearTimeToBeat(gameId: Long): DetailGame =
        apiService.deleteTimeToBeat(gameId).toDetailGame(platformRepository.getPlatforms())

    private suspend fun sync(data: DetailGameDataApiModel, oldReview: Review?): DetailGame {
        val game = data.toDetailGame(platformRepository.getPlatforms())
        game.review?.let { dataSources.updateReview(game.id, it) }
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
