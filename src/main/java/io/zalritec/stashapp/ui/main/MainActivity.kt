/*
 * Hosts the app's navigation graph and reacts to view-model state by moving between destinations.
 * Intents whose data host matches a fixed value go to the deep-link handler, and permission
 * results are passed to the injected permissions manager. onCreate first re-attaches the
 * permissions observer to this activity's lifecycle, then starts collectors. Account state sends
 * inactive users to onboarding and, for unpaid accounts, runs ad consent gathering followed by ads
 * SDK initialization. Rate-us and promo events each open their own destination.
 */
package io.zalritec.stashapp.ui.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.libraries.ads.mobile.sdk.MobileAds
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import dagger.hilt.android.AndroidEntryPoint
import io.zalritec.stashapp.R
import io.zalritec.stashapp.core.utils.PermissionsManager
import io.zalritec.stashapp.databinding.ActivityMainBinding
import io.zalritec.stashapp.utils.ads.GoogleMobileAdsConsentManager
import io.zalritec.stashapp.utils.deep_link.DeepLinkHandler
import io.zalritec.stashapp.utils.extension.navigate
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {

    companion object {
        /**
         * NEW_TASK with CLEAR_TASK clears the current task, so this activity becomes its root;
         * NEW_TASK also lets a non-activity context start it.
         */
        fun createIntent(context: Context) = Intent(context, MainActivity::class.java).setFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
    }

    @Inject lateinit var permissionsManager: PermissionsManager
    @Inject lateinit var deepLinkHandler: DeepLinkHandler
    @Inject lateinit var adsConsentManager: GoogleMobileAdsConsentManager

    private val viewModel by viewModels<MainViewModel>()

    /**
     * The nav host is looked up on every read instead of cached, so it must only be read once the
     * layout holding nav_host_fragment is attached, or the cast fails on null.
     */
    private val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    override fun createBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun onIntent(intent: Intent) {
        // A missing data URI gives a null host, so such intents are ignored. A missing extras
        // bundle or key makes the push flag false.
        if (intent.data?.host == "stash.games") {
            val isOpenByPush = intent.extras?.getBoolean("arg_open_by_push") ?: false
            deepLinkHandler.handleDeepLink(this@MainActivity, intent, isOpenByPush)
        }
    }

    override val screenName: String = "main"

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The manager receives every result after the framework's own handling.
        permissionsManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Move the permissions observer from the previously attached activity to this one
        val manager = permissionsManager
        val permissionsObserver = manager.lifecycleObserver
        // The activity reference may be empty if the earlier activity is gone; removing first
        // keeps one observer from staying registered on two lifecycles.
        manager.activityReference?.get()?.lifecycle?.removeObserver(permissionsObserver)
        lifecycle.addObserver(permissionsObserver)

        // Collection pauses while the lifecycle is below STARTED and resumes afterwards, so
        // onboarding navigation can fire again on return.
        val accountFlow = viewModel.account.flowWithLifecycle(lifecycle).filterNotNull()
        lifecycleScope.launch(EmptyCoroutineContext) {
            accountFlow.collect { account ->
                currentCoroutineContext().ensureActive()
                if (!account.activated) {
                    navigate(navController, R.id.onboarding)
                }
            }
        }

        lifecycleScope.launch {
            // Unlike the other collectors, this one is not lifecycle-gated. Because of
            // distinctUntilChanged, the sequence false, false, true, false runs consent gathering
            // twice.
            viewModel.account.filterNotNull()
                .map { it.isPaid }
                .distinctUntilChanged()
                .collect { isGiven ->
                    if (!isGiven) {
                        val consentManager = adsConsentManager
                        // Both the update-failure path and the form path end here. The error is
                        // not inspected, so ads are initialized either way, off the main thread.
                        val onConsentGatheringComplete: (FormError?) -> Unit = {
                            lifecycleScope.launch(Dispatchers.IO) {
                                val initConfig = InitializationConfig.Builder(getString(R.string.ad_mob_app_id)).build()
                                MobileAds.initialize(applicationContext, initConfig) {}
                            }
                        }
                        val debugSettings = ConsentDebugSettings.Builder(this@MainActivity).build()
                        val requestParameters = ConsentRequestParameters.Builder()
                            .setConsentDebugSettings(debugSettings)
                            .build()
                        consentManager.consentInformation.requestConsentInfoUpdate(
                            this@MainActivity,
                            requestParameters,
                            {
                                // Runs only when the consent info update succeeds; a form appears
                                // only if the platform reports that one is required.
                                UserMessagingPlatform.loadAndShowConsentFormIfRequired(this@MainActivity) { formError ->
                                    onConsentGatheringComplete(formError)
                                }
                            },
                            { requestConsentError -> onConsentGatheringComplete(requestConsentError) }
                        )
                    }
                }
        }

        analyticsManager.logScreenView(screenName)

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            lifecycleScope.launch {
                permissionsManager.requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
            }
        }

        val rateUsFlow = viewModel.rateUsFlow.flowWithLifecycle(lifecycle)
        lifecycleScope.launch(EmptyCoroutineContext) {
            rateUsFlow.collect {
                // Stops a cancelled collector from navigating after the lifecycle has dropped.
                currentCoroutineContext().ensureActive()
                navigate(navController, R.id.rate_us_bottom_sheet)
            }
        }

        val lootDeckPromoFlow = viewModel.lootDeckPromoFlow.flowWithLifecycle(lifecycle)
        lifecycleScope.launch(EmptyCoroutineContext) {
            lootDeckPromoFlow.collect {
                currentCoroutineContext().ensureActive()
                // Each promo emission navigates again, so the upstream decides how often the promo
                // appears.
                navigate(navController, R.id.loot_deck_promo)
            }
        }
    }
}
