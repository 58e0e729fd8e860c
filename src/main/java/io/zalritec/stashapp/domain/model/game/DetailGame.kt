/*
 * Holds the full detail record for a game: media, companies, related expansion and DLC ids, genre
 * and theme sets, store links, bundled games with reviews, localizations and time-to-beat data.
 * Like Game, it implements BaseGame. Its one behaviour, isReleased, trusts an explicit release
 * status first. It falls back to the first release date and that date's precision only when the
 * status is null or not one of those listed.
 */
package io.zalritec.stashapp.domain.model.game

import io.zalritec.stashapp.domain.model.Image
import io.zalritec.stashapp.domain.model.review.Review
import io.zalritec.stashapp.domain.model.store.StoreLink
import java.time.LocalDate
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.PersistentSet

data class DetailGame(
    val id: Long,
    val name: String,
    val slug: String,
    val cover: Image?,
    val firstReleaseDate: LocalDate?,
    val category: Category,
    val platforms: PersistentList<Platform>?,
    val firstReleaseDateCategory: DateCategory?,
    val releaseDates: PersistentList<ReleaseDate>,
    val releaseStatus: ReleaseStatus?,
    val parentId: Long?,
    val scores: PersistentList<Score>,
    val summary: String?,
    val storyline: String?,
    val companies: PersistentList<Company>?,
    val videos: ImmutableList<Video>,
    val screenshots: ImmutableList<Image>,
    val series: Series?,
    val expansions: List<Long>?,
    val dlcs: List<Long>?,
    val genres: PersistentSet<Genre>,
    val themes: PersistentSet<Theme>,
    val perspectives: PersistentSet<PlayerPerspective>,
    val modes: PersistentSet<Mode>,
    val storeLinks: PersistentList<StoreLink>?,
    val bundledGames: PersistentList<GameWithReview>?,
    val review: Review?,
    val hasVersions: Boolean,
    val inCustomCollections: Boolean,
    val localizations: PersistentList<Localization>,
    val ttbData: TimeToBeatData?
) : BaseGame {
    /**
     * Groups two TimeToBeat values, own and aggregated, with a nullable count. Any of the three
     * may be absent.
     */
    data class TimeToBeatData(
        val own: TimeToBeat?,
        val aggregated: TimeToBeat?,
        val count: Int?
    )

    /**
     * Returns whether the game should be treated as out. Listed live statuses give true, CANCELED
     * and RUMORED give false, and anything else goes to the date checks below.
     */
    fun isReleased(): Boolean {
        return when (releaseStatus) {
            ReleaseStatus.ALPHA,
            ReleaseStatus.OFFLINE,
            ReleaseStatus.BETA,
            ReleaseStatus.DELISTED,
            ReleaseStatus.EARLY_ACCESS,
            ReleaseStatus.RELEASED -> true

            // A cancelled or rumored game is never released, whatever its date says.
            ReleaseStatus.CANCELED,
            ReleaseStatus.RUMORED -> false

            else -> {
                // Every date comparison below uses the device's current local date, so the result
                // can change from one day to the next.
                val date = LocalDate.now()
                val releaseCategory = this.firstReleaseDateCategory
                val releaseDate = this.firstReleaseDate
                when {
                    // A TBD precision means no usable date, so the game is unreleased even if a
                    // date value is set.
                    releaseCategory == DateCategory.TBD -> false

                    // With no precision known, the game counts as released, even when the date
                    // lies in the future.
                    releaseCategory == null -> true

                    // A date is unreleased if it lies in the future, or if its precision is
                    // coarser than a day and its period is not yet over. For example, a YEAR date
                    // in the current year gives false, and so does a MONTH date in the current
                    // year whose month is the current month or later.
                    releaseDate != null &&
                            (
                                    releaseDate.isAfter(date) ||

                                            (
                                                    releaseCategory == DateCategory.YEAR &&
                                                            releaseDate.year >= date.year
                                                    ) ||
                                            (
                                                    releaseCategory == DateCategory.MONTH &&
                                                            releaseDate.year == date.year &&
                                                            releaseDate.month >= date.month
                                                    )
                                    ) -> {
                        false
                    }

                    else -> true
                }
            }
        }
    }
}
