/*
 * Bundles many small deferred actions into a single Runnable, with kind choosing which action runs
 * on target. Each case casts target to the type it expects and then performs one step: closing a
 * stream, updating a Lottie layer, refreshing a view, releasing surfaces, dispatching lifecycle
 * events, attaching click tracking, registering a network callback or disconnecting a connection.
 * Case 16 can schedule a new instance of kind 20 on the same controller, so the two cases work as
 * a delayed-call pair. The secondary constructors either swap argument order or fix the kind and
 * ignore their extra arguments.
 */
package unnamed

import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieTask
import com.airbnb.lottie.utils.Utils
import com.facebook.GraphRequest
import com.facebook.GraphRequestBatch
import com.facebook.ProgressOutputStream
import com.facebook.appevents.codeless.internal.SensitiveUserDataUtils
import com.facebook.appevents.internal.AppEventUtility
import com.facebook.appevents.suggestedevents.SuggestedEventViewHierarchy
import com.facebook.appevents.suggestedevents.ViewObserver
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.compose.material.ripple.RippleHostView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.PlayerView
import java.io.ByteArrayInputStream
import java.net.HttpURLConnection
import java.util.concurrent.CopyOnWriteArrayList
import ads_mobile_sdk.ax2
import ads_mobile_sdk.e62
import ads_mobile_sdk.fd2
import ads_mobile_sdk.gd2
import ads_mobile_sdk.l44
import ads_mobile_sdk.m24

