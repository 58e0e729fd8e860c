@file:JvmName("LifecycleOwnerKt")

package io.zalritec.stashapp.utils.extension

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import io.zalritec.stashapp.core.data.model.AppError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Shows the error once as a toast, again only when another error comes.
 */
@Composable
fun HandleError(error: Throwable) {
    val context = LocalContext.current
    LaunchedEffect(error) {
        showErrorToast(error, context)
    }
}

@Composable
fun ShowErrorMessage(error: Throwable) = HandleError(error)

@Composable
fun ExceptionEffect(exception: Exception) = HandleError(exception)

@Composable
fun SharedFlowEffect(flow: SharedFlow<AppError>) = flow.collectWithLifecycle()

/**
 * Shows each error the flow emits while the screen is at least started.
 */
@Composable
fun Flow<AppError>.collectWithLifecycle() {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(this, lifecycleOwner) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collect { showErrorToast(it.cause, context) }
        }
    }
}

/**
 * The observer follows the lifecycle of the composition's owner while it stays in the
 * composition.
 */
@Composable
fun ObserveLifecycle(observer: LifecycleObserver) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(lifecycle, observer) {
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
}

@Composable
fun LifecycleObserver.LifecycleOwner() = ObserveLifecycle(this)

/**
 * Hands each value of the flow to onError while the owner is at least started.
 */
fun <T> observeErrors(owner: LifecycleOwner, flow: Flow<T>, onError: (T) -> Unit) {
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { onError(it) }
        }
    }
}
