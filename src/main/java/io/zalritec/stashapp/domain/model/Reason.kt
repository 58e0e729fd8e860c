/*
 * Reasons to choose from, each with a key, a title resource and a userReason flag. The companion
 * object splits them into a general list and a content list.
 */
package io.zalritec.stashapp.domain.model

import androidx.annotation.StringRes
import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.core.domain.model.EnumWithKey

enum class Reason(
    override val key: String,
    @StringRes val titleRes: Int,
    val userReason: Boolean
) : EnumWithKey {
    // General reasons
    NOTIFICATIONS("notifications", R.string.reason_notifications, false),
    HOW_TO_USE("how_to_use", R.string.reason_how_to_use, true),
    STORAGE_SPACE("much_space_on_disk", R.string.reason_storage_space, false),
    NO_FUNCTIONALITY("no_functionality", R.string.reason_no_functionality, true),
    OTHER("other", R.string.reason_other, true),
    // Content reasons
    SEXUAL_CONTENT("sexual_content", R.string.reason_sexual_content, false),
    GRAPHIC_VIOLENCE("graphic_violence", R.string.reason_graphic_violence, false),
    HATEFUL_CONTENT("hateful_content", R.string.reason_hateful_content, false);

    companion object {
        /**
         * Returns a new list in declaration order on each call. The three content entries are left
         * out.
         */
        fun generalReasons(): List<Reason> {
            return listOf(
                NOTIFICATIONS, HOW_TO_USE, STORAGE_SPACE, NO_FUNCTIONALITY, OTHER
            )
        }

        /**
         * OTHER is also in generalReasons, so it is the only entry in both lists. It is also the
         * only entry here with userReason true.
         */
        fun contentReasons(): List<Reason> {
            return listOf(SEXUAL_CONTENT, GRAPHIC_VIOLENCE, HATEFUL_CONTENT, OTHER)
        }
    }
}
