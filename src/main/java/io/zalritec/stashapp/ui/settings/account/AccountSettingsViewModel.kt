/*
 * Drives the account settings screen by keeping an editable copy of the stored account, comparing
 * it with the stored one, and publishing a Data state that carries the names of the selected
 * platforms. User events edit that copy, open screens and dialogs through effects, save through
 * the update interactor, delete the account or sign out. Every non-null emission of the stored
 * account overwrites the editable copy. The state stays Initial until the first account arrives,
 * because the combine waits for a non-null copy.
 */
package io.zalritec.stashapp.ui.settings.account

import androidx.lifecycle.viewModelScope
import io.zalritec.stashapp.R
import io.zalritec.stashapp.core.data.model.AppError
import io.zalritec.stashapp.core.domain.model.result.NetworkError
import io.zalritec.stashapp.core.domain.model.result.Result
import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.MviViewModel
import io.zalritec.stashapp.core.utils.extentions.removeNewlines
import io.zalritec.stashapp.data.analytics.AnalyticsManager
import io.zalritec.stashapp.domain.interactors.account.DeleteAccountInteractor
import io.zalritec.stashapp.domain.interactors.account.GetAccountFlowInteractor
import io.zalritec.stashapp.domain.interactors.account.SignOutInteractor
import io.zalritec.stashapp.domain.interactors.account.UpdateAccountInteractor
import io.zalritec.stashapp.domain.interactors.game.GetPlatformsFlowInteractor
import io.zalritec.stashapp.domain.model.DefinedError
import io.zalritec.stashapp.domain.model.game.Platform
import io.zalritec.stashapp.domain.model.user.Account
import io.zalritec.stashapp.ui.compose.model.UiText
import io.zalritec.stashapp.ui.settings.account.model.AccountSettingsUiEffect
import io.zalritec.stashapp.ui.settings.account.model.AccountSettingsUiEvent
import io.zalritec.stashapp.ui.settings.account.model.AccountSettingsUiEvent.ApplyPlatformsClick
import io.zalritec.stashapp.ui.settings.account.model.AccountSettingsUiEvent.BioChange
import io.zalritec.stashapp.ui.settings.account.model.AccountSettingsUiEvent.DeletePersonalDataClick
import io.zalritec.stashapp.ui.settings.account.model.AccountSettingsUiEvent.DeletePersonalDataConfirm
import io.zalritec.stashapp.ui.settings.account.model.AccountSettingsUiEvent.DeleteReasonChoose
import io.zalritec.stashapp.ui.settings.account.model.AccountSettingsUiEvent.EmailClick
import io.zalritec.stashapp.ui.settings.account.model.AccountSettingsUiEvent.FullNameChange
import io.zalritec.stashapp.ui.settings.account.model.AccountSettingsUiEvent.HideProfileChange
import io.zalritec.stashapp.ui.settings.account.model.AccountSettingsUiEvent.NicknameChange
import io.zalritec.stashapp.ui.settings.account.model.AccountSettingsUiEvent.SaveClick
import io.zalritec.stashapp.ui.settings.account.model.AccountSettingsUiEvent.ShowPlatforms
import io.zalritec.stashapp.ui.settings.account.model.AccountSettingsUiEvent.SignOut
import io.zalritec.stashapp.ui.settings.account.model.AccountSettingsUiState
import io.zalritec.stashapp.ui.settings.account.model.AccountSettingsUiState.Data
import io.zalritec.stashapp.ui.settings.account.model.AccountSettingsUiState.Initial
import io.zalritec.stashapp.utils.extension.networkErrorToUiText
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.text.Regex

