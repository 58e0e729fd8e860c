/*
 * Names the bottom sheets the review list can open, each one parcelable; Filter is the only kind.
 */
package io.zalritec.stashapp.ui.review.list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface BottomSheetType : Parcelable {
    @Parcelize
    data object Filter : BottomSheetType
}
