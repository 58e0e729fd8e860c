/*
 * Lays out count cells in two equal-width columns and calls content with each cell's index in
 * row-major order, using caller-given spacing between rows and between columns.
 */
package io.zalritec.stashapp.ui.compose.components.action_sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import kotlin.math.ceil

@Composable
fun VerticalGrid(
    count: Int,
    modifier: Modifier,
    horizontalSpacing: Dp,
    verticalSpacing: Dp,
    content: @Composable (index: Int) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(verticalSpacing),
        modifier = modifier
    ) {
        // Two items per row
        val rows = ceil(count / 2.0).toInt()
        // rows is count halved and rounded up: a count of 5 gives 3 rows with one item in the
        // last, and a count of 0 gives no rows.
        for (row in 0 until rows) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(horizontalSpacing),
                modifier = Modifier.fillMaxWidth()
            ) {
                for (column in 0 until 2) {
                    // Shifting left by one doubles row, so row 2, column 1 maps to index 5.
                    val index = (row shl 1) + column
                    // The weighted Box is emitted even past count, so an odd last item keeps half
                    // the width instead of filling the row.
                    Box(modifier = Modifier.weight(1f)) {
                        if (index < count) content(index)
                    }
                }
            }
        }
    }
}
