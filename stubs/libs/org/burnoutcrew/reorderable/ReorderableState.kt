// Stand-in for compose reorderable (org.burnoutcrew.composereorderable:reorderable), whose Android
// artifact no registry here serves: a long press picks up a list item, dragging moves it past its
// neighbours (onMove reorders the data) and lifting the finger drops it.
package org.burnoutcrew.reorderable

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset

/** Where an item stands in the list: its index and its key. */
data class ItemPosition(val index: Int, val key: Any?)

/** The drag in progress over a list whose items are described by T. */
abstract class ReorderableState<T> {
    /** Key of the item being dragged, or null when no drag is in progress. */
    var draggingItemKey by mutableStateOf<Any?>(null)
        protected set

    /** How far the dragged item is drawn from the place the layout gives it. */
    abstract val draggingItemOffset: Offset

    internal abstract fun onDragStart(position: Offset)

    internal abstract fun onDrag(delta: Offset)

    internal fun onDragEnd() {
        draggingItemKey = null
    }
}

class ReorderableLazyListState(
    val listState: LazyListState,
    private val onMove: (from: ItemPosition, to: ItemPosition) -> Unit,
) : ReorderableState<LazyListItemInfo>() {

    private var startOffset = 0
    private var expectedIndex = -1
    private var dragX by mutableFloatStateOf(0f)
    private var dragY by mutableFloatStateOf(0f)

    private val visibleItems get() = listState.layoutInfo.visibleItemsInfo

    override val draggingItemOffset: Offset
        get() {
            val item = visibleItems.firstOrNull { it.key == draggingItemKey } ?: return Offset.Zero
            return Offset(dragX, startOffset + dragY - item.offset)
        }

    override fun onDragStart(position: Offset) {
        val y = position.y.toInt() + listState.layoutInfo.viewportStartOffset
        val item = visibleItems.firstOrNull { y in it.offset until it.offset + it.size } ?: return
        startOffset = item.offset
        expectedIndex = item.index
        dragX = 0f
        dragY = 0f
        draggingItemKey = item.key
    }

    /**
     * Once the middle of the dragged item is over another item, the two swap places through
     * onMove; further moves wait until the layout shows the dragged item at its new index.
     */
    override fun onDrag(delta: Offset) {
        dragX += delta.x
        dragY += delta.y
        val dragged = visibleItems.firstOrNull { it.key == draggingItemKey } ?: return
        if (dragged.index != expectedIndex) return
        val middle = (startOffset + dragY).toInt() + dragged.size / 2
        val target = visibleItems.firstOrNull {
            it.key != dragged.key && middle in it.offset until it.offset + it.size
        } ?: return
        // A list keeps its first visible item in place, so a move that involves that item would
        // scroll the list along with it.
        if (dragged.index == listState.firstVisibleItemIndex || target.index == listState.firstVisibleItemIndex) {
            listState.requestScrollToItem(listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset)
        }
        expectedIndex = target.index
        onMove(ItemPosition(dragged.index, dragged.key), ItemPosition(target.index, target.key))
    }
}

@Composable
fun rememberReorderableLazyListState(
    onMove: (from: ItemPosition, to: ItemPosition) -> Unit,
    listState: LazyListState = rememberLazyListState(),
): ReorderableLazyListState {
    val currentOnMove by rememberUpdatedState(onMove)
    return remember(listState) {
        ReorderableLazyListState(listState) { from, to -> currentOnMove(from, to) }
    }
}
