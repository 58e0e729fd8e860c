package io.zalritec.stashapp.ui.auth.email_signin

import java.io.Serializable

/**
 * What the e-mail screens are opened for; passed to EmailSignInActivity as the "extra_logic_type"
 * extra. SignIn opens the main screen once the code is confirmed, ChangeEmail closes the screens.
 */
sealed interface EmailLogicType : Serializable {
    data object SignIn : EmailLogicType

    data class ChangeEmail(val address: String?) : EmailLogicType
}
