/*
 * Creates activity-scoped objects on invoke, with the tag choosing which one: tag 0 reports the
 * activity fully drawn, and tag 1 builds a FullyDrawnReporter whose callback is a tag-0 instance
 * of this class. Tag 2 builds a DirectNavigationEventInput passed to activity.c()::b, tag 3 a
 * SavedStateViewModelFactory given the intent extras (possibly null), and any other tag an
 * OnBackPressedDispatcher.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.FullyDrawnReporter
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.navigationevent.DirectNavigationEventInput

class ComponentActivityInitializer(
    @JvmField val activity: ComponentActivity,
    @JvmField val tag: Byte
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (tag.toInt()) {
            0 -> activity.reportFullyDrawn()
            1 -> FullyDrawnReporter(activity.f, ComponentActivityInitializer(activity, 0))
            2 -> DirectNavigationEventInput().also(activity.c()::b)
            3 -> SavedStateViewModelFactory(
                activity.application,
                activity,
                activity.intent?.extras
            )
            else -> OnBackPressedDispatcher(ActivityRunnable(activity, 1)).also { dispatcher ->
                if (Build.VERSION.SDK_INT >= 33) {
                    // On API 33 and above the observer registration runs only on the main thread;
                    // a call from another thread posts it to the main looper instead of running it
                    // inline.
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        Handler(Looper.getMainLooper())
                            .post(DispatchRunnable2(activity, dispatcher, 12))
                    } else {
                        activity.a.a(LifecycleDispatchObserver(dispatcher, activity, 0))
                    }
                }
            }
        }
    }
}
