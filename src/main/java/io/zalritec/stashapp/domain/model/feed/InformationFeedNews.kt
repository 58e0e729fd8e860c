/*
 * Feed item whose payload is a text description with an optional image URL.
 */
package io.zalritec.stashapp.domain.model.feed

data class InformationFeedNews(
    override val info: FeedNewsInfo,
    val data: InformationData
) : BaseFeedNews() {
    data class InformationData(
        val description: String,
        val imageUrl: String?
    )
}
