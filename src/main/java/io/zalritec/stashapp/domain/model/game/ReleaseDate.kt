/*
 * Models one dated release of a game on a platform: a date category, a calendar date, the platform
 * and an optional status. The immutable data class can be built directly or through create, which
 * fills in defaults so that callers only have to pass a platform.
 */
package io.zalritec.stashapp.domain.model.game

import androidx.compose.runtime.Immutable
import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.core.domain.model.EnumWithId
import java.time.LocalDate

@Immutable
data class ReleaseDate(
    val category: DateCategory,
    val date: LocalDate,
    val platform: Platform,
    val status: Status?
) {

    /**
     * Ids run 1 to 6, while ReleaseStatus gives RELEASED id 0 and ALPHA id 2, so an id from one
     * enum does not name the same stage in the other.
     */
    enum class Status(override val id: Int, val nameResId: Int) : EnumWithId {
        ALPHA(
            id = 1,
            nameResId = R.string.release_alpha
        ),
        BETA(
            id = 2,
            nameResId = R.string.release_beta
        ),
        EARLY_ACCESS(
            id = 3,
            nameResId = R.string.release_early_access
        ),
        OFFLINE(
            id = 4,
            nameResId = R.string.release_offline
        ),
        CANCELED(
            id = 5,
            nameResId = R.string.release_cancelled
        ),
        RELEASED(
            id = 6,
            nameResId = R.string.release_released
        )
    }

    companion object {
        /**
         * Every parameter but platform has a default. The date is read from the system clock in
         * the default time zone on each call. Status falls back to RELEASED and only accepts a
         * non-null value, so objects made here never hold a null status even though the
         * constructor allows one.
         */
        fun create(
            category: DateCategory = DateCategory.DATE,
            date: LocalDate = LocalDate.now(),
            platform: Platform,
            status: Status = Status.RELEASED
        ): ReleaseDate {
            return ReleaseDate(
                category = category,
                date = date,
                platform = platform,
                status = status
            )
        }
    }
}
