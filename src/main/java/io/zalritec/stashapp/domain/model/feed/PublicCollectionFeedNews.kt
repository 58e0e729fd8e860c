/*
 * Feed item that wraps one CustomCollection together with the shared news info.
 */
package io.zalritec.stashapp.domain.model.feed

import io.zalritec.stashapp.domain.model.CustomCollection

data class PublicCollectionFeedNews(
    override val info: FeedNewsInfo,
    val customCollection: CustomCollection
) : BaseFeedNews()
