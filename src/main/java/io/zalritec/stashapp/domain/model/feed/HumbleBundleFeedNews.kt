/*
 * Feed item that carries one HumbleBundle alongside the shared news info fields.
 */
package io.zalritec.stashapp.domain.model.feed

import io.zalritec.stashapp.domain.model.store.HumbleBundle

data class HumbleBundleFeedNews(
    override val info: FeedNewsInfo,
    val humbleBundle: HumbleBundle
) : BaseFeedNews()
