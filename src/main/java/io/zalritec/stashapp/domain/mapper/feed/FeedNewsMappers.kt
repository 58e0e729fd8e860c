/*
 * Turns one network feed item into a domain feed-news object. toFeedNews matches the raw type
 * string against the FeedNewsType keys and hands the item to a builder for that type. Each builder
 * reads its payload out of the item's JSON data with Gson and pairs it with the shared header made
 * by toFeedNewsInfo. The platform list is fetched through the suspend callback only for
 * game-status items.
 */
package io.zalritec.stashapp.domain.mapper.feed

import com.google.gson.Gson
import io.zalritec.stashapp.data.network.mapper.toCustomCollection
import io.zalritec.stashapp.data.network.mapper.toGameWithReview
import io.zalritec.stashapp.data.network.mapper.toGameWithReviews
import io.zalritec.stashapp.data.network.mapper.toHumbleBundle
import io.zalritec.stashapp.data.network.mapper.toUser
import io.zalritec.stashapp.data.network.model.CustomCollectionApiModel
import io.zalritec.stashapp.data.network.model.FeedNewsApiModel
import io.zalritec.stashapp.data.network.model.HumbleBundleApiModel
import io.zalritec.stashapp.data.network.model.InformationDataApiModel
import io.zalritec.stashapp.data.network.model.game.GameWithReviewApiModel
import io.zalritec.stashapp.domain.model.feed.BaseFeedNews
import io.zalritec.stashapp.domain.model.feed.FeedNewsInfo
import io.zalritec.stashapp.domain.model.feed.FeedNewsType
import io.zalritec.stashapp.domain.model.feed.GameStatusFeedNews
import io.zalritec.stashapp.domain.model.feed.HumbleBundleFeedNews
import io.zalritec.stashapp.domain.model.feed.InformationFeedNews
import io.zalritec.stashapp.domain.model.feed.PublicCollectionFeedNews
import io.zalritec.stashapp.domain.model.feed.UnknownFeedNews
import io.zalritec.stashapp.domain.model.game.GameWithReview
import io.zalritec.stashapp.domain.model.game.Platform
import java.util.Date

suspend fun FeedNewsApiModel.toFeedNews(getPlatforms: suspend () -> List<Platform>): BaseFeedNews {
    // A type string that matches no key, including null, falls back to UNKNOWN, which the else
    // branch sends to toUnknownFeedNews.
    return when (FeedNewsType.entries.find { it.key == type } ?: FeedNewsType.UNKNOWN) {
        // This is the only branch that calls getPlatforms, so other item types never trigger that
        // load.
        FeedNewsType.GAME_STATUS -> toGameStatusFeedNews(getPlatforms())
        FeedNewsType.HUMBLE_BUNDLE -> toHumbleBundleFeedNews()
        FeedNewsType.PUBLIC_COLLECTION -> toPublicCollectionFeedNews()
        FeedNewsType.INFORMATION -> toInformationFeedNews()
        else -> toUnknownFeedNews()
    }
}

private fun FeedNewsApiModel.toFeedNewsInfo(): FeedNewsInfo {
    return FeedNewsInfo(
        id = id,
        type = FeedNewsType.entries.find { it.key == type } ?: FeedNewsType.UNKNOWN,
        date = Date(date * 1000),
        user = user.toUser()
    )
}

private fun FeedNewsApiModel.toGameStatusFeedNews(platforms: List<Platform>): GameStatusFeedNews {
    // The whole data element is parsed as the game model, not a keyed child as in the other
    // builders.
    val gameReviewModelParent = Gson().fromJson(data, GameWithReviewApiModel::class.java)
    // The parent game always comes first in the list; if games is non-null its converted entries
    // follow, giving 1 plus that many items.
    val gameReviewsModel = mutableListOf<GameWithReview>(
        gameReviewModelParent!!.toGameWithReview(platforms)
    ).apply {
        games?.let { addAll(it.toGameWithReviews(platforms)) }
    }
    return GameStatusFeedNews(toFeedNewsInfo(), gameReviewsModel)
}

private fun FeedNewsApiModel.toHumbleBundleFeedNews(): HumbleBundleFeedNews {
    // The bundle payload sits under the hbBundleData key of the data object.
    val hbBundleModel = Gson().fromJson(
        data.asJsonObject.get("hbBundleData"),
        HumbleBundleApiModel::class.java
    )
    return HumbleBundleFeedNews(
        feedNewsInfo = toFeedNewsInfo(),
        bundle = hbBundleModel!!.toHumbleBundle()
    )
}

private fun FeedNewsApiModel.toInformationFeedNews(): InformationFeedNews {
    // The information payload is read from the infoData key.
    val model = Gson().fromJson(data.asJsonObject.get("infoData"), InformationDataApiModel::class.java)
    return InformationFeedNews(
        feedNewsInfo = toFeedNewsInfo(),
        data = InformationFeedNews.InformationData(
            description = model.description,
            imageUrl = model.imageUrl
        )
    )
}

private fun FeedNewsApiModel.toPublicCollectionFeedNews(): PublicCollectionFeedNews {
    // The collection payload is read from the publicCollection key.
    val collectionApiModel = Gson().fromJson(
        data.asJsonObject.get("publicCollection"),
        CustomCollectionApiModel::class.java
    )
    return PublicCollectionFeedNews(
        feedNewsInfo = toFeedNewsInfo(),
        collection = collectionApiModel!!.toCustomCollection()
    )
}

/**
 * An unknown item keeps only the shared header and no payload.
 */
private fun FeedNewsApiModel.toUnknownFeedNews(): UnknownFeedNews {
    return UnknownFeedNews(toFeedNewsInfo())
}
