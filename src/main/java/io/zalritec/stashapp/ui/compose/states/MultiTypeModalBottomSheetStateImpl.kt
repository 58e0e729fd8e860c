package io.zalritec.stashapp.ui.compose.states

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class MultiTypeModalBottomSheetStateImpl<T : Any>(
    override val sheetState: ModalBottomSheetState,
    private val contentTypeState: MutableState<T?>,
    private val scope: CoroutineScope,
) : MultiTypeModalBottomSheetState<T> {
    internal var pendingHide: Boolean? = null

    private var hides = 0

    internal val contentState: MutableState<(@Composable () -> Unit)?> = mutableStateOf(null)

    override val content: (@Composable () -> Unit)?
        get() = contentState.value

    override val contentType: T?
        get() = contentTypeState.value

    @Composable
    override fun rememberSheetContent(content: @Composable () -> Unit) {
        // Keyed on Unit, the content is stored once on entering composition. A new lambda from a
        // later recomposition does not replace it. Leaving composition clears it.
        DisposableEffect(Unit) {
            contentState.value = content
            onDispose {
                contentState.value = null
            }
        }
    }

    override fun clearType(onCleared: (() -> Unit)?): Job {
        return updateType(null, onCleared)
    }

    override fun setType(type: T): Job {
        return updateType(type, null)
    }

    private fun updateType(type: T?, onUpdated: (() -> Unit)? = null): Job {
        // No visibility change is needed when both types are null or both are non-null. For
        // example, setType(B) while A is shown swaps the type at once and returns an already
        // completed Job.
        if ((type == null) == (contentTypeState.value == null)) {
            contentTypeState.value = type
            onUpdated?.invoke()
            return Job().apply { complete() }
        }

        return scope.launch {
            // If show throws, the exception is swallowed and onUpdated is skipped. If hide throws,
            // the type is still cleared and onUpdated still runs.
            runCatching {
                if (type == null) {
                    // Hide the sheet before clearing the content type
                    pendingHide = true
                    val hide = ++hides
                    // Hiding first keeps the old content on screen while the sheet animates out.
                    // A hide cut short by a later clearType leaves the flag to that one.
                    runCatching { sheetState.hide() }.onFailure { if (hide == hides) pendingHide = false }
                    contentTypeState.value = type
                } else {
                    // The type is set before showing so the sheet has content while it animates
                    // in.
                    contentTypeState.value = type
                    sheetState.show()
                }
                onUpdated?.invoke()
            }
        }
    }
}
