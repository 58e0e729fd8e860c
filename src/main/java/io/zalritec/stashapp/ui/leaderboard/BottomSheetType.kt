/*
 * Parcelable bottom-sheet kinds; Instruction is the only one declared.
 */
package io.zalritec.stashapp.ui.leaderboard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface BottomSheetType : Parcelable {
    @Parcelize
    data object Instruction : BottomSheetType
}