class TaggedRunnable(
    val kind: Byte,
    val target: Any,
): Runnable {
    override fun run() {
        when(kind.toInt()) {
            0 -> { val restored = target as ByteArrayInputStream;
                Utils.b(restored)
            }
            1 -> { val restored = target as LottieDrawable;
                // Updates layer m with b.c() while holding semaphore J, and the release sits in
                // finally; nothing happens when m is null.
                val sem = restored.J
                restored.m?.let { layer ->
                    try { sem.acquire(); layer.o(restored.b.c()) }
                    catch (e: InterruptedException) {}
                    finally { sem.release() }
                }
            }
            2 -> { val restored = target as LottieTask<*>;
                restored.c()
            }
            3 -> { val restored = target as MaterialButton;
                restored.q()
            }
            4 -> { val restored = target as PlaybackVideoGraphWrapper;
                // Decrements the counter q by one each time this runs.
                restored.q -= 1
            }
            5 -> { val restored = target as PlayerControlView;
                restored.r()
            }
            6 -> { val restored = target as PlayerView;
                restored.invalidate()
            }
            7 -> { val restored = target as ProcessLifecycleOwner;
               // Pause is checked first so that c, which it sets, can allow stop in the same run;
               // for example a = 0 and b = 0 dispatch ON_PAUSE and then ON_STOP and set d.
               val f = restored.f
               if (restored.b == 0) {
                   restored.c = true
                   f.f(Lifecycle.Event.ON_PAUSE)
               }
               if (restored.a == 0 && restored.c) {
                   f.f(Lifecycle.Event.ON_STOP)
                   restored.d = true
               }
            }
            8 -> { val restored = target as GraphRequestBatch.OnProgressCallback;
               restored.b()
            }
            9 -> { val restored = target as GraphRequest.OnProgressCallback;
               restored.b()
            }
            10 -> { val restored = target as RippleHostView;
                RippleHostView.a(restored)
            }
            11 -> { val restored = target as SphericalGLSurfaceView;
                // Listeners are notified only when surface h exists; after that g and h are
                // released and both fields are cleared, so a repeated run finds them null.
                restored.h?.let { surface ->
                for (listener in restored.a as CopyOnWriteArrayList<SphericalGLSurfaceView.VideoSurfaceListener>) {
                    listener.G()
                }
            }
                restored.g?.release()
                if (restored.h != null) {
                    restored.h!!.release()
                }

                restored.g = null
                restored.h = null
        }
            12 -> { val restored = target as TextInputLayout
                restored.e.requestLayout()
            }
            13 -> { val restored = target as Toolbar;
                restored.o()
            }
            14 -> { val restored = target as ViewObserver
                // The whole step is skipped once CrashShieldHandler.a lists ViewObserver.
                if (!CrashShieldHandler.a.contains(ViewObserver::class.java)) {
                try {
                    val activity = restored.a
                    val rootView = AppEventUtility.a(activity.get())
                    val mainActivity = activity.get()

                    if (rootView != null && mainActivity != null ) {
                        val viewables = SuggestedEventViewHierarchy.a(
                            rootView)
                        for (view in viewables) {
                            // Views flagged by SensitiveUserDataUtils.b never get a click
                            // listener.
                            if (SensitiveUserDataUtils.b(view)) {
                                continue
                            }
                            val path = SuggestedEventViewHierarchy.d(view)
                            // Only views whose hierarchy path has 1 to 300 characters get the
                            // listener; an empty or longer path is skipped.
                            if (path.isNotEmpty() && path.length <= 300) {
                                ViewOnClickListener.Companion.a(
                                    view, rootView, mainActivity.localClassName)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Ignore
                } catch (e: Throwable) {
                    // Ordinary exceptions are ignored, while any other Throwable is passed to
                    // CrashShieldHandler.a for ViewObserver.
                    CrashShieldHandler.a(
                        ViewObserver::class.java, e)
                }
                }
            }
            15 -> { val restored = target as WorkInitializer;
                // Hands a TaggedCriticalSection of kind 16 for this initializer to restored.d.b.
                restored.d.b(TaggedCriticalSection(restored, 16.toByte()))
            }
            16 -> { val restored = target as ax2;
                val controller = restored.a.get() as m24
                val delay = restored.e
                // A positive delay posts a kind 20 runnable that later calls controller.a(); a
                // delay of 0 or less calls it right away.
                if (delay > 0L) controller.e.a(TaggedRunnable(controller, 20.toByte()), delay)
                else controller.a()
            }
            17 -> { val restored = target as e62;
                synchronized(restored) {
                    // Returns early if flag d is set, if parent b is missing, or if that parent
                    // has no context.
                    if (restored.d.get()) return
                    val parent: ViewGroup = restored.b?: return
                    val context: Context = parent.context?: return
                    val view: View
                    if (restored.e == null) {
                        // The view is created once, with full width and zero height, and is then
                        // reused from e on later runs.
                        view = View(context).apply { this.layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT, 0) }
                        restored.e = view
                    }
                    else view = restored.e as View
                    // The view is added only when b is not already its parent, so repeated runs do
                    // not add it twice.
                    if (restored.b != view.parent) restored.b?.addView(restored.e)
                }
            }
            18 -> { val restored = target as gd2;
                val nfo = fd2(restored)
                // Registers fd2 as the default network callback; any failure, such as a missing
                // permission, is swallowed.
                try { val systemService = restored.a.getSystemService("connectivity") as ConnectivityManager
                systemService.registerDefaultNetworkCallback(nfo) }
                catch(t: Throwable) {}
            }
            19 -> { val restored = target as l44;
                restored.d()
            }
            20 -> { val restored = target as m24;
                restored.a()
            }

            else -> { val restored = target as HttpURLConnection;
                restored.disconnect()
            }
        }
    }

    /**
     * Same as the primary constructor with the argument order swapped.
     */
    constructor(target: Any, kind: Byte)
            : this(kind, target)

    /**
     * The stream is ignored; this always builds kind 8.
     */
    constructor(target: GraphRequestBatch.OnProgressCallback,
                stream: ProgressOutputStream)
            : this(8, target)

    /**
     * Builds kind 9 and ignores both longs; case 9 casts target to
     * GraphRequest.OnProgressCallback, so the callback passed in must also be that type.
     */
    constructor(target: GraphRequest.Callback, l: Long, l2: Long)
            : this(9, target)
}
