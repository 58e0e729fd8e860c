/*
 * Activity base that adds an AuthViewModel, created on first access of authViewModel and scoped to
 * the activity.
 */
package io.zalritec.stashapp.ui.base.auth

import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import io.zalritec.stashapp.ui.base.BaseStashActivity

abstract class AuthActivity<VB : ViewBinding> : BaseStashActivity<VB>() {
    val authViewModel by viewModels<AuthViewModel>()
}
