/*
 * Names the sheets the game detail screen can open in its modal layer. All but one are data
 * objects with no state. CreateReview carries the GameReviewAction that BottomSheetContent uses to
 * create the review view model, and a new action makes it create a new one.
 */
package io.zalritec.stashapp.ui.game.detail

import android.os.Parcelable
import io.zalritec.stashapp.ui.game.review.models.GameReviewAction
import kotlinx.parcelize.Parcelize

/**
 * Each case is one sheet, and Parcelable lets it be saved in a Bundle.
 */
sealed interface BottomSheetType : Parcelable {
    @Parcelize
    data object Contribution : BottomSheetType

    @Parcelize
    data object Stores : BottomSheetType

    @Parcelize
    data object Storyline : BottomSheetType

    @Parcelize
    data object SupportedLanguages : BottomSheetType

    @Parcelize
    data object Scores : BottomSheetType

    @Parcelize
    data object ReleaseDates : BottomSheetType

    @Parcelize
    data object EditStatusActions : BottomSheetType

    @Parcelize
    data class CreateReview(
        val action: GameReviewAction,
    ) : BottomSheetType

    @Parcelize
    data object SaveUnsavedReview : BottomSheetType
}
