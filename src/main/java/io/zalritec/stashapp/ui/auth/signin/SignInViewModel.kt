package io.zalritec.stashapp.ui.auth.signin

import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.identity.SignInCredential
import io.zalritec.stashapp.core.ui.base.viewmodel.BaseViewModel
import io.zalritec.stashapp.domain.interactors.account.GetAccountFlowInteractor
import io.zalritec.stashapp.domain.interactors.account.ObCompletedInteractor
import io.zalritec.stashapp.domain.interactors.account.SignInInteractor
import io.zalritec.stashapp.domain.model.base.AuthMethod
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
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

    /**
     * True while a sign-in runs; failures of a sign-in reach errorFlow as their message.
     */
    val isLoading = executor.statusFlow
    val errorFlow = executor.eventFlow.map { it.cause.message.orEmpty() }

    fun signIn(idToken: String, authMethod: AuthMethod) {
        launch(showLoading = true) {
            when (authMethod) {
                AuthMethod.APPLE -> TODO("Authorization via ${authMethod.provider} not supported.")
                else -> signInInteractor.execute(idToken, authMethod)
            }
            // Runs only after signInInteractor.execute returns; if that throws, the coroutine ends
            // before onboarding completion is recorded.
            obCompletedInteractor.execute()
        }
    }

    /**
     * Signs in with the Google ID token of the credential; a credential without one is ignored.
     */
    fun tryHandleGoogleSignIn(credentials: SignInCredential) {
        credentials.googleIdToken?.let { signIn(it, AuthMethod.GOOGLE) }
    }

    /**
     * A Google sign-in result that is neither OK nor cancelled is reported through errorFlow.
     */
    fun onSignInError() {
        launch { throw IllegalStateException("Google sign-in failed") }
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
