/*
 * Declares an empty final class that has no members and no behavior.
 */
package io.zalritec.stashapp.ui.auth.email_signin.otp;

public final class OtpViewModel_Factory {
}
