/*
 * Builds feed news domain objects from the API model, with the common header info and the
 * game-event payload mapped separately.
 */
package io.zalritec.stashapp.data.network.mapper

import com.google.gson.Gson
import io.zalritec.stashapp.data.network.model.EventApiModel
import io.zalritec.stashapp.data.network.model.FeedNewsApiModel
import io.zalritec.stashapp.domain.model.feed.FeedNews
import io.zalritec.stashapp.domain.model.feed.FeedNewsInfo
import io.zalritec.stashapp.domain.model.feed.FeedNewsType
import java.util.Date

/**
 * modificationDate is in epoch seconds and is multiplied by 1000 for java.util.Date. An
 * unrecognised type key maps to FeedNewsType.UNKNOWN.
 */
fun FeedNewsApiModel.toFeedNewsInfo() = FeedNewsInfo(
    id = id,
    type = FeedNewsType.values().find { it.key == type } ?: FeedNewsType.UNKNOWN,
    date = Date(modificationDate * 1000),
    user = user.toUser()
)

fun FeedNewsApiModel.toGameEvent(): FeedNews.GameEvent {
    // The event is read from the gameEvent key of the raw data object with Gson, then converted by
    // toEvent.
    var gameEvent = Gson().fromJson(data.asJsonObject["gameEvent"], EventApiModel::class.java)
    val feedNewsInfo = this.toFeedNewsInfo()
    val event = gameEvent.toEvent()
    return FeedNews.GameEvent(
        info = feedNewsInfo,
        event = event
    )
}
