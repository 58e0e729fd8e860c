/*
 * Fragment base that reports whether the user is authorized through a fragment-scoped
 * AuthViewModel.
 */
package io.zalritec.stashapp.ui.base.auth

import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import io.zalritec.stashapp.R
import io.zalritec.stashapp.ui.base.BaseStashFragment

abstract class AuthFragment(
    @LayoutRes contentLayoutId: Int = R.layout.layout_base_with_fragment_container
) : BaseStashFragment(contentLayoutId) {
    private val viewModelLazy = viewModels<AuthViewModel>()

    /**
     * The view model is created on the first call. The check blocks the calling thread until the
     * interactor answers.
     */
    fun isUserAuthorized() = viewModelLazy.value.isAuthorized()
}
