/*
 * Chooses which editing sheet to show for one kind of review extra info, as a sealed set of
 * Parcelable variants that can be put in a Bundle and restored later. Most variants pair a
 * nullable currentInfo with a non-null prefillInfo of the matching ExtraInfo subtype. A `when`
 * over this interface that is used as an expression has to cover all nine variants.
 */
package io.zalritec.stashapp.ui.game.review.components

import android.os.Parcel
import android.os.Parcelable
import io.zalritec.stashapp.domain.model.game.Platform
import io.zalritec.stashapp.domain.model.review.ExtraInfo
import kotlinx.collections.immutable.PersistentList
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

sealed interface EditGameReviewSheetType : Parcelable {

    @Parcelize
    data class Image(
        val currentInfo: ExtraInfo.Image?,
        val prefillInfo: ExtraInfo.Image,
    ) : EditGameReviewSheetType

    @Parcelize
    data class Dates(
        val currentInfo: ExtraInfo.PlayingDates?,
        val prefillInfo: ExtraInfo.PlayingDates,
    ) : EditGameReviewSheetType

    @Parcelize
    data class Link(
        val currentInfo: ExtraInfo.Link?,
        val prefillInfo: ExtraInfo.Link,
    ) : EditGameReviewSheetType

    @Parcelize
    data class PlayTime(
        val currentInfo: ExtraInfo.PlayingTime?,
        val prefillInfo: ExtraInfo.PlayingTime,
    ) : EditGameReviewSheetType

    @Parcelize
    data class BeatenTimes(
        val currentInfo: ExtraInfo.BeatenTimes?,
        val prefillInfo: ExtraInfo.BeatenTimes,
    ) : EditGameReviewSheetType

    @Parcelize
    data class Progress(
        val currentInfo: ExtraInfo.Progress?,
        val prefillInfo: ExtraInfo.Progress,
    ) : EditGameReviewSheetType

    /**
     * Each platform list is written and read through Platform.PersistentListParceler, so after
     * restoring it comes back as a PersistentList rather than a plain List.
     */
    @Parcelize
    data class Platforms(
        val currentInfo: ExtraInfo.Platforms?,
        val prefillInfo: ExtraInfo.Platforms,
        @TypeParceler<PersistentList<Platform>, Platform.PersistentListParceler>
        val gamePlatforms: PersistentList<Platform>,
        @TypeParceler<PersistentList<Platform>, Platform.PersistentListParceler>
        val otherPlatforms: PersistentList<Platform>,
    ) : EditGameReviewSheetType

    @Parcelize
    data class PrivateNotes(
        val currentInfo: ExtraInfo.PrivateNotes?,
        val prefillInfo: ExtraInfo.PrivateNotes,
    ) : EditGameReviewSheetType

    /**
     * Unlike the other variants, this one holds no ExtraInfo and no prefill, only the isProUser
     * flag.
     */
    @Parcelize
    data class ReviewBlockTypePicker(
        val isProUser: Boolean,
    ) : EditGameReviewSheetType
}
