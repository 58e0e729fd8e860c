/*
 * Picks which follow list to show: the followers or following of a given user id, or one of two
 * objects with no id for the account's own lists.
 */
package io.zalritec.stashapp.domain.model.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface FollowUserListType : Parcelable {

    /**
     * Each variant maps to one FollowUserType. User and account variants share FOLLOWER and
     * FOLLOWING, so type alone doesn't tell whose list it is.
     */
    val type: FollowUserType

    @Parcelize
    data class UserFollowing(
        val userId: Long,
    ) : FollowUserListType {
        override val type: FollowUserType
            get() = FollowUserType.FOLLOWING
    }

    @Parcelize
    data class UserFollower(
        val userId: Long,
    ) : FollowUserListType {
        override val type: FollowUserType
            get() = FollowUserType.FOLLOWER
    }

    @Parcelize
    data object AccountFollower : FollowUserListType {
        override val type: FollowUserType
            get() = FollowUserType.FOLLOWER
    }

    @Parcelize
    data object AccountFollowing : FollowUserListType {
        override val type: FollowUserType
            get() = FollowUserType.FOLLOWING
    }

}
