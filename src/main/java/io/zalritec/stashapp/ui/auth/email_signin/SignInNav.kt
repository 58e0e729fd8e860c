/*
 * Declares an empty SignInNav class holding an empty Argument object.
 */
package io.zalritec.stashapp.ui.auth.email_signin

class SignInNav {
    object Argument
}
