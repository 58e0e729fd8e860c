/*
 * Gives every segment of a Boolean color transition a default spring() spec, ignoring which way
 * the state changes.
 */
package io.zalritec.stashapp.ui.payment

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ProductColorSpecTwo : @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Color> {
    @Composable
    override fun invoke(segment: Transition.Segment<Boolean>): FiniteAnimationSpec<Color> {
        return spring()
    }

}
