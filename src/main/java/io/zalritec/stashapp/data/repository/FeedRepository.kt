/*
 * Fetches the feed of followed activity from the REST service and turns each raw news item into a
 * typed FeedNews variant, decoding the item's JSON data payload with Gson according to its type
 * key. The platform list from PlatformRepository is fetched once per call and handed to the review
 * mappers. loadFeedNews stores the first item's id in DataStore when it is called with newsId 0,
 * and loadFeedUpdatesCount later sends that stored id to the server to get a count, so the count
 * stays 0 until a first load has stored an id.
 */
package io.zalritec.stashapp.data.repository

import com.google.gson.Gson
import io.zalritec.stashapp.core.data.data_store.get
import io.zalritec.stashapp.core.data.data_store.set
import io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager
import io.zalritec.stashapp.data.network.ApiRestService
import io.zalritec.stashapp.data.network.mapper.toCustomCollection
import io.zalritec.stashapp.data.network.mapper.toFeedNewsInfo
import io.zalritec.stashapp.data.network.mapper.toGameEvent
import io.zalritec.stashapp.data.network.mapper.toGame
import io.zalritec.stashapp.data.network.mapper.toGamesWithReviews
import io.zalritec.stashapp.data.network.mapper.toHumbleBundle
import io.zalritec.stashapp.data.network.mapper.toReview
import io.zalritec.stashapp.data.network.model.CustomCollectionApiModel
import io.zalritec.stashapp.data.network.model.HumbleBundleApiModel
import io.zalritec.stashapp.data.network.model.InformationDataApiModel
import io.zalritec.stashapp.data.network.model.game.GameWithReviewApiModel
import io.zalritec.stashapp.domain.model.feed.FeedNews
import io.zalritec.stashapp.domain.model.feed.FeedNewsType
import io.zalritec.stashapp.domain.model.game.GameWithReview

import javax.inject.Singleton

@Singleton
class FeedRepository(
    private val apiService: ApiRestService,
    private val dataStorePrefsManager: DataStorePrefsManager,
    private val platformRepository: PlatformRepository
) {

    suspend fun loadFeedNews(
        newsId: Long,
        page: Int,
        filter: String
    ): List<FeedNews> {
        val newsList = apiService.getFeedFollowing(newsId, page, filter)
        // Only a call with newsId 0L records an id; with any other newsId, or with an empty
        // result, the stored value is left unchanged.
        if (newsId == 0L) {
            // Remember the newest news id; loadFeedUpdatesCount reads it back
            newsList.firstOrNull()?.id?.let {
                dataStorePrefsManager.feedNewsIdStore.set(it)
            }
        }
        // Loaded once here and reused by every GAME_STATUS item's review mapping, not fetched
        // again for each item.
        val platforms = platformRepository.getPlatforms()
        return newsList.map { newsApiModel ->
            val type = FeedNewsType.values().find {
                it.key == newsApiModel.type
            } ?: FeedNewsType.UNKNOWN

            // The when lists every FeedNewsType, so it can serve as the lambda's value without an
            // else branch; most branches return their result explicitly through return@map.
            when (type) {
                FeedNewsType.UNKNOWN -> FeedNews.Unknown(
                    info = newsApiModel.toFeedNewsInfo()
                )
                FeedNewsType.HUMBLE_BUNDLE -> {
                    val bundleApiModel = Gson()
                        .fromJson(
                            newsApiModel.data.asJsonObject["hbBundleData"],
                            HumbleBundleApiModel::class.java
                        )
                    val bundle = bundleApiModel.toHumbleBundle()
                    return@map FeedNews.Humble(
                        info = newsApiModel.toFeedNewsInfo(),
                        humbleBundle = bundle,
                    )
                }
                FeedNewsType.GAME_STATUS -> {
                    // Unlike the other types, GAME_STATUS parses the whole data element rather than
                    // a sub-object under a key.
                    val gameWithReviewApiModel = Gson()
                        .fromJson(newsApiModel.data, GameWithReviewApiModel::class.java)
                    val gameWithReview = GameWithReview(
                        game = gameWithReviewApiModel.game.toGame(),
                        review = gameWithReviewApiModel.review?.toReview(platforms),
                    )
                    // The item's own game comes first, followed by any linkedData games in the
                    // order they arrive; with no linkedData the list holds just that one game.
                    val gamesWithReviews = mutableListOf<GameWithReview>(gameWithReview)
                    newsApiModel.linkedData?.let { linkedGames ->
                        gamesWithReviews.addAll(linkedGames.toGamesWithReviews(platforms))
                    }
                    return@map FeedNews.GameStatus(
                        info = newsApiModel.toFeedNewsInfo(),
                        games = gamesWithReviews,
                    )
                }
                FeedNewsType.PUBLIC_COLLECTION -> {
                    val collectionApiModel = Gson()
                        .fromJson(
                            newsApiModel.data.asJsonObject["publicCollection"],
                            CustomCollectionApiModel::class.java
                        )
                    val collection = collectionApiModel.toCustomCollection()
                    return@map FeedNews.PublicCollection(
                        info = newsApiModel.toFeedNewsInfo(),
                        collection = collection,
                    )
                }
                FeedNewsType.INFORMATION -> {
                    val data = Gson().fromJson(
                        newsApiModel.data.asJsonObject["infoData"],
                        InformationDataApiModel::class.java
                    )
                    return@map FeedNews.Information(
                        info = newsApiModel.toFeedNewsInfo(),
                        data = FeedNews.Information.InformationData(
                            description = data.description,
                            imageUrl = data.imageUrl,
                        ),
                    )
                }
                // These two types need no payload decoding here; toGameEvent builds the item from
                // the raw model alone.
                FeedNewsType.ANNOUNCEMENT,
                FeedNewsType.RELEASE -> {
                    newsApiModel.toGameEvent()
                }
            }
        }
    }

    suspend fun loadFeedUpdatesCount(): Int {
        // Returns 0 without a network call when no id has been stored yet.
        val newsId = dataStorePrefsManager.feedNewsIdStore.get() ?: return 0
        // Expects the response to be a JSON object whose count field holds an integer.
        return apiService.getFeedFollowingCount(newsId)
            .asJsonObject["count"].asInt
    }

    /**
     * Uses the same mapping as the inline linkedData in GAME_STATUS items, but pages through the
     * server's list.
     */
    suspend fun loadLinkedGames(itemId: Long, limit: Int, offset: Int): List<GameWithReview> {
        val linkedGames = apiService.getFeedPostLinkedGames(
            postId = itemId,
            limit = limit,
            offset = offset,
        ).items
        val platforms = platformRepository.getPlatforms()
        return linkedGames.toGamesWithReviews(platforms)
    }
}
