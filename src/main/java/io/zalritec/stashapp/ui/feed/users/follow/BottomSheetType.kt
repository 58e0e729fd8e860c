/*
 * Marks which content the follow screen's modal bottom sheet shows, carrying the affected user.
 */
package io.zalritec.stashapp.ui.feed.users.follow

import android.os.Parcelable
import io.zalritec.stashapp.domain.model.user.User
import kotlinx.parcelize.Parcelize

sealed interface BottomSheetType : Parcelable {

    @Parcelize
    data class UnfollowConfirmation(val user: User) : BottomSheetType
}
