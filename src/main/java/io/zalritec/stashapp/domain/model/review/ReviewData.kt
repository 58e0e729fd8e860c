/*
 * Bundles a review with its author, the reviewed game, like info and comment count into one
 * Parcelable value.
 */
package io.zalritec.stashapp.domain.model.review

import android.os.Parcelable
import io.zalritec.stashapp.domain.model.LikeInfo
import io.zalritec.stashapp.domain.model.game.Game
import io.zalritec.stashapp.domain.model.user.User
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewData(
    val user: User,
    val review: Review,
    val likeInfo: LikeInfo,
    val commentsCount: Int,
    val game: Game
) : Parcelable {

    /**
     * Built from the game and user ids, so game 7 and user 3 give "7_3". It is left out of the
     * parcel and rebuilt when the object is constructed.
     */
    @IgnoredOnParcel
    val key: String = "${game.id}_${user.id}"

}
