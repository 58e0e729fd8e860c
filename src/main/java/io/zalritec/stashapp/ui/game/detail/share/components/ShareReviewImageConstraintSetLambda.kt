/*
 * A function object that offers its fixed ConstraintSet to a channel each time it is invoked.
 */
package io.zalritec.stashapp.ui.game.detail.share.components

import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

class ShareReviewImageConstraintSetLambda(
    private val channel: Channel<ConstraintSet>,
    private val constraintSet: ConstraintSet
) : () -> Unit {

    fun emitConstraintSet()  {
        // trySend does not suspend. If the channel is full or closed, the set is dropped and the
        // result is ignored.
        channel.trySend(constraintSet)
    }

    override fun invoke() {
        emitConstraintSet()
    }
}
