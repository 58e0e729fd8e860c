/*
 * Gives view models a coroutine launcher whose errors and loading state go through one
 * CoroutineExecutor, and cancels that executor's running coroutines when the view model is
 * cleared.
 */
package io.zalritec.stashapp.core.ui.base.viewmodel

import androidx.lifecycle.ViewModel
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class BaseViewModel :
    ViewModel() {
    val executor = CoroutineExecutor(Dispatchers.Default)

    fun launch(
        showLoading: Boolean = false,
        block: suspend CoroutineScope.() -> Unit
    ): Job = executor.runCoroutine(EmptyCoroutineContext, showLoading, block)

    final override fun onCleared() {
        executor.cancelAll()
    }
}
