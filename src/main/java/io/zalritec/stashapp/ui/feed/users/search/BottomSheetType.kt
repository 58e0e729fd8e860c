/*
 * Names the sheets the user search screen can open; the unfollow case carries its user and is
 * Parcelable.
 */
package io.zalritec.stashapp.ui.feed.users.search

import android.os.Parcelable
import io.zalritec.stashapp.domain.model.user.User
import kotlinx.parcelize.Parcelize

sealed interface BottomSheetType : Parcelable {
    @Parcelize
    data class UnfollowConfirmation(
        val user: User
    ) : BottomSheetType
}
