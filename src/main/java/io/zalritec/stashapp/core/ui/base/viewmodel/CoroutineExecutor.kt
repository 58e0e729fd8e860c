/*
 * Runs coroutines on a supervised scope and exposes two side channels: uncaught failures are
 * logged and emitted as AppError on eventFlow, and a loading flag is published on statusFlow. Each
 * runCoroutine overload wraps its block in execute, which reports loading around it, and cancelAll
 * stops the running work.
 */
package io.zalritec.stashapp.core.ui.base.viewmodel

import io.zalritec.stashapp.core.data.model.AppError
import io.zalritec.stashapp.core.utils.GlobalExceptionLogger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CoroutineExecutor(dispatcher: CoroutineDispatcher) : CoroutineScope {

    /**
     * SupervisorJob keeps one failed child from cancelling its siblings or the scope; the handler
     * receives exceptions that escape launched coroutines.
     */
    val scope: CoroutineScope = CoroutineScope(
        dispatcher + SupervisorJob() +
            CoroutineExceptionHandler { _: CoroutineContext, exception: Throwable ->
                GlobalExceptionLogger.reportException(exception)
                // The handler cannot suspend, so the error is emitted from a new coroutine on the
                // same scope.
                scope.launch {
                    errors.emit(AppError.fromThrowable(exception))
                }
            }
    )

    /**
     * The executor is itself a scope, for flows shared or cached while the view model lives.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Has no replay or buffer, so an error emitted while nothing collects eventFlow is dropped.
     */
    private val errors by lazy { MutableSharedFlow<AppError>() }

    val eventFlow: SharedFlow<AppError> by lazy { errors.asSharedFlow() }

    /**
     * One flag shared by every coroutine started with showLoading true.
     */
    private val loadingState by lazy { MutableStateFlow(false) }

    val statusFlow: StateFlow<Boolean> by lazy { loadingState.asStateFlow() }

    fun cancelAll() {
        // Only the children are cancelled, and the SupervisorJob itself stays active, so the scope
        // can still launch afterwards.
        scope.coroutineContext[Job]?.children?.forEach { it.cancel() }
    }

    fun runCoroutine(
        context: CoroutineContext,
        onLoading: (suspend (Boolean) -> Unit)?,
        block: suspend CoroutineScope.() -> Unit
    ): Job = scope.launch(context) {
        execute(onLoading, block)
    }

    fun runCoroutine(
        context: CoroutineContext,
        showLoading: Boolean,
        block: suspend CoroutineScope.() -> Unit
    ): Job = scope.launch(context) {
        if (showLoading)
            execute(loadingState::emit, block)
        else
            execute(null, block)
    }

    fun launchWithLoading(
        context: CoroutineContext,
        showLoading: Boolean,
        block: suspend CoroutineScope.() -> Unit
    ): Job = runCoroutine(context, showLoading, block)

    // Reports loading as true while the block runs and false once it ends, whether it fails or not
    suspend fun execute(
        onLoading: (suspend (Boolean) -> Unit)?,
        block: suspend CoroutineScope.() -> Unit
    ) {
        // coroutineScope makes execute wait for coroutines the block launches, so false is
        // reported only after they finish too.
        coroutineScope {
            onLoading?.invoke(true)
            try {
                block()
            } finally {
                onLoading?.invoke(false)
            }
        }
    }
}
