/*
 * Event list tabs, each with a key, a title resource and a status filter.
 */
package io.zalritec.stashapp.domain.model

import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.core.domain.model.EnumWithKey

enum class EventListType(
    override val key: String,
    val titleRes: Int,
    val statuses: String
) : EnumWithKey {
    /**
     * RECENT's filter joins two statuses in one comma-separated string.
     */
    RECENT("recent", R.string.event_list_type_recent, "previous,ongoing"),
    UPCOMING("upcoming", R.string.event_list_type_upcoming, "upcoming")
}
