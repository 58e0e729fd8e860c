/*
 * Base type for feed items; each subclass carries the shared FeedNewsInfo plus its own payload.
 */
package io.zalritec.stashapp.domain.model.feed

abstract class BaseFeedNews {
    abstract val info: FeedNewsInfo
}
