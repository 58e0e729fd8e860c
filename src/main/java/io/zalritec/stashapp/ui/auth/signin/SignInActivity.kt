/*
 * Shows the sign-in screen and sends each button to the email, Google, Steam or skip flow, with
 * taps debounced through one shared timestamp. Google sign-in uses the Identity client: onClick
 * starts the request, the returned pending intent is launched through signInLauncher, and
 * onAuthResult passes the credential to the view model. Steam sign-in opens a custom tab, and its
 * redirect query comes back through onIntent to the view model. onCreate registers signInLauncher
 * before any click can use it and subscribes to the account, loading and error flows; each
 * non-null account opens MainActivity.
 */
package io.zalritec.stashapp.ui.auth.signin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException

import dagger.hilt.android.AndroidEntryPoint

import io.zalritec.stashapp.R
import io.zalritec.stashapp.core.utils.GlobalExceptionLogger
import io.zalritec.stashapp.core.utils.extentions.showToastMessage
import io.zalritec.stashapp.databinding.ActivitySignInBinding
import io.zalritec.stashapp.domain.model.base.AuthMethod
import io.zalritec.stashapp.ui.auth.email_signin.EmailLogicType
import io.zalritec.stashapp.ui.auth.email_signin.EmailSignInActivity
import io.zalritec.stashapp.ui.main.MainActivity
import io.zalritec.stashapp.utils.Constants
import io.zalritec.stashapp.utils.UrlUtil
import io.zalritec.stashapp.utils.extension.observeErrors

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class SignInActivity : Hilt_SignInActivity<ActivitySignInBinding>(), View.OnClickListener {

    override val screenName = "sign_in"

    /**
     * Time of the last accepted click, in epoch milliseconds. It starts at 0, so the first click
     * passes the TIME_OUT check.
     */
    private var lastClickTime = 0L
    /**
     * Null until onCreate registers it, and null again after onDestroy. Each launch goes through
     * ?., so a null launcher skips the Google sign-in UI without any error.
     */
    private var signInLauncher: ActivityResultLauncher<IntentSenderRequest>? = null
    /**
     * Read on first access from the extra written by createExtras, and false when the extra is
     * absent. It decides whether the close button finishes this screen or continues anonymously.
     */
    private val authInApp by lazy { intent.getBooleanExtra("extra_auth_in_app", false) }
    private val viewModel by viewModels<SignInViewModel>()

    private val signInViewModel
        get() = viewModel

    private val callbackManager = CallbackManagerImpl()

    private val fbCallback = object : FacebookCallback<LoginResult> {
        override fun onSuccess(result: LoginResult) {
        }

        override fun onCancel() {
        }

        override fun onError(error: FacebookException) {
        }
    }

    override fun createBinding(): ActivitySignInBinding {
        return ActivitySignInBinding.inflate(layoutInflater)
    }

    override fun onApplyInsets(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        // Only the top and bottom insets are applied as padding; left and right are ignored.
        binding.root.updatePadding(top = top, bottom = bottom)
    }

    override fun onIntent(intent: Intent) {
        when {
            // When intent data is null, toString gives the string "null", which matches no branch,
            // so nothing happens.
            intent.data.toString().contains("https://signin.example/steam_auth_redirect", ignoreCase = false) -> {
                // Strips the redirect prefix, including the '?', and leaves only the query string,
                // for example "a=1&b=2". That query string is passed on unchanged as the Steam
                // auth data.
                val authData = intent.data.toString().removePrefix("https://signin.example/steam_auth_redirect?")
                signInViewModel.signIn(authData, AuthMethod.STEAM)
            }
        }
    }

    override fun onClick(v: View?) {
        // Check if click has passed TIME_OUT
        val clickTime = System.currentTimeMillis()
        // With TIME_OUT at 500, a click at 1000 is accepted. A tap at 1300 comes 300 ms later, so
        // it is dropped and does not move lastClickTime. A tap at 1501 is accepted.
        if (clickTime - lastClickTime > TIME_OUT) {
            lastClickTime = clickTime
        } else {
            return
        }
        when (v?.id) {
            R.id.btn_email_sign_in -> {
                trackEvent("email_click")
                startActivity(Intent(this, EmailSignInActivity::class.java).putExtra("extra_logic_type", EmailLogicType.SignIn))
            }
            R.id.btn_google_sign_in -> {
                trackEvent("google_click")
                val availability = GoogleApiAvailability.getInstance()
                // Any status other than SUCCESS takes the branch below, which shows a toast and
                // reports the error.
                val availabilityStatus = availability.isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS

                if (availabilityStatus) {
                    // Filtering by authorized accounts is off, so accounts not yet used with the
                    // app are offered. Auto-select is off, so no account is chosen without the
                    // user.
                    val request = BeginSignInRequest.builder()
                        .setGoogleIdTokenRequestOptions(
                            BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                                .setSupported(true)
                                .setServerClientId("YOUR_GOOGLE_SERVER_CLIENT_ID.apps.googleusercontent.com")
                                .setFilterByAuthorizedAccounts(false)
                                .build()
                        )
                        .setAutoSelectEnabled(false)
                        .build()

                    // Both outcomes reach the user through signInLauncher, and its result arrives
                    // in onAuthResult. Failures that are not an ApiException are dropped; an
                    // ApiException launches its resolution intent.
                    Identity.getSignInClient(this)
                        .beginSignIn(request)
                        .addOnFailureListener { e ->
                            if (e !is ApiException) return@addOnFailureListener
                            val intentSenderRequest = IntentSenderRequest.Builder(e.status.resolution!!)
                                .build()
                            signInLauncher?.launch(intentSenderRequest)
                        }
                        .addOnSuccessListener { result ->
                            try {
                                // Launch errors are reported rather than thrown, so the click
                                // handler returns normally.
                                signInLauncher?.launch(
                                    IntentSenderRequest.Builder(result.pendingIntent.intentSender).build()
                                )
                            } catch (e: Exception) {
                                GlobalExceptionLogger.reportException(e)
                            }
                        }
                } else {
                    val message = getString(R.string.error_google_service_unavailable)
                    this.showToastMessage(message)
                    GlobalExceptionLogger.reportException(UnsupportedOperationException(message))
                }
            }
            R.id.btn_steam_sign_in -> {
                trackEvent("steam_click")
                // Steam sign-in finishes outside the app, and the redirect comes back through
                // onIntent.
                UrlUtil.openInCustomTab(this, Constants.Urls.Auth.url)
            }
            R.id.btn_exit -> {
                trackEvent("close_click")
                // Outside the in-app flow, anonymous sign-in is requested and MainActivity is
                // started right away, without waiting for the view model's result.
                if (authInApp) {
                    finish()
                } else {
                    signInViewModel.signInAnonymously()
                    startActivity(MainActivity.createIntent(this))
                }
            }
            else -> { /* no-op*/ }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Activity Result Launchers:
        signInLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), ::onAuthResult)
        // UI Initialization:
        binding.run {
            btnEmailSignIn.setOnClickListener(this@SignInActivity)
            btnGoogleSignIn.setOnClickListener(this@SignInActivity)
            btnSteamSignIn.setOnClickListener(this@SignInActivity)
            btnExit.setOnClickListener(this@SignInActivity)
        }

        binding.termsView.run {
            setOnTermsClickListener(::onTermsClick)
            setOnPolicyClickListener(::onPolicyClick)
            setOnSubscriptionTermsClickListener(::onSubscriptionTermsClick)
        }

        // Collection runs only while the activity is at least STARTED. Null accounts are skipped.
        // Each non-null account logs auth_success when its authMethod is set, then opens
        // MainActivity.
        signInViewModel.accountState
            .flowWithLifecycle(lifecycle)
            .filterNotNull()
            .onEach { account ->
                account.authMethod?.let {
                    trackEvent(
                        "auth_success",
                        mapOf(
                            "auth_method" to it.key.lowercase(),
                            "user_id" to account.id,
                            "auth_in_app" to authInApp,
                        )
                    )
                }
                startActivity(MainActivity.createIntent(this@SignInActivity))
            }
            .launchIn(lifecycleScope)

        // The progress bar's visibility follows isLoading.
        signInViewModel.isLoading
            .flowWithLifecycle(lifecycle)
            .onEach { isLoading ->
                binding.pbLoading.isVisible = isLoading
            }.launchIn(lifecycleScope)

        // Each error message from the view model is shown as a toast.
        observeErrors(this, signInViewModel.errorFlow) { errorMessage ->
            showToastMessage(errorMessage)
        }

        analyticsManager.logScreenView(screenName)
    }

    private fun onTermsClick() {
        UrlUtil.openInCustomTab(this, Constants.Urls.Terms.url)
    }

    private fun onPolicyClick() {
        UrlUtil.openInCustomTab(this, Constants.Urls.Policy.url)
    }

    private fun onSubscriptionTermsClick() {
        UrlUtil.openInCustomTab(this, Constants.Urls.SubscriptionTerms.url)
    }

    /**
     * Logs auth_failed with the lowercased method key (empty when the method is null), whether
     * Play Services report SUCCESS, and the error message (empty when null).
     */
    private fun logAuthFailure(method: AuthMethod?, error: Throwable) {
        val availability = GoogleApiAvailability.getInstance()
        val playServicesAvailable =
            availability.isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS

        trackEvent(
            "auth_failed",
            mapOf(
                "auth_method" to method?.key?.lowercase().orEmpty(),
                "google_play_services" to playServicesAvailable,
                "error_message" to error.message.orEmpty(),
            )
        )
    }

    @Suppress("DEPRECATION")
    private fun onAuthResult(result: ActivityResult) {
        // RESULT_OK parses the Google credential, and RESULT_CANCELED is ignored. Any other code
        // is reported to the view model as a sign-in error.
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                try {
                    val credentials = Identity.getSignInClient(applicationContext)
                        .getSignInCredentialFromIntent(result.data)
                    signInViewModel.tryHandleGoogleSignIn(credentials)
                } catch (e: ApiException) {
                    showToastMessage(e.message.orEmpty())
                    GlobalExceptionLogger.reportException(e)
                }
            }
            Activity.RESULT_CANCELED -> {
                // no-op
            }
            else -> {
                signInViewModel.onSignInError()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering and clearing the reference turns any later ?. launch into a no-op.
        signInLauncher?.unregister()
        signInLauncher = null
    }

    companion object {
        private val FACEBOOK_PERMISSIONS = listOf("public_profile", "email")
        /**
         * Minimum gap, in milliseconds, between accepted clicks in onClick.
         */
        private const val TIME_OUT = 500L
        /**
         * The key must match the one read by authInApp; otherwise the flag falls back to false.
         */
        fun createExtras(authInApp: Boolean) = bundleOf("extra_auth_in_app" to authInApp)

        fun createIntent(context: Context, authInApp: Boolean) = Intent(context, SignInActivity::class.java)
            .putExtras(createExtras(authInApp))
    }
}
