/*
 * Measures game cards for GamesLayout as a single row of equal squares-in-width. Each card gets
 * the row width split evenly, capped at maxItemSize, and is placed left to right with a fixed gap.
 * The row's height is that of its tallest card.
 */
package io.zalritec.stashapp.ui.feed.news

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

internal class GamesLayoutMeasurePolicy(
    val spacing: Dp,
    val maxItemSize: Dp
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val maxWidth = constraints.maxWidth
        val spacing = spacing.roundToPx()
        // Example at density 2: width 1000px, 3 items, 8dp spacing (16px) gives (1000 − 32) / 3 =
        // 322. The 120dp cap is 240px, so each card is 240px, placed at x = 0, 256 and 512.
        val calculatedSize = (maxWidth - (measurables.size - 1) * spacing) / measurables.size
        val itemSize = if (calculatedSize > maxItemSize.roundToPx())
            maxItemSize.roundToPx()
        else calculatedSize

        val placeables = measurables.map {
            it.measure(
                constraints.copy(
                    minWidth = itemSize,
                    maxWidth = itemSize
                )
            )
        }
        val width: Int = constraints.maxWidth
        val height: Int = placeables.maxOfOrNull { it.height } ?: constraints.maxHeight
        return layout(width, height) {
            placeables.forEachIndexed { index, placeable ->
                val amount = index * (itemSize + spacing)
                placeable.place(x = amount, y = 0)
            }
        }
    }
}
