/*
 * Holds one user's review of a game and picks display entries out of its ExtraInfo list. Each lazy
 * field wraps a ReviewExtraInfoFinder, which can serve as the lazy initializer because it is a
 * function type. The scan therefore runs once, on first access, and its result is cached. These
 * fields are declared outside the constructor, so they are neither parcelled nor compared in
 * equals.
 */
package io.zalritec.stashapp.domain.model.review

import android.os.Parcelable
import kotlinx.collections.immutable.PersistentList
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import java.util.Date

@Parcelize
@TypeParceler<PersistentList<ExtraInfo>, ExtraInfo.PersistentListParceler>
data class Review(
    val status: GameStatus,
    val comment: String?,
    val rating: Rating,
    val owned: Boolean,
    val date: Date,
    val marker: GameStatusMarker?,
    val extraInfoList: PersistentList<ExtraInfo>
) : Parcelable {

    @JvmField
    val gameStatusLabel = lazy(ReviewExtraInfoFinder(this, IndexedValue.GAME_STATUS_LABEL))
    @JvmField
    val coverImage = lazy(ReviewExtraInfoFinder(this, IndexedValue.COVER_IMAGE))
    @JvmField
    val playingTimeText = lazy(ReviewExtraInfoFinder(this, IndexedValue.PLAYING_TIME_TEXT))

    fun getCoverImage(): ExtraInfo.Image? {
        // The cast holds because the COVER_IMAGE branch returns only an entry of type IMAGE, or
        // null.
        return coverImage.value as ExtraInfo.Image?
    }

    fun hasVisibleExtraInfo(): Boolean {
        return extraInfoList.any { it.type.statistic }
    }

    private enum class IndexedValue {
        GAME_STATUS_LABEL, COVER_IMAGE, PLAYING_TIME_TEXT
    }

    private class ReviewExtraInfoFinder(
        private val review: Review,
        private val value: IndexedValue
    ) : () -> ExtraInfo? {
        override fun invoke(): ExtraInfo? {
            return when (value) {
                IndexedValue.GAME_STATUS_LABEL -> {
                    // Progress wins here. Otherwise the result is whichever of dates or time comes
                    // first in the list, so [PlayingTime, PlayingDates] yields PlayingTime.
                    review.extraInfoList.firstOrNull { it.type == ExtraInfoType.PROGRESS }
                        ?: review.extraInfoList.firstOrNull {
                            it.type == ExtraInfoType.PLAYING_DATES || it.type == ExtraInfoType.PLAYING_TIME
                        }
                }
                IndexedValue.COVER_IMAGE -> {
                    review.extraInfoList.firstOrNull { it.type == ExtraInfoType.IMAGE }
                }
                IndexedValue.PLAYING_TIME_TEXT -> {
                    // Unlike the label, this branch prefers playing time over dates, whatever
                    // their order in the list.
                    review.extraInfoList.firstOrNull { it.type == ExtraInfoType.PLAYING_TIME }
                        ?: review.extraInfoList.firstOrNull { it.type == ExtraInfoType.PLAYING_DATES }
                }
            }
        }

    }
}
