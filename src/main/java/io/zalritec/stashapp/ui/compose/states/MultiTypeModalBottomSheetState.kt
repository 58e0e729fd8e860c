package io.zalritec.stashapp.ui.compose.states

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.Job

interface MultiTypeModalBottomSheetState<T : Any> {
    val sheetState: ModalBottomSheetState
    val contentType: T?
    val content: (@Composable () -> Unit)?

    @Composable
    fun rememberSheetContent(content: @Composable () -> Unit)

    /**
     * onCleared runs after the sheet has hidden and the type is null. The returned Job completes
     * when that is done.
     */
    fun clearType(onCleared: (() -> Unit)? = null): Job

    fun setType(type: T): Job
}
