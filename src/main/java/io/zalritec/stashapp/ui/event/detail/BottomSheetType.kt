/*
 * Names the kinds of modal bottom sheet the event screen can open; currently only the games
 * filter.
 */
package io.zalritec.stashapp.ui.event.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface BottomSheetType : Parcelable {

    @Parcelize
    data object GamesFilter: BottomSheetType
}
