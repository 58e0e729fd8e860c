/*
 * Greedily packs string items into rows whose estimated chip widths fit a maximum width, and
 * appends the finished rows to a snapshot list that the UI observes. Each item's width is its
 * single-line label width in dp plus fixed padding, and items in a row are separated by fixed
 * spacing.
 */
package io.zalritec.stashapp.ui.compose.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun fillFlowRows(
    output: SnapshotStateList<PersistentList<String>>,
    maxRows: Int?,
    items: PersistentList<String>,
    maxWidth: Float,
    measurer: TextMeasurer,
    labelState: MutableState<(String) -> String>,
    style: TextStyle,
    density: Density
) {
    // Clearing first makes a rerun replace the previous rows rather than append to them.
    output.clear()
    var rows = mutableListOf<PersistentList<String>>()
    var currentRow: MutableList<String>? = null
    var currentRowWidth = 0f
    val chipPadding = 24f
    val interItemSpacing = 8f
    // This is the number of finished rows collected before they are published; when maxRows is
    // null, each row is published as soon as it closes.
    val maxRowsInOutput = maxRows ?: 1
    items.forEachIndexed { index, item ->
        val width = withContext(Dispatchers.Default) {
            val annotatedString = AnnotatedString(labelState.value(item))
            val textLayoutResult =
                measurer.measure(text = annotatedString, style = style, maxLines = 1)
            val textWidth = with(density) {
                textLayoutResult.size.width.toDp().value
            }
            return@withContext Dp(textWidth + chipPadding)
        }.value
        val newRow: MutableList<String>
        // An item joins only if row width plus spacing plus its width stays strictly below
        // maxWidth. With maxWidth 200 and a row at 100, an item 84 wide gives 192 and joins, and a
        // following item 30 wide gives 230 and starts a new row.
        if (Dp(currentRowWidth + interItemSpacing + width) < Dp(maxWidth) && currentRow != null) {
            currentRow.add(item)
            currentRowWidth += interItemSpacing + width
            newRow = currentRow
        } else {
            newRow = mutableListOf(item)
            if (currentRow != null) {
                rows.add(currentRow.toPersistentList())

                // Publish finished rows in batches so the list fills in progressively.
                if (rows.size >= maxRowsInOutput) {
                    output.addAll(rows)
                    rows = mutableListOf()
                }
            }
            // A new row's width starts with no leading spacing.
            currentRowWidth = width
        }
        // No later item closes the last row, so it is added here.
        if (index == items.size - 1) {
            rows.add(newRow.toPersistentList())
        }
        currentRow = newRow
    }
    // Flushes rows left below the batch size; with empty items the output stays empty.
    output.addAll(rows)
}
