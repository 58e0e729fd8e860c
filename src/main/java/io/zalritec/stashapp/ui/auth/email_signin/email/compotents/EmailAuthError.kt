/*
 * Maps error messages from email sign-in to a string resource to show the user. Each constant
 * pairs a key that is searched for inside the message with a label, and several constants share
 * the generic error label.
 */
package io.zalritec.stashapp.ui.auth.email_signin.email.compotents

import androidx.annotation.StringRes
import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.core.domain.model.EnumWithKey

enum class EmailAuthError(
    override val key: String,
    @StringRes val labelRes: Int,
) : EnumWithKey {
    UNKNOWN(
        "UNKNOWN",
        R.string.error_common,
    ),
    OTP_IS_NOT_EXPIRED(
        "OTP_IS_NOT_EXPIRED",
        R.string.sign_in_error_opt_not_expired,
    ),
    OTP_QUOTA_EXCEEDED(
        key = "OTP_QUOTA_EXCEEDED",
        labelRes = R.string.sign_in_error_otp_quota_exceeded,
    ),
    /**
     * The key differs from the constant name, so matching follows the key text and not the name.
     */
    OTP_EXPIRED(
        key = "OTP_NOT_FOUND_OR_EXPIRED",
        labelRes = R.string.sign_in_error_otp_expired,
    ),
    OTP_NOT_MATCHED(
        key = "OTP_NOT_MATCHED",
        labelRes = R.string.sign_in_error_otp_not_matched,
    ),
    OTP_ANOTHER_USER(
        key = "OTP_ASSIGNED_TO_ANOTHER_USER",
        labelRes = R.string.error_common,
    ),
    EMAIL_ANOTHER_USER_PROVIDER(
        key = "EMAIL_ASSIGNED_TO_ANOTHER_USER_PROVIDER",
        labelRes = R.string.sign_in_error_another_user,
    ),
    EMAIL_ANOTHER_USER_PROFILE(
        key = "EMAIL_ASSIGNED_TO_ANOTHER_USER_PROFILE",
        labelRes = R.string.sign_in_error_another_user,
    ),
    EMAIL_SAME_USER_PROVIDER(
        key = "EMAIL_ASSIGNED_TO_SAME_USER_PROVIDER",
        labelRes = R.string.error_common,
    )
    ;

    companion object {
        /**
         * Returns the first constant, in declaration order, whose key occurs anywhere in msg. For
         * example, "Error: OTP_NOT_MATCHED" yields OTP_NOT_MATCHED. A message with no known key,
         * including an empty one, falls back to UNKNOWN.
         */
        fun fromMessage(msg: String): EmailAuthError {
            return entries.find { msg.contains(it.key) } ?: UNKNOWN
        }
    }

}
