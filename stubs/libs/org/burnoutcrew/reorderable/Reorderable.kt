// Stand-in for compose reorderable (org.burnoutcrew.composereorderable:reorderable), whose Android
// artifact no registry here serves: a long press picks up a list item, dragging moves it past its
// neighbours (onMove reorders the data) and lifting the finger drops it.
package org.burnoutcrew.reorderable

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange

/**
 * Moves the dragged item with the pointer. It sees the pointer before the list does and consumes
 * the movement while an item is dragged, so the list does not scroll under the finger.
 */
fun Modifier.reorderable(state: ReorderableState<*>) = pointerInput(state) {
    awaitEachGesture {
        val down = awaitFirstDown(requireUnconsumed = false)
        do {
            val event = awaitPointerEvent(PointerEventPass.Initial)
            val change = event.changes.firstOrNull { it.id == down.id } ?: break
            if (state.draggingItemKey != null && change.pressed) {
                state.onDrag(change.positionChange())
                change.consume()
            }
        } while (change.pressed)
        state.onDragEnd()
    }
}
