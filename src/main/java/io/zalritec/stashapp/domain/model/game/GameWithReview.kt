/*
 * Pairs a Game with an optional Review and writes both into one Parcel. The game's own parcel
 * layout comes first, followed by a 0/1 flag and then the review only when the flag is 1.
 */
package io.zalritec.stashapp.domain.model.game

import android.os.Parcel
import android.os.Parcelable
import io.zalritec.stashapp.domain.model.review.Review
import kotlinx.parcelize.parcelableCreator

data class GameWithReview(
    val game: Game,
    val review: Review?
) : Parcelable {
    companion object {

        fun createDefault(
            game: Game = Game.createDefault()
        ) = GameWithReview(
            game = game,
            review = null
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<GameWithReview> {
            // Game.CREATOR consumes the game's fields first, so the review flag is read from the
            // position right after them.
            override fun createFromParcel(parcel: Parcel): GameWithReview {
                return GameWithReview(
                    game = Game.CREATOR.createFromParcel(parcel),
                    review = if (parcel.readInt() == 0) null else parcelableCreator<Review>().createFromParcel(
                        parcel
                    )
                )
            }

            override fun newArray(size: Int): Array<GameWithReview?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        game.writeToParcel(parcel, flags)
        // The flag written here is what createFromParcel checks before building a Review.
        if (review == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            review.writeToParcel(parcel, flags)
        }
    }
}
