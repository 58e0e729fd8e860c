/*
 * Runs after the app package is replaced. It reads the version recorded before the update and then
 * overwrites it. For an authorized user whose prior version is older than 2.27.0, it turns on the
 * events home block and every default home block. The work runs on a coroutine scope owned by the
 * receiver rather than on the broadcast thread.
 */
package io.zalritec.stashapp.receiver

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import io.zalritec.stashapp.core.data.data_store.get
import io.zalritec.stashapp.core.data.data_store.set
import io.zalritec.stashapp.domain.interactors.account.IsAuthorizedInteractor
import io.zalritec.stashapp.domain.interactors.tools.AppVersionNameBeforeUpdateInteractor
import io.zalritec.stashapp.domain.interactors.tools.HomeConfigInteractor
import io.zalritec.stashapp.ui.home.model.HomeBlock
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AppUpdateReceiver : Hilt_AppUpdateReceiver() {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope for later broadcasts; the
     * launched work is not tied to onReceive returning.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @Inject
    lateinit var appVersionNameBeforeUpdateInteractor: AppVersionNameBeforeUpdateInteractor

    @Inject
    lateinit var isAuthorizedInteractor: IsAuthorizedInteractor

    @Inject
    lateinit var homeConfigInteractor: HomeConfigInteractor

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action == Intent.ACTION_MY_PACKAGE_REPLACED) {
            scope.launch {
                val versionStore = appVersionNameBeforeUpdateInteractor.prefsManager.appVersionNameBeforeUpdate
                // The read has to come before the set below; reversing them would compare against
                // the newly written value.
                val versionNameBeforeUpdate = versionStore.get()
                versionStore.set("2.50.0")
                if (isAuthorizedInteractor.isAuthorized() && shouldUpdate(versionNameBeforeUpdate)) {
                    homeConfigInteractor.update(
                        key = "events",
                        value = true,
                        map = HomeBlock.defaultBlocks().mapIndexed { _, block ->
                            block.key to true
                        }.toMap()
                    )
                }
            }
        }
    }

    // True when the version before the update is older than 2.27.0
    private fun shouldUpdate(versionNameBeforeUpdate: String): Boolean {
        val target = "2.27.0".split(".").map { it.toInt() }
        // Example: "2.26.5" gives [2, 26, 5]; at index 1, 27 > 26, so the result is true. "2.27.0"
        // matches at every index with equal sizes, so the result is false. A part that is not a
        // number makes toInt throw inside the coroutine.
        val current = versionNameBeforeUpdate.split(".").map { it.toInt() }
        val minSize = minOf(target.size, current.size)
        for (i in 0 until minSize) {
            if (target[i] != current[i]) {
                return target[i] > current[i]
            }
        }
        return target.size > current.size
    }
}
