package io.zalritec.stashapp.ui.auth.email_signin

import android.os.Build
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.AndroidEntryPoint
import io.zalritec.stashapp.data.analytics.AnalyticsManager
import javax.inject.Inject

@AndroidEntryPoint
class EmailSignInActivity : Hilt_EmailSignInActivity() {
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Composable
    override fun RenderContent() {
        // The typed getSerializable is used from TIRAMISU on, and a cast below that. Missing
        // extras, a missing key or a wrong type all end in error(), which throws when content
        // renders.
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
        // Sign-in is the start destination. All three destinations receive finish, so each can
        // close the activity. Every transition is a fade.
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
                    route = EmailSignInConfirmNav.route
                )
                passwordSignInConfirm(
                    route = PasswordSignInConfirmNav.route,
                    finish = this@EmailSignInActivity::finish
                )
            }
        )
    }

    companion object
}
