/*
 * Base view model for screens. It keeps screen state in a MutableStateFlow, sends one-off effects
 * through a SharedFlow and runs work on a CoroutineExecutor built on Dispatchers.Default. The init
 * block collects the executor's error and loading flows and routes them through onError to
 * handleError and through onLoadingChanged to setLoading, all of which do nothing until a subclass
 * overrides them. Events enter at handleEvent, which defaults to onEvent. State changes either at
 * once through updateState or later, in a launched coroutine under a mutex, through changeState.
 */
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

abstract class MviViewModel<State : UiState, Event : UiEvent, Effect : UiEffect>(
    initialState: State
) : ViewModel() {

    companion object {

        fun MviViewModel<*, *, *>.launchCoroutine(
            loading: Boolean = false,
            block: suspend CoroutineScope.() -> Unit,
        ): Job = executor.runCoroutine(EmptyCoroutineContext, loading, block)

        fun MviViewModel<*, *, *>.launchWithLoading(
            context: CoroutineContext = EmptyCoroutineContext,
            isLoading: Boolean = false,
            block: suspend CoroutineScope.() -> Unit,
        ): Job = executor.runCoroutine(context, isLoading, block)

        /**
         * Loading changes go to onLoading instead of the view model's own loading state.
         */
        fun MviViewModel<*, *, *>.launchWithLoading(
            onLoading: suspend (Boolean) -> Unit,
            block: suspend CoroutineScope.() -> Unit,
        ): Job = executor.runCoroutine(EmptyCoroutineContext, onLoading, block)

    }

    /**
     * This must stay above the init block, because Kotlin runs property initializers and init
     * blocks in source order and init reads the executor.
     */
    protected val executor = CoroutineExecutor(Dispatchers.Default)

    /**
     * Serializes changeState calls with one another; updateState and setState do not take it.
     */
    private val mutex = Mutex()

    private val _state = MutableStateFlow(initialState)
    /**
     * Typed as MutableStateFlow and is the same object as _state, so writes through it change this
     * view model's state.
     */
    open val state = _state

    /**
     * The same state flow under the other names the screens and subclasses use.
     */
    val uiState get() = _state
    val uiStateFlow get() = _state
    protected val mutableState get() = _state
    protected val _uiState get() = _state
    val mutableUiState get() = _state
    protected val currentState get() = _state.value

    /**
     * With no replay and no buffer, each emit suspends until every current subscriber takes the
     * effect, and an effect emitted with no subscriber is not kept for later collectors.
     */
    private val _effects = MutableSharedFlow<Effect>()
    val effects = _effects.asSharedFlow()
    val uiEffects get() = effects
    val effect get() = effects

    @CallSuper
    override fun onCleared() {
        // Subclasses that override onCleared must call super, or cancelAll is never called on the
        // executor.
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



    /**
     * Unless overridden, both this and handleError ignore the error.
     */
    protected open fun onError(error: AppError) = handleError(error)

    protected open fun handleError(error: AppError) {}

    /**
     * Unless setLoading is overridden, the loading flag is ignored.
     */
    protected open fun onLoadingChanged(isLoading: Boolean) = setLoading(isLoading)

    protected open fun setLoading(isLoading: Boolean) {}

    /**
     * The screen's entry point for its events; subclasses handle them here or in onEvent.
     */
    open fun handleEvent(event: Event) = onEvent(event)

    open fun onEvent(event: Event) {}


    protected fun postUiEffect(effect: Effect) {
        // Each effect is emitted from its own coroutine without loading, so the caller never
        // suspends, and the order of effects posted back to back depends on how the executor
        // schedules them.
        launchWithLoading {
            _effects.emitGuaranteed(effect)
        }
    }

    fun sendEffect(effect: Effect) = postUiEffect(effect)

    fun emitEffect(effect: Effect) = postUiEffect(effect)

    protected fun setEffect(effect: Effect) = postUiEffect(effect)

    /**
     * Runs block on the executor: its failures reach onError, and with showLoading its run shows
     * as loading. The other names below are the same call.
     */
    protected fun launch(
        showLoading: Boolean = false,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = executor.runCoroutine(EmptyCoroutineContext, showLoading, block)

    protected fun launchSuspend(showLoading: Boolean = false, block: suspend CoroutineScope.() -> Unit) =
        launch(showLoading, block)

    /**
     * Inverts quiet: with the default quiet = false, showLoading is true, so unlike the other
     * variants this one shows loading by default.
     */
    protected fun launchTask(quiet: Boolean = false, block: suspend CoroutineScope.() -> Unit) =
        launch(!quiet, block)

    /**
     * onStart runs at once, on the calling thread, before block is started.
     */
    protected fun launchJob(onStart: () -> Unit = {}, block: suspend CoroutineScope.() -> Unit): Job {
        onStart()
        return launch(false, block)
    }

    protected fun launchSafe(block: suspend CoroutineScope.() -> Unit) = launch(false, block)

    protected fun launchSafely(block: suspend CoroutineScope.() -> Unit) = launch(false, block)

    protected fun launchInScope(block: suspend CoroutineScope.() -> Unit) = launch(false, block)

    protected fun launchWithProgress(
        onLoading: suspend (Boolean) -> Unit,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = executor.runCoroutine(EmptyCoroutineContext, onLoading, block)

    /**
     * Collects the flow on the executor until the view model is cleared.
     */
    protected fun <T> Flow<T>.launchAndCollect(action: suspend (T) -> Unit): Job =
        launch { collect { action(it) } }

    /**
     * Null emissions are skipped: a flow emitting null, 3, null calls action once, with 3.
     */
    protected fun <T : Any> Flow<T?>.launchAndCollectNotNull(action: suspend (T) -> Unit): Job =
        launch { collect { value -> value?.let { action(it) } } }


    fun updateState(reducer: (State) -> State) {
        // update retries on a failed compare-and-set, so under contention the reducer may run more
        // than once and should have no side effects.
        _state.update(reducer)
    }

    protected fun setState(reducer: (State) -> State) = updateState(reducer)

    protected fun changeState(reducer: State.() -> State) {
        // Runs later in a coroutine, so the state has not yet changed when changeState returns;
        // finally releases the mutex even if the reducer throws.
        launchWithLoading {
            mutex.lock()
            try {
                _state.update { it.reducer() }
            } finally {
                mutex.unlock()
            }
        }
    }


}
