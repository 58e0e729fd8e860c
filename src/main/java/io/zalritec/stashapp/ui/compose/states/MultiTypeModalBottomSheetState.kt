/*
 * Ties one modal bottom sheet to a nullable content type of T, so the same sheet can show
 * different contents. The remember function builds the state, adds back handling while the sheet
 * is visible, and watches the sheet's value to report dismissals. Setting a type stores it and
 * then shows the sheet. Clearing hides the sheet first and then drops the type, flagging that hide
 * so onDismiss is not called.
 */
package io.zalritec.stashapp.ui.compose.states

import androidx.activity.compose.BackHandler
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import io.zalritec.stashapp.ui.compose.utils.MutableStateSaver
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

interface MultiTypeModalBottomSheetState<T : Any> {
    val sheetState: ModalBottomSheetState
    val contentType: T?
    val content: (@Composable () -> Unit)?

    @Composable
    fun rememberSheetContent(content: @Composable () -> Unit)

    /**
     * When no type is set, the returned Job is already complete and onCleared has run. Otherwise
     * both happen after the hide finishes.
     */
    fun clearType(onCleared: (() -> Unit)? = null): Job

    fun setType(type: T): Job
}

@Composable
fun <T : Any> rememberMultiTypeModalBottomSheetState(
    onDismiss: ((T?) -> Unit)? = null,
): MultiTypeModalBottomSheetState<T> {
    val stateHolder = rememberSaveable(
        saver = MutableStateSaver(
            save = { oldValue -> null },
            restore = { savedValue -> null },
        )
    ) {
        mutableStateOf<Any?>(null)
    } as MutableState<T?>

    // skipHalfExpanded means the sheet moves only between hidden and fully expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    val scope = rememberCoroutineScope()

    val stateImpl = remember {
        MultiTypeModalBottomSheetStateImpl(
            sheetState = sheetState,
            contentTypeState = stateHolder,
            scope = scope
        )
    }

    // The handler is composed only while the sheet is visible. Its hide sets no pendingHide flag,
    // so a back press reaches onDismiss.
    if (sheetState.isVisible) {
        BackHandler {
            scope.launch { sheetState.hide() }
        }
    }

    LaunchedEffect(Unit) {
        // Keeps the last non-null type, so onDismiss still receives it after stateHolder is reset
        // to null below.
        val valueFlow = snapshotFlow { stateHolder.value }.filterNotNull()
            .stateIn(this, SharingStarted.Eagerly, null)
        snapshotFlow { sheetState.currentValue }.collect { value ->
            if (value == ModalBottomSheetValue.Hidden) {
                // A flagged hide skips the dismiss callback once
                if (stateImpl.pendingHide == false) {
                    onDismiss?.invoke(valueFlow.value)
                } else {
                    // pendingHide starts as null, so the Hidden value emitted when collection
                    // begins takes this branch. It only sets the flag to false, and later
                    // unflagged hides then reach onDismiss.
                    stateImpl.pendingHide = false
                }
                // Checked again after the callback, so the type is cleared only if the sheet is
                // still hidden.
                if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
                    stateHolder.value = null
                }
            }
        }
    }
    return stateImpl
}
