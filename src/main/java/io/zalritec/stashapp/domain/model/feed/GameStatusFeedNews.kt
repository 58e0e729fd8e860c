/*
 * Feed item that pairs the shared news info with a list of games.
 */
package io.zalritec.stashapp.domain.model.feed

import io.zalritec.stashapp.domain.model.game.Game

data class GameStatusFeedNews(
    override val info: FeedNewsInfo,
    val games: List<Game>
) : BaseFeedNews()
