/*
 * Models the optional details attached to a review as parcelable variants of one sealed type. Each
 * variant reports a fixed ExtraInfoType through its type property, so callers can pick entries out
 * of a mixed list by kind. Variants holding a PersistentSet or a Duration name a TypeParceler for
 * that field. PersistentListParceler, built on ExtraInfo::class, lets a whole PersistentList of
 * mixed variants be parcelled. PlayingDates, PlayingTime, Progress and BeatenTimes replace the
 * data class toString with display text.
 */
package io.zalritec.stashapp.domain.model.review

import android.os.Parcelable
import io.zalritec.stashapp.core.utils.parceler.BasePersistentListParceler
import io.zalritec.stashapp.core.utils.parceler.DurationParceler
import io.zalritec.stashapp.domain.model.game.Platform
import io.zalritec.stashapp.utils.extension.formatDuration
import kotlinx.collections.immutable.PersistentSet
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.time.Duration

sealed interface ExtraInfo : Parcelable {

    val type: ExtraInfoType

    object PersistentListParceler :
        BasePersistentListParceler<ExtraInfo>(ExtraInfo::class)

    @Parcelize
    @TypeParceler<PersistentSet<Platform>, Platform.PersistentSetParceler>
    data class Platforms(val platforms: PersistentSet<Platform>) : ExtraInfo {
        override val type: ExtraInfoType
            get() = ExtraInfoType.PLATFORMS
    }

    @Parcelize data class PrivateNotes(val notes: String) : ExtraInfo {
        override val type: ExtraInfoType
            get() = ExtraInfoType.PRIVATE_NOTES
    }

    @Parcelize data class Image(val imageUrl: String) : ExtraInfo {
        override val type: ExtraInfoType
            get() = ExtraInfoType.IMAGE
    }

    @Parcelize data class PlayingDates(val startDate: LocalDate?, val endDate: LocalDate?) : ExtraInfo {
        override val type: ExtraInfoType
            get() = ExtraInfoType.PLAYING_DATES

        override fun toString(): String {
            // The start date omits the year when both dates share the same year.
            val datePattern = if (startDate?.year == endDate?.year) { "d MMM" } else { "d MMM y" }
            val startText = startDate?.format(DateTimeFormatter.ofPattern(datePattern)) ?: "_"
            // The end date always keeps its year, so the range shows it once: 5 Mar 2024 to 20 Apr
            // 2024 gives "5 Mar - 20 Apr 2024". A missing date on either side prints as an
            // underscore.
            val endText = endDate?.format(DateTimeFormatter.ofPattern("d MMM y")) ?: "_"
            return "$startText - $endText"
        }
    }

    @Parcelize
    @TypeParceler<Duration, DurationParceler>
    data class PlayingTime(val duration: Duration) : ExtraInfo {
        override val type: ExtraInfoType
            get() = ExtraInfoType.PLAYING_TIME

        override fun toString(): String {
            // The text comes from the formatDuration extension on Duration.
            return duration.formatDuration()
        }
    }

    @Parcelize data class Link(val url: String) : ExtraInfo {
        override val type: ExtraInfoType
            get() = ExtraInfoType.LINK
    }

    @Parcelize data class Progress(val value: Int) : ExtraInfo {
        override val type: ExtraInfoType
            get() = ExtraInfoType.PROGRESS

        /**
         * Only the bare number is returned, in place of the data class form Progress(value=...).
         */
        override fun toString(): String {
            return value.toString()
        }
    }

    @Parcelize data class BeatenTimes(val value: Int) : ExtraInfo {
        override val type: ExtraInfoType
            get() = ExtraInfoType.BEATEN_TIMES

        override fun toString(): String {
            return value.toString()
        }
    }

}
