// Stand-in for compose reorderable (org.burnoutcrew.composereorderable:reorderable), whose Android
// artifact no registry here serves: a long press picks up a list item, dragging moves it past its
// neighbours (onMove reorders the data) and lifting the finger drops it.
package org.burnoutcrew.reorderable

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

/** Starts dragging the item under the pointer once it has been pressed long enough. */
fun Modifier.detectReorderAfterLongPress(state: ReorderableState<*>) = pointerInput(state) {
    awaitEachGesture {
        val down = awaitFirstDown(requireUnconsumed = false)
        awaitLongPressOrCancellation(down.id)?.let { state.onDragStart(it.position) }
    }
}
