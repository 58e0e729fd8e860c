package io.zalritec.stashapp.ui.base.auth

import io.zalritec.stashapp.core.ui.base.viewmodel.BaseViewModel
import io.zalritec.stashapp.domain.interactors.account.IsAuthorizedInteractor
import kotlinx.coroutines.runBlocking

class AuthViewModel(
    private val isAuthorizedInteractor: IsAuthorizedInteractor
) : BaseViewModel() {
    /**
     * Blocks the calling thread until isAuthorizedInteractor.isAuthorized returns, then returns its
     * result.
     */
    fun isAuthorized() = runBlocking {
        isAuthorizedInteractor.isAuthorized()
    }
}