class AccountSettingsViewModel(
    getAccountFlowInteractor: GetAccountFlowInteractor,
    getPlatformsFlowInteractor: GetPlatformsFlowInteractor,
    private val signOutInteractor: SignOutInteractor,
    private val deleteAccountInteractor: DeleteAccountInteractor,
    private val updateAccountInteractor: UpdateAccountInteractor,
    private val analyticsManager: AnalyticsManager,
) : MviViewModel<AccountSettingsUiState, AccountSettingsUiEvent, AccountSettingsUiEffect>(
    initialState = Initial,
) {

    // Editable copy of the account, filled from the stored account
    private val accountState = MutableStateFlow<Account?>(null)

    /**
     * Platforms are kept as a persistent list and collected eagerly. The list is empty until the
     * first emission, which is why ShowPlatforms checks for emptiness.
     */
    private val platforms = getPlatformsFlowInteractor()
        .map { it.toPersistentList() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, persistentListOf())

    /**
     * Stored account as a StateFlow, null until loaded; it is both the source of the editable copy
     * and the baseline that edits are compared against.
     */
    private val accountFlow = getAccountFlowInteractor.getAccountFlow()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    init {
        // Each non-null stored account replaces the editable copy, so any unsaved edits are
        // discarded when storage emits again.
        viewModelScope.launch {
            accountFlow
                .filterNotNull()
                .collect {
                    ensureActive()
                    accountState.value = it
                }
        }

        // Main.immediate lets state updates run without a re-dispatch when already on the main
        // thread. combine emits only after all three flows have a value, and again whenever any of
        // them changes.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            combine(
                accountState.filterNotNull(),
                accountFlow,
                platforms,
            ) { account, savedAccount, platforms ->
                setState {
                    // The edited and saved platform ids are compared as sets, independent of the
                    // loaded platform list. Example: edited ids [3, 7] with saved ids [3, 7]
                    // gives false.
                    val platformsChanged = account.platforms.orEmpty().toSet() !=
                        savedAccount?.platforms.orEmpty().toSet()
                    // The edit counts as changed when any Account field differs or the platform id
                    // sets differ; a null saved account always makes it true.
                    val changed = account != savedAccount || platformsChanged

                    // A null email is shown as an empty string, and platform ids are turned into
                    // names from the loaded platform list.
                    Data(
                        isLoading = false,
                        isChanged = changed,
                        fullName = account.fullName,
                        bio = account.bio,
                        email = account.email.orEmpty(),
                        login = account.login,
                        platforms = account.getPlatformNames(platforms),
                        isClosed = account.isClosed
                    )
                }
            }.collect()
        }
    }

    /**
     * Every AppError reported here becomes the same SomeError effect; the error details are not
     * passed on.
     */
    override fun onError(e: AppError) {
        setEffect(AccountSettingsUiEffect.SomeError)
    }

    /**
     * Loading is only toggled while the state is Data; in Initial the call does nothing. All other
     * fields are copied unchanged.
     */
    override fun setLoading(isLoading: Boolean) {
        (uiState.value as? Data)?.let { state ->
            mutableUiState.update {
                Data(
                    isLoading = isLoading,
                    isChanged = state.isChanged,
                    fullName = state.fullName,
                    login = state.login,
                    email = state.email,
                    bio = state.bio,
                    platforms = state.platforms,
                    isClosed = state.isClosed
                )
            }
        }
    }

    /**
     * All edit events use ?.copy, so they do nothing while the account has not loaded yet.
     */
    override fun onEvent(event: AccountSettingsUiEvent) {
        when (event) {
            is FullNameChange -> {
                accountState.update {
                    it?.copy(fullName = event.fullName)
                }
            }

            is NicknameChange -> {
                // Nicknames with any character outside the pattern are ignored, and the field
                // keeps its previous login. Example: "john doe" is rejected because of the space,
                // while "john_doe" is accepted.
                if (LoginRegEx.matches(event.nickname)) {
                    accountState.update {
                        it?.copy(login = event.nickname)
                    }
                }
            }

            is BioChange -> {
                accountState.update {
                    // Newlines are stripped, so the bio is always stored as a single line.
                    it?.copy(bio = event.bio.removeNewlines())
                }
            }

            is HideProfileChange -> {
                accountState.update {
                    it?.copy(isClosed = event.value)
                }
            }

            is ApplyPlatformsClick -> {
                // Only the platform ids are kept; the names are looked up again from the platform
                // list when the state is built.
                accountState.update { account ->
                    account?.copy(platforms = event.platforms.map { it.id }.toPersistentList())
                }
            }

            SaveClick -> {
                launchSuspend(showLoading = true) {
                    // Nothing is saved if the account never loaded.
                    val account = accountState.value ?: return@launchSuspend
                    (updateAccountInteractor(account) as? Result.Failure)?.error?.let {
                        val errorMessage = when (it) {
                            // A duplicate login gets its own message, network errors are mapped by
                            // their type, and every other error falls back to a generic text.
                            DefinedError.NOT_UNIQUE_LOGIN -> UiText.StringResourceId(R.string.error_login_already_exists)
                            is NetworkError -> it.networkErrorToUiText()
                            else -> UiText.StringResourceId(R.string.error_unexpected)
                        }
                        setEffect(AccountSettingsUiEffect.ShowErrorMessage(errorMessage))
                    }
                }
            }

            DeletePersonalDataClick -> {
                setEffect(AccountSettingsUiEffect.OpenDeleteReason)
            }

            is DeleteReasonChoose -> {
                // The chosen reason key and the free-text comment are logged before the
                // confirmation step opens.
                analyticsManager.logEvent(
                    name = "delete_reason__continue_click",
                    params = mapOf(
                        "reason" to event.reason.key,
                        "comment" to event.comment
                    )
                )
                setEffect(AccountSettingsUiEffect.OpenDeleteConfirm)
            }

            DeletePersonalDataConfirm -> {
                // The deletion event is logged before the deletion runs, so it is recorded even if
                // the interactor fails.
                analyticsManager.logEvent(
                    name = "delete_data__account_deleted",
                    params = null
                )
                launchSuspend(showLoading = true) {
                    // The interactor's result is not inspected; OpenSignIn follows as soon as the
                    // call returns.
                    deleteAccountInteractor()
                    setEffect(AccountSettingsUiEffect.OpenSignIn)
                }
            }

            EmailClick -> {
                // The email may be null when no account is loaded or the account has none.
                setEffect(AccountSettingsUiEffect.OpenEmailScreen(accountState.value?.email))
            }

            ShowPlatforms -> {
                val platformList = platforms.value
                // The platform picker is not opened while the list is still empty.
                if (platformList.isNotEmpty()) {
                    setEffect(AccountSettingsUiEffect.OpenPlatforms(platformList))
                }
            }

            // Sign out shows loading and then navigates to sign-in once the interactor returns.
            SignOut -> {
                launchSuspend(showLoading = true) {
                    signOutInteractor()
                    setEffect(AccountSettingsUiEffect.OpenSignIn)
                }
            }
        }
    }

    /**
     * Names follow the order of the loaded platform list, not the order of the selected ids, and
     * ids missing from the list are dropped. Example: list [1 A, 2 B, 3 C] with ids [3, 1] gives
     * [A, C].
     */
    private fun Account.getPlatformNames(
        platforms: PersistentList<Platform>
    ): PersistentList<String> {
        return platforms.filter { it.id in this@getPlatformNames.platforms }
            .map { it.name }
            .toPersistentList()
    }

    companion object {

        /**
         * Allows letters, digits, underscore, dot and hyphen; because of the `*`, an empty
         * nickname also matches.
         */
        private val LoginRegEx = Regex("^[_.A-Za-z0-9-]*$")
    }
}
