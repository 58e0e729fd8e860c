/*
 * Restores saved state for a ComponentActivity when its context becomes available, and runs a
 * different setup step when the activity is a FragmentActivity. The constructor's kind picks the
 * branch. For kind 0, keys, request codes, launched keys and pending results are read back from
 * the saved bundle and written into the activity's result registry. Any other kind casts the
 * activity to FragmentActivity, so it throws ClassCastException for any other activity type.
 */
package unnamed

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.contextaware.OnContextAvailableListener
import androidx.fragment.app.FragmentActivity

class ActivityRestoreListener(
    val activity: ComponentActivity,
    val kind: Byte
) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        when (kind.toInt()) {
            0 -> {
                val components =
                    activity.savedStateRegistry.consumeRestoredStateForKey("android:support:activity-result")
                // consumeRestoredStateForKey returns null when nothing was saved under the key,
                // for example on a first launch. It also removes the entry, so a second consume
                // call gets null.
                if (components != null) {
                    val registry = activity.activityResultRegistry
                    val keyToRc = registry.b
                    val rcToKey = registry.a
                    val pendingResults = registry.g

                    val registeredRcs = components.getIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS")
                    val registeredKeys = components.getStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS")
                    // Both lists must be present. If either is missing, nothing is restored,
                    // including the launched keys and the pending results below.
                    if (registeredKeys != null && registeredRcs != null) {
                        val launchedKeys = components.getStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS")
                        if (launchedKeys != null) {
                            registry.d.addAll(launchedKeys)
                        }

                        val pendingResultsFromBundle = components.getBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT")
                        if (pendingResultsFromBundle != null) {
                            pendingResults.putAll(pendingResultsFromBundle)
                        }

                        // Keys and request codes are paired by index, so registeredRcs must have
                        // at least as many entries as registeredKeys.
                        var i = 0
                        val size = registeredKeys.size
                        while (i < size) {
                            val key = registeredKeys[i]
                            // A key already registered before the restore loses its current code.
                            // The reverse entry for that old code is dropped only when no pending
                            // result waits under the key. Example: key k maps to 5 now and was
                            // saved with 9; k->5 is removed, 5->k is removed if nothing is pending
                            // for k, and then 9->k and k->9 are added.
                            if (keyToRc.containsKey(key)) {
                                val removedRc = keyToRc.remove(key)
                                if (!pendingResults.containsKey(key)) {
                                    rcToKey.remove(removedRc)
                                }
                            }
                            val rc: Int = registeredRcs[i]
                            val registeredKey: String = registeredKeys[i]
                            rcToKey.put(rc, registeredKey)
                            // registry.b is the same map held in keyToRc above, so this writes the
                            // saved code back for the key.
                            registry.b.put(registeredKey, rc)
                            ++i
                        }
                    }
                }
            }
            else -> {
                (activity as FragmentActivity).let { component ->
                    val fc = component.w
                    val host = fc.a
                    host.d.b(host, host, null)
                }
            }
        }
    }
}
