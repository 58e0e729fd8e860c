package io.zalritec.stashapp.ui.auth.email_signin

/**
 * Routes of the e-mail sign-in NavHost. The code screen takes the address and the resend
 * countdown as path segments: "otp_screen/<email>/<seconds>".
 */
object EmailSignInNav {
    const val route = "email_screen"
}

object EmailSignInConfirmNav {
    const val route = "otp_screen/{email}/{seconds}"
}

object PasswordSignInConfirmNav {
    const val route = "password_screen"
}
