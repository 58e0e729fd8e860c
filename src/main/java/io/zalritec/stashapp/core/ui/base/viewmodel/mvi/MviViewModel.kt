package io.zalritec.stashapp.core.ui.base.viewmodel.mvi

import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModel
import io.zalritec.stashapp.core.data.model.AppError
import io.zalritec.stashapp.core.ui.base.viewmodel.CoroutineExecutor
import io.zalritec.stashapp.core.utils.extentions.emitGuaranteed
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * Base view model holding one state flow and one effect stream; subclasses mutate state only
 * through updateState or changeState.
 */
abstract class MviViewModel<State : UiState, Event : UiEvent, Effect : UiEffect>(
    initState: State
) : ViewModel() {

    companion object {

        fun MviViewModel<*, *, *>.launchCoroutine(
            block: suspend CoroutineScope.() -> Unit,
            onError: suspend (Throwable) -> Unit = {}
        ): Job = executor.launchCoroutine(EmptyCoroutineContext, block, onError)

        fun MviViewModel<*, *, *>.launchWithLoading(
            context: CoroutineContext = EmptyCoroutineContext,
            isLoading: Boolean = false,
            block: suspend CoroutineScope.() -> Unit,
        ): Job = executor.launchWithLoading(context, isLoading, block)

    }

    protected val executor = CoroutineExecutor(Dispatchers.Default)

    private val mutex = Mutex()

    private val _state = MutableStateFlow(initState)
    open val state = _state.asStateFlow()

    /**
     * No replay, so a collector that subscribes later does not receive earlier effects.
     */
    private val _effects = MutableSharedFlow<Effect>()
    val effects = _effects.asSharedFlow()

    @CallSuper
    override fun onCleared() {
        // Cancels work started through the executor; overrides must call super.
        executor.cancelAll()
    }

    // Forward the executor's errors and loading status to this view model.
    init {
        with(executor) {
            scope.launch {
                eventFlow.collect { event ->
                    currentCoroutineContext().ensureActive()
                    onError(event)
                }
            }
            scope.launch {
                statusFlow.collect { loading ->
                    currentCoroutineContext().ensureActive()
                    onLoadingChanged(loading)
                }
            }
        }
    }



    protected open fun onError(error: AppError) {}

    protected open fun onLoadingChanged(isLoading: Boolean) {}


    protected fun postUiEffect(effect: Effect) {
        launchWithLoading {
            _effects.emitGuaranteed(effect)
        }
    }


    /**
     * Applies the reducer at once; update may rerun it under contention, so it must have no side
     * effects.
     */
    protected fun updateState(reducer: State.() -> State) {
        _state.update(reducer)
    }

    /**
     * Runs later in a coroutine; the mutex serialises overlapping calls, and the reducer sees the
     * state at run time, not call time.
     */
    protected fun changeState(reducer: State.() -> State) {
        launchWithLoading {
            mutex.lock()
            // Unlock in finally so a throwing or cancelled reducer cannot block later changeState
            // calls.
            try {
                _state.emitGuaranteed(_state.value.reducer())
            } finally {
                mutex.unlock()
            }
        }
    }


}
