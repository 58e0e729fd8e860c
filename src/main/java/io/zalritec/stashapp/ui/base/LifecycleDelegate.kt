package io.zalritec.stashapp.ui.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Hands a view model the lifecycle of the screen that shows it: the screen observes observer()
 * (ObserveLifecycle) and each resume runs onResume, e.g. a screen-view log.
 */
class LifecycleDelegate(private val onResume: () -> Unit) {

    private val observer = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            onResume()
        }
    }

    fun observer(): LifecycleObserver = observer
}
