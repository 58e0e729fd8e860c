/*
 * Plays one transition for each ConstraintSet taken from a channel, switching between the two
 * slots state1 and state2. state holds 0 or 1 and picks the slot that counts as current. A new set
 * goes into the other slot, the animatable runs, and then state flips. Callers must start the
 * shared states and the animatable in values that agree.
 */
package io.zalritec.stashapp.ui.game.detail.share.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

class ShareReviewImageAnimationEffect(
    private val channel: Channel<ConstraintSet>,
    private val state: MutableIntState,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val spec: AnimationSpec<Float>,
    private val onAnimated: (() -> Unit)?,
    private val state1: MutableState<ConstraintSet?>,
    private val state2: MutableState<ConstraintSet?>
) {

    suspend fun invoke(scope: CoroutineScope) {
        // The loop suspends while the channel is empty. It ends only when the channel is closed.
        for (newCS in channel) {
            var cs = newCS

            // If another set is already queued, it replaces the one just received. This drops at
            // most one stale set on each pass.
            cs = channel.tryReceive().getOrNull() ?: cs

            val current = if (state.intValue == 1) state1.value else state2.value
            // A set equal to the current slot starts no animation and does not call onAnimated.
            if (cs != current) {
                if (state.intValue == 1) state2.value = cs else state1.value = cs
                // animateTo suspends until the animation finishes. Sets sent in the meantime wait
                // in the channel.
                animatable.animateTo(state.intValue.toFloat(), spec)
                state.intValue = if (state.intValue == 1) 0 else 1

                onAnimated?.invoke()
            }
        }
    }
}
