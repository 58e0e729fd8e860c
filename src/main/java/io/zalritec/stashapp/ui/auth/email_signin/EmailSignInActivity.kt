/*
 * Hosts the e-mail sign-in flow as a Compose navigation graph. The activity reads an
 * EmailLogicType from its launch extras and passes it into the graph: the e-mail screen uses it to
 * prefill an address, and the code screen uses it to choose between signing in and closing. Each
 * destination gets the activity's finish, and the injected analytics manager records a successful
 * sign-in.
 */
package io.zalritec.stashapp.ui.auth.email_signin

import android.os.Build
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.AndroidEntryPoint
import io.zalritec.stashapp.data.analytics.AnalyticsManager
import io.zalritec.stashapp.ui.auth.email_signin.email.EmailScreen
import io.zalritec.stashapp.ui.auth.email_signin.otp.OtpScreen
import io.zalritec.stashapp.ui.main.MainActivity
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class EmailSignInActivity : Hilt_EmailSignInActivity() {
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Composable
    override fun renderContent() {
        // The logic type is required, so a missing or wrongly typed extra throws here. API 33 and
        // later use the typed getSerializable overload; older versions cast the untyped result,
        // and as? gives null on a mismatch.
        val logicType = intent.extras?.let { extras ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extras.getSerializable(
                    "extra_logic_type",
                    EmailLogicType::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                extras.getSerializable("extra_logic_type") as? EmailLogicType
            }
        } ?: error("Logic type can't be null")
        val navController = rememberNavController()
        // EmailSignInNav.route is the start destination, and every transition, forward and back,
        // is a plain fade.
        NavHost(
            navController = navController,
            startDestination = EmailSignInNav.route,
            enterTransition = { fadeIn() },
            exitTransition = { fadeOut() },
            popEnterTransition = { fadeIn() },
            popExitTransition = { fadeOut() },
            builder = {
                signIn(
                    navController = navController,
                    logicType = logicType,
                    route = EmailSignInNav.route,
                    finish = this@EmailSignInActivity::finish
                )
                signInConfirm(
                    finish = this@EmailSignInActivity::finish,
                    route = EmailSignInConfirmNav.route,
                    logicType = logicType
                )
                passwordSignInConfirm(
                    route = PasswordSignInConfirmNav.route,
                    finish = this@EmailSignInActivity::finish
                )
            }
        )
    }

    /**
     * The e-mail entry screen; a ChangeEmail opening prefills the current address.
     */
    private fun NavGraphBuilder.signIn(
        navController: NavController,
        logicType: EmailLogicType,
        route: String,
        finish: () -> Unit,
    ) {
        composable(route) {
            // Any logic type other than ChangeEmail starts the field empty.
            EmailScreen(
                controller = navController,
                email = (logicType as? EmailLogicType.ChangeEmail)?.address ?: ""
            )
        }
    }

    /**
     * The one-time-code screen. A confirmed code signs in and opens the main screen, or, when the
     * address was being changed, closes these screens.
     */
    private fun NavGraphBuilder.signInConfirm(
        finish: () -> Unit,
        route: String,
        logicType: EmailLogicType,
    ) {
        // The route declares email as a string and seconds as an int, and OtpScreen receives
        // seconds as the resend timeout.
        composable(
            route = route,
            arguments = listOf(
                navArgument("email") { type = NavType.StringType },
                navArgument("seconds") { type = NavType.IntType }
            )
        ) { entry ->
            val email = entry.arguments?.getString("email") ?: error("Email can't be null")
            // getInt returns 0 for a missing key, so this error only fires when the entry has no
            // arguments bundle at all.
            val seconds = entry.arguments?.getInt("seconds") ?: error("Seconds can't be null")
            OtpScreen(
                email = email,
                resendTimeout = seconds,
                onSignIn = { account ->
                    when (logicType) {
                        // SignIn is matched as an object, while ChangeEmail is matched by type
                        // because it carries an address.
                        EmailLogicType.SignIn -> {
                            // The event is logged only when the account has an auth method. Its
                            // key is lowercased with Locale.ROOT so the value does not vary with
                            // the device language.
                            account.authMethod?.let {
                                analyticsManager.logEvent(
                                    "email_sign_in_auth_success",
                                    mapOf(
                                        "auth_method" to it.key.lowercase(Locale.ROOT),
                                        "user_id" to account.id
                                    )
                                )
                            }
                            startActivity(MainActivity.createIntent(this@EmailSignInActivity))
                        }
                        is EmailLogicType.ChangeEmail -> finish()
                    }
                }
            )
        }
    }

    /**
     * Nothing navigates to this route; it closes these screens if reached.
     */
    private fun NavGraphBuilder.passwordSignInConfirm(
        route: String,
        finish: () -> Unit,
    ) {
        composable(route) {
            // Because the effect is keyed on Unit, it runs once when the destination enters
            // composition, so recomposition does not call finish again.
            LaunchedEffect(Unit) { finish() }
        }
    }

    companion object
}
