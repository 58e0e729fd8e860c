package io.zalritec.stashapp.ui.base.auth

import androidx.fragment.app.viewModels
import io.zalritec.stashapp.ui.base.BaseStashFragment

abstract class AuthFragment : BaseStashFragment() {
    /**
     * Scoped to this fragment, separate from any activity-scoped AuthViewModel.
     */
    private val viewModelLazy = viewModels<AuthViewModel>()
}
