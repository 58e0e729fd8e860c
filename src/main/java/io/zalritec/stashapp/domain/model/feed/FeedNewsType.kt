/*
 * Enumerates the kinds of feed news, each paired with the string key that EnumWithKey exposes.
 * Several keys differ from the entry names, for example HUMBLE_BUNDLE uses "HB_BUNDLE".
 */
package io.zalritec.stashapp.domain.model.feed

import io.zalritec.stashapp.core.domain.model.EnumWithKey

enum class FeedNewsType(
    override val key: String
) : EnumWithKey {
    GAME_STATUS("GAME_STATUS"),
    HUMBLE_BUNDLE("HB_BUNDLE"),
    PUBLIC_COLLECTION("PBL_GAME_COL"),
    INFORMATION("INFO_NOTIFICATION"),
    ANNOUNCEMENT("ANNOUNCEMENT"),
    RELEASE("RELEASE"),
    UNKNOWN("");
}
