// Stand-in for compose reorderable (org.burnoutcrew.composereorderable:reorderable), whose Android
// artifact no registry here serves: a long press picks up a list item, dragging moves it past its
// neighbours (onMove reorders the data) and lifting the finger drops it.
package org.burnoutcrew.reorderable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.zIndex

/**
 * The dragged item is drawn above the others at the pointer's place; the others get
 * defaultDraggingModifier, which animates them into the places they move to.
 */
@Composable
fun LazyItemScope.ReorderableItem(
    reorderableState: ReorderableState<*>,
    key: Any?,
    modifier: Modifier = Modifier,
    defaultDraggingModifier: Modifier = Modifier.animateItem(),
    orientationLocked: Boolean = true,
    content: @Composable BoxScope.(isDragging: Boolean) -> Unit,
) {
    val isDragging = reorderableState.draggingItemKey == key
    val draggingModifier = if (isDragging) {
        Modifier
            .zIndex(1f)
            .graphicsLayer {
                val offset = reorderableState.draggingItemOffset
                translationX = if (orientationLocked) 0f else offset.x
                translationY = offset.y
            }
    } else {
        defaultDraggingModifier
    }
    Box(modifier.then(draggingModifier)) {
        content(isDragging)
    }
}
