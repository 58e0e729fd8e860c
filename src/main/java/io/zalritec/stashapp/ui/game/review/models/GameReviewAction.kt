/*
 * Describes a review action on one game: its id, name, platforms and rating type, and whether a
 * review is created, edited or only has its status changed, where the last two carry the current
 * Review. Parcelize writes it to a Parcel, and Platform.PersistentListParceler handles the
 * platform list.
 */
package io.zalritec.stashapp.ui.game.review.models

import android.os.Parcelable
import io.zalritec.stashapp.domain.model.base.RatingType
import io.zalritec.stashapp.domain.model.game.Platform
import io.zalritec.stashapp.domain.model.review.Review
import kotlinx.collections.immutable.PersistentList
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@Parcelize
@TypeParceler<PersistentList<Platform>?, Platform.PersistentListParceler>()
data class GameReviewAction(
    val gameId: Long,
    val gameName: String,
    val isPossibleToPlay: Boolean,
    val gamePlatforms: PersistentList<Platform>?,
    val ratingType: RatingType,
    val type: Type,
) : Parcelable {

    sealed interface Type : Parcelable {
        @Parcelize
        data object Create : Type

        @Parcelize
        data class EditReview(
            val currentReview: Review,
        ) : Type

        @Parcelize
        data class ChangeStatus(
            val currentReview: Review,
        ) : Type
    }
}
