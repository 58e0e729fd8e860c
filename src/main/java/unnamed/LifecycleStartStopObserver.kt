/*
 * Drives a start/stop effect from lifecycle events. ON_START runs the effect and keeps its result
 * in the shared ObjectRef. ON_STOP runs that result's stop-or-dispose effect and empties the ref,
 * and any other event is ignored.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import kotlin.jvm.internal.Ref

class LifecycleStartStopObserver(
    @JvmField val scope: LifecycleStartStopEffectScope,
    @JvmField val result: Ref.ObjectRef<Any?>,
    @JvmField val effect: Function1<LifecycleStartStopEffectScope, Any?>
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                result.element = effect.invoke(scope)
            }
            Lifecycle.Event.ON_STOP -> {
                (result.element as LifecycleStopOrDisposeEffectResult?)?.runStopOrDisposeEffect()
                // Emptying the ref makes a repeated ON_STOP, or one before any ON_START, a no-op
                // through the safe call.
                result.element = null
            }
            else -> { }
        }
    }
}
