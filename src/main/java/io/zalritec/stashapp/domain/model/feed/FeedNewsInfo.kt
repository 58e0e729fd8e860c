/*
 * Holds the id, type, date and user that every feed entry shares.
 */
package io.zalritec.stashapp.domain.model.feed

import io.zalritec.stashapp.domain.model.user.User
import java.util.Date

data class FeedNewsInfo(
    val id: Long,
    val type: FeedNewsType,
    val date: Date,
    val user: User,
)
