/*
 * Asks for runtime permissions from a suspending call and resumes it when the result arrives.
 * lifecycleObserver must be added to an activity's lifecycle, and that activity must forward its
 * permission results to onRequestPermissionsResult. requestPermissions takes the resumed activity
 * or waits for the next resume, sends the system request under a new request code, then suspends
 * on a channel stored under that code until onRequestPermissionsResult delivers the granted
 * permissions.
 */
package io.zalritec.stashapp.core.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference
import kotlinx.coroutines.channels.Channel

class PermissionsManager(
    private val context: Context,
) {
    /**
     * Rendezvous with trySend: a resume reaches only a request already suspended waiting for an
     * activity, and is otherwise dropped.
     */
    private val resultChannel = Channel<AppCompatActivity>(Channel.RENDEZVOUS)
    private val pendingRequests = mutableMapOf<Int, Channel<List<String>>>()
    var activityReference: WeakReference<AppCompatActivity>? = null
        private set

    // Tracks the resumed activity and hands it to a request that is waiting for one
    val lifecycleObserver = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    val activity = source as? AppCompatActivity ?: return
                    activityReference = WeakReference(activity)
                    resultChannel.trySend(activity)
                }
                // A request made while paused waits for the next resume.
                Lifecycle.Event.ON_PAUSE -> activityReference = null
                Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                else -> Unit
            }
        }
    }


    private var nextRequestCode = 1111

    suspend fun requestPermissions(
        permissions: Array<String>,
    ): Boolean {
        for (p in permissions) {
            if (ContextCompat.checkSelfPermission(context, p)
                != PackageManager.PERMISSION_GRANTED
            ) {
                // Only the first missing permission starts a request; its result ends the whole
                // call.
                val requestCode = nextRequestCode++
                val channel = Channel<List<String>>(Channel.RENDEZVOUS)
                pendingRequests[requestCode] = channel

                val activity = activityReference?.get() ?: resultChannel.receive()

                ActivityCompat.requestPermissions(activity, permissions, requestCode)

                try {
                    val result = channel.receive()

                    // Order matters: asking for A and B with only A granted gives [A] against [A,
                    // B], so false.
                    return result == permissions.toList()
                } finally {
                    pendingRequests.remove(requestCode)
                }
            }
        }
        return true
    }

    // Hands the permissions granted in a result to the request waiting for it; a code with no
    // waiting request is ignored.
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // A grant result missing for an index counts as denied through getOrNull.
        pendingRequests[requestCode]?.trySend(permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED })
    }
}
