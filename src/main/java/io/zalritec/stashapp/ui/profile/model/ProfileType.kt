/*
 * Picks which profile to show: the own account, or another user with id, login and two flags; both
 * can be written to a Parcel.
 */
package io.zalritec.stashapp.ui.profile.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface ProfileType : Parcelable {
    @Parcelize
    data object Account : ProfileType
    @Parcelize
    data class User(val userId: Long, val userLogin: String, val isClosed: Boolean, val isPaid: Boolean) : ProfileType
}
