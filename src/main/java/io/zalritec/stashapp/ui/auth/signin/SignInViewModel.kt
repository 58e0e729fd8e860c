package io.zalritec.stashapp.ui.auth.signin

import androidx.lifecycle.viewModelScope
import io.zalritec.stashapp.core.ui.base.viewmodel.BaseViewModel
import io.zalritec.stashapp.domain.interactors.account.GetAccountFlowInteractor
import io.zalritec.stashapp.domain.interactors.account.ObCompletedInteractor
import io.zalritec.stashapp.domain.interactors.account.SignInInteractor
import io.zalritec.stashapp.domain.model.base.AuthMethod
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SignInViewModel(
    private val signInInteractor: SignInInteractor,
    private val obCompletedInteractor: ObCompletedInteractor,
    getAccountFlowInteractor: GetAccountFlowInteractor,
) : BaseViewModel() {
    /**
     * Eagerly starts collecting at creation, so accountState is null until the first account
     * arrives, and collection lasts until viewModelScope is cancelled.
     */
    val accountState = getAccountFlowInteractor.getAccountFlow()
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            null
        )

    fun signIn(idToken: String, authMethod: AuthMethod) {
        viewModelScope.launch {
            when (authMethod) {
                AuthMethod.APPLE -> TODO("Authorization via ${authMethod.displayName} not supported.")
                else -> signInInteractor.execute(idToken, authMethod)
            }
            // Runs only after signInInteractor.execute returns; if that throws, the coroutine ends
            // before onboarding completion is recorded.
            obCompletedInteractor.execute()
        }
    }

    /**
     * Records onboarding completion without calling signInInteractor.
     */
    fun signInAnonymously() {
        viewModelScope.launch {
            obCompletedInteractor.execute()
        }
    }
}
