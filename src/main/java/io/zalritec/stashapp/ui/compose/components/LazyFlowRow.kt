/*
 * Lays out string items as wrapped rows inside a lazy vertical list, computing the row breaks from
 * measured label text rather than from the composed children. The available width comes from the
 * constraints. A remembered state list of rows is filled by a coroutine that reruns whenever the
 * items, width, line setting or text style change. The lazy column recomposes as rows are appended
 * to the list.
 */
package io.zalritec.stashapp.ui.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.PersistentList

@Composable
fun LazyFlowRow(
    items: PersistentList<String>,
    rowsCountSource: (String) -> String,
    textStyle: TextStyle,
    modifier: Modifier = Modifier,
    maxLines: Int? = null,
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    contentPadding: PaddingValues,
    content: @Composable (String) -> Unit
) {
    // BoxWithConstraints supplies maxWidth, whose dp value is the limit that the row packing
    // compares against.
    BoxWithConstraints(modifier = modifier) {
        val rows = rememberFlowRows(
            items = items,
            rowsCountSource = rowsCountSource,
            textStyle = textStyle,
            maxLines = maxLines,
            maxWidth = maxWidth.value
        )
        LazyColumn(
            contentPadding = contentPadding,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Each row uses the same 8 dp spacing between items that the packing adds when it sums
            // widths.
            items(rows) { row ->
                Row(
                    modifier = Modifier.fillMaxWidth(1f),
                    horizontalArrangement = Arrangement.spacedBy(8.dp, horizontalAlignment),
                    verticalAlignment = Alignment.Top
                ) {
                    row.forEach { item ->
                        content(item)
                    }
                }
            }
        }
    }
}

// Splits the items into rows that fit the available width, measuring each item's label text.
@Composable
private fun rememberFlowRows(
    items: PersistentList<String>,
    rowsCountSource: (String) -> String,
    textStyle: TextStyle,
    maxLines: Int?,
    maxWidth: Float
): SnapshotStateList<PersistentList<String>> {
    // The list is remembered once and refilled in place, so the LazyColumn keeps observing the
    // same list across reruns.
    val rows = remember { mutableStateListOf<PersistentList<String>>() }
    val measurer = rememberTextMeasurer()
    // The label function is held in state and overwritten on every recomposition instead of being
    // an effect key. A new lambda therefore does not restart measurement, while the running or
    // next pass still reads the latest one.
    val labelState = remember { mutableStateOf(rowsCountSource) }
    labelState.value = rowsCountSource
    val density = LocalDensity.current
    // When any key changes, the previous coroutine is cancelled and the new pass clears and
    // rebuilds the rows.
    LaunchedEffect(items, maxWidth, maxLines, textStyle) {
        fillFlowRows(
            output = rows,
            maxRows = maxLines,
            items = items,
            maxWidth = maxWidth,
            measurer = measurer,
            labelState = labelState,
            style = textStyle,
            density = density
        )
    }
    // The returned list may be empty or partial until the pass finishes.
    return rows
}
