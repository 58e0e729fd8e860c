/*
 * Names the content the modal sheet can show: one game's actions, the games filter, or the
 * remove-collection confirmation; each case is Parcelable.
 */
package io.zalritec.stashapp.ui.custom_collection.detail

import android.os.Parcelable
import io.zalritec.stashapp.domain.model.game.GameWithReview
import kotlinx.parcelize.Parcelize

sealed interface BottomSheetType : Parcelable {
    @Parcelize
    data class GameActions(
        val game: GameWithReview
    ) : BottomSheetType

    @Parcelize
    data object GamesFilter : BottomSheetType

    @Parcelize
    data object RemoveCollectionConfirmation : BottomSheetType
}
