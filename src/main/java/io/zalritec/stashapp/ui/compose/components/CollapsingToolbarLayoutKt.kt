/*
 * A header collapses between two heights as the user drags it or scrolls nested content. An
 * AnchoredDraggableState holds a vertical offset between an expanded anchor at 0 and a collapsed
 * anchor at the height difference. That offset becomes a 0-to-1 progress value, which drives a
 * MotionLayout between two ConstraintSets and is also passed to the header. The nested scroll
 * connection and drag modifier feed scroll deltas and flings into that same state, but only when
 * `collapsed` is true.
 */
@file:JvmName("CollapsingToolbarLayoutKt")

package io.zalritec.stashapp.ui.compose.components

import androidx.compose.animation.core.tween
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ExperimentalMotionApi
import androidx.constraintlayout.compose.InvalidationStrategy
import androidx.constraintlayout.compose.MotionLayout
import io.zalritec.stashapp.ui.compose.utils.dpToPx
import kotlin.math.abs

@OptIn(ExperimentalMotionApi::class)
@Composable
fun CollapsingToolbarLayout(
    expandedHeight: Dp,
    collapsedHeight: Dp,
    modifier: Modifier = Modifier,
    elevation: Float = 0.5f,
    collapsed: Boolean = true,
    header: @Composable BoxScope.(Float) -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    val density = LocalDensity.current
    // With expanded 200dp and collapsed 56dp this is -144dp converted by dpToPx, so the collapsed
    // anchor lies at a negative offset above the expanded one.
    val boundsPx = (collapsedHeight - expandedHeight).dpToPx()
    val anchors = DraggableAnchors {
        CollapsingState.EXPANDED at 0f
        CollapsingState.COLLAPSED at boundsPx
    }
    val decay = rememberSplineBasedDecay<Float>()
    val tween = tween<Float>()

    // On release, the state moves to the next anchor once the offset has passed half the distance
    // between the anchors.
    val positionalThreshold = { distance: Float -> distance * 0.5f }
    // A release faster than 125dp per second, converted with the current density, settles to the
    // next anchor whatever the position.
    val velocityThreshold = { with(density) { 125.dp.toPx() } }
    // Only the settled anchor is saved; restoring rebuilds the state with the same anchors and
    // specs, so it reopens at that anchor rather than mid-drag.
    val saver = Saver<AnchoredDraggableState<CollapsingState>, CollapsingState>(
        save = { it.currentValue },
        restore = {
            AnchoredDraggableState(
                initialValue = it,
                anchors = anchors,
                positionalThreshold = positionalThreshold,
                velocityThreshold = velocityThreshold,
                snapAnimationSpec = tween,
                decayAnimationSpec = decay
            )
        }
    )

    // The anchors are passed as an input, so a change to them makes rememberSaveable build a new
    // state instead of keeping the old one.
    val state = rememberSaveable(
        anchors,
        saver = saver
    ) {
        AnchoredDraggableState(
            initialValue = CollapsingState.EXPANDED,
            anchors = anchors,
            positionalThreshold = positionalThreshold,
            velocityThreshold = velocityThreshold,
            snapAnimationSpec = tween,
            decayAnimationSpec = decay
        )
    }
    // Fraction of the way from the expanded anchor to the collapsed one, snapped at the ends
    val openProgress = run {
        val expanded = state.anchors.positionOf(CollapsingState.EXPANDED)
        val collapsed = state.anchors.positionOf(CollapsingState.COLLAPSED)
        // Clamping ignores overshoot past either anchor. With expanded 0, collapsed -144 and
        // offset -72, this gives (-72 - 0) / (-144) = 0.5.
        val currentProgress = (state.offset.coerceIn(
            minimumValue = minOf(expanded, collapsed),
            maximumValue = maxOf(expanded, collapsed)
        ) - expanded) / (collapsed - expanded)
        // When both heights are equal the division is 0/0, and the layout is treated as fully
        // collapsed.
        if (currentProgress.isNaN()) {
            1f
        } else {
            // Float noise near the ends is snapped so the MotionLayout reaches exactly its start
            // and end sets.
            if (currentProgress < 0.000001f) {
                0f
            } else if (currentProgress > 0.999999f) {
                1f
            } else {
                abs(currentProgress)
            }
        }
    }
    // The connection is remembered once, so it reads the state through this holder and sees a
    // rebuilt state.
    val rememberedState by rememberUpdatedState(state)
    val connection = remember {
        object : NestedScrollConnection {
            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                return with(rememberedState) {
                    // Whatever scroll the child left unused, in either direction, moves the
                    // toolbar. The amount the anchors allowed is reported as consumed so the rest
                    // travels up the chain.
                    val offsetToConsume = dispatchRawDelta(available.y)
                    Offset(0f, offsetToConsume)
                }
            }

            override fun onPreScroll(
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                val delta = available.y
                // Only negative deltas collapse the toolbar before the child scrolls. Positive
                // ones let the child reach its top first, and the leftover then expands the
                // toolbar in onPostScroll.
                if (delta < 0) {
                    return with(rememberedState) {
                        val offsetToConsume = dispatchRawDelta(delta)
                        Offset(0f, offsetToConsume)
                    }
                }
                return Offset.Zero
            }

            override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
                // The leftover fling velocity settles the toolbar on an anchor, and zero is
                // reported as consumed.
                rememberedState.settle(available.y)
                return Velocity.Zero
            }
        }
    }
    Box(
        modifier = modifier.then(
            if (collapsed) {
                Modifier
                    .anchoredDraggable(state, Orientation.Vertical)
                    .nestedScroll(connection)
            } else {
                Modifier
            }
        )
    ) {
        // Progress 0 is the expanded anchor, 1 the collapsed one; the content fills what the
        // toolbar leaves below it.
        val start = ConstraintSet {
            val toolbar = createRefFor("toolbar")
            constrain(toolbar) { height = Dimension.value(expandedHeight) }
            constrain(createRefFor("content")) {
                top.linkTo(toolbar.bottom)
                bottom.linkTo(parent.bottom)
                height = Dimension.fillToConstraints
            }
        }
        val end = ConstraintSet {
            val toolbar = createRefFor("toolbar")
            constrain(toolbar) { height = Dimension.value(collapsedHeight) }
            constrain(createRefFor("content")) {
                top.linkTo(toolbar.bottom)
                bottom.linkTo(parent.bottom)
                height = Dimension.fillToConstraints
            }
        }
        // The toolbar height is interpolated between the two sets by openProgress, and the content
        // is laid out below it.
        MotionLayout(
            start = start,
            end = end,
            progress = openProgress,
            modifier = Modifier.fillMaxSize(),
            invalidationStrategy = InvalidationStrategy.DefaultInvalidationStrategy
        ) {
            // The higher zIndex draws the header over the content wherever they overlap during the
            // transition.
            Box(
                modifier = Modifier
                    .layoutId("toolbar")
                    .zIndex(2f)
            ) {
                // The header gets the same progress, so its own children can animate in step with
                // the height change.
                header(openProgress)
            }
            Box(
                modifier = Modifier
                    .layoutId("content")
                    .zIndex(1f)
            ) {
                content()
            }
        }
    }
}
