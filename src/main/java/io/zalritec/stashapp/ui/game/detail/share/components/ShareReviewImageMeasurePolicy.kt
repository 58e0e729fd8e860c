/*
 * A MeasurePolicy that hands measurement and placement to a Measurer2 with a fixed ConstraintSet
 * and optimization level. measurer.r measures the children, and measurer.q places them inside the
 * layout block. Both calls share one map of measurables to placeables.
 */
package io.zalritec.stashapp.ui.game.detail.share.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Measurer2

internal class ShareReviewImageMeasurePolicy(
    private val state: MutableState<*>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSet,
    private val optimizationLevel: Int
): MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // A new map is made on each measure pass and given to both measurer calls, so placement
        // sees what this pass recorded.
        val placeRegistry = LinkedHashMap<Measurable, Placeable>()
        // Read so that measurement is redone when the state changes.
        state.value
        val layoutSize = measurer.r(
            constraints, this.layoutDirection, constraintSet,
            measurables, placeRegistry, optimizationLevel
        )
        // The layout takes the width and height returned by measurer.r.
        return layout(
            layoutSize.width,
            layoutSize.height) {
            measurer.q(this, measurables, placeRegistry)
        }
    }
}
