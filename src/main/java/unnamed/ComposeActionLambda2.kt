/*
 * A single callable that picks one of four behaviours from kind and casts value, extra and the
 * call argument to the types that behaviour needs. Kind 0 draws a bitmap into a content draw
 * scope, kind 1 applies one step of a decay animation to a lazy layout scroll, and kind 2
 * registers a games list with a lazy list scope. Any other kind advances an updatable animation by
 * one frame. The only state carried between calls is in the refs and state objects passed in,
 * which the branches mutate.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import io.zalritec.stashapp.ui.profile.games.`ProfileGamesPageKt$GamesList$lambda$0$2$0$$inlined$items$default$2`
import io.zalritec.stashapp.ui.profile.games.`ProfileGamesPageKt$GamesList$lambda$0$2$0$$inlined$items$default$3`
import io.zalritec.stashapp.ui.profile.games.`ProfileGamesPageKt$GamesList$lambda$0$2$0$$inlined$items$default$4`
import io.zalritec.stashapp.ui.profile.games.model.ProfileGamesItem
import kotlin.jvm.internal.Ref
import kotlin.math.roundToLong

/**
 * multiplier is the horizontal shift for kind 0, the clamp bound for kind 1, a value handed to
 * each list item for kind 2 and the divisor of elapsed time for the frame step; a kind paired with
 * the wrong payload fails with a ClassCastException at the first cast.
 */
class ComposeActionLambda2(
    val multiplier: Float,
    val value: Any?,
    val extra: Any?,
    val kind: Byte
) : (Any?) -> Unit {

    /**
     * Takes value before multiplier and forwards them in primary-constructor order, so both
     * argument orders build the same object.
     */
    constructor(value: Any?, multiplier: Float, extra: Function1<*, *>, kind: Byte) :
        this(multiplier, value, extra, kind)

    override fun invoke(p1: Any?) {
        when (this.kind.toInt()) {
            0 -> {
                // Draws the bitmap shifted by the offset and rotated by 45 degrees
                val bitmap = this.value as ImageBitmap
                val colorFilter = this.extra as BlendModeColorFilter
                val box = p1 as ContentDrawScope
                box.m2()
                val drawContext = box.U1()
                val previousSize = drawContext.d()
                val canvas = drawContext.a()
                canvas.o()
                try {
                    val transform = drawContext.a
                    transform.h(this.multiplier, 0f)
                    transform.f(45f, 0L)
                    DrawScope.e0(box, bitmap, 0L, 0f, colorFilter, 0, 46)
                } finally {
                    // The finally block passes the size saved before the transform to
                    // restoreDrawContext even if drawing throws, so later drawing in the same
                    // scope is not left shifted and rotated.
                    BulletGeometry.restoreDrawContext(drawContext, previousSize)
                }

            }

            1 -> {
                val yPosition = this.value as Ref.FloatRef
                val listState = this.extra as LazyLayoutScrollScope
                val animateDecay = p1 as AnimationScope
                var targetValue = 0f
                // The animated value is capped at multiplier on the side of its sign: multiplier
                // 100 with an animated 130 gives target 100, multiplier -50 with -80 gives -50,
                // and a zero multiplier leaves the target at 0.
                if (this.multiplier > 0f) {
                    targetValue = (animateDecay.e as SnapshotMutableStateImpl<*>).value as Float
                    if (targetValue > this.multiplier) {
                        targetValue = this.multiplier
                    }
                } else if (this.multiplier < 0f) {
                    targetValue = (animateDecay.e as SnapshotMutableStateImpl<*>).value as Float
                    if (targetValue < this.multiplier) {
                        targetValue = this.multiplier
                    }
                }
                // d2 is the step from the last applied position; for target 100 and yPosition 60
                // it is 40.
                val d2 = targetValue - yPosition.element
                // The animation is stopped through a() when the scroll returns a different amount
                // than requested, or when the target was clamped, as with 100 against an animated
                // 130.
                if (d2 != listState.d(d2) || targetValue != (animateDecay.e as SnapshotMutableStateImpl<*>).value as Float) {
                    animateDecay.a()
                }
                // The position advances by the full requested step even when the scroll returned a
                // different amount.
                yPosition.element += d2
            }

            2 -> {
                val gamesList = this.value as ProfileGamesItem.GamesList
                val onGameClick = this.extra as Function1<*, Unit>
                val lazyListScope = p1 as LazyListScope
                val games = gamesList.games
                val keySelector = ItemTypeLambda(0)
                // An empty games list gives count 0, so no items are added.
                val count = games.size
                val keyLambda =
                    `ProfileGamesPageKt$GamesList$lambda$0$2$0$$inlined$items$default$2`(
                        keySelector,
                        games
                    )
                val contentTypeLambda =
                    `ProfileGamesPageKt$GamesList$lambda$0$2$0$$inlined$items$default$3`(games)
                val itemContentLambda =
                    `ProfileGamesPageKt$GamesList$lambda$0$2$0$$inlined$items$default$4`(
                        games,
                        this.multiplier,
                        onGameClick
                    )
                // The item count, key, content type and composable item body are all built from
                // the same games list, so they stay aligned by index.
                lazyListScope.a(count, keyLambda, contentTypeLambda, ComposableLambdaImpl(
                    802480018,
                    true,
                    itemContentLambda
                ))

            }

            else -> {
                val updatableAnimationState = this.value as UpdatableAnimationState
                val function1 = this.extra as Function1<Float, Unit>
                val startTimeNanos = p1 as Long
                // Long.MIN_VALUE marks that no frame has run yet; setting b to the current time
                // makes the first frame's elapsed time zero.
                if (updatableAnimationState.b == Long.MIN_VALUE) {
                    val l = startTimeNanos
                    updatableAnimationState.b = l
                }
                val currentValue = updatableAnimationState.e
                val animationVector1D =
                    AnimationVector1D(currentValue)
                val velocity = UpdatableAnimationState.f
                // A zero duration scale takes the whole animation duration in one frame
                val playTime: Long = if (this.multiplier == 0f) {
                    updatableAnimationState.a.b(
                        AnimationVector1D(currentValue),
                        velocity,
                        updatableAnimationState.c
                    )
                } else {
                    ((startTimeNanos - updatableAnimationState.b) / this.multiplier).roundToLong()
                }
                // With b at 1,000,000 ns, a frame at 17,000,000 ns and multiplier 2, playTime is
                // 16,000,000 / 2 = 8,000,000 ns.
                val newValue = (updatableAnimationState.a.g(
                    playTime,
                    animationVector1D,
                    velocity,
                    updatableAnimationState.c
                ) as AnimationVector1D).a
                // c is replaced only after g has read it, and f also receives the old c, so both
                // results come from the same starting state; reordering would feed the new
                // velocity into g.
                updatableAnimationState.c = updatableAnimationState.a.f(
                    playTime,
                    animationVector1D,
                    velocity,
                    updatableAnimationState.c
                ) as AnimationVector1D
                // b moves to this frame's time, so the next playTime measures only the interval
                // since this frame.
                updatableAnimationState.b = startTimeNanos
                // The callback gets the previous value minus the new one, so e going from 50 to 30
                // reports 20.
                val deltaDistance = updatableAnimationState.e - newValue
                updatableAnimationState.e = newValue
                function1.invoke(deltaDistance)

            }
        }
        return
    }
}
