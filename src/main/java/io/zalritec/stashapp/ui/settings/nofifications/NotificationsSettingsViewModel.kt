/*
 * Holds the state of the notification settings screen. The account from GetAccountFlowInteractor
 * is shared eagerly, its notification map is derived from it, and each new map replaces the state
 * with unchanged Data. FieldChange events edit that map in the state and mark it changed.
 * SaveClick copies the current account with the edited map and passes it to the account
 * repository, and any AppError reported to onError becomes a SomeError effect.
 */
package io.zalritec.stashapp.ui.settings.nofifications

import androidx.lifecycle.viewModelScope

import io.zalritec.stashapp.core.data.model.AppError
import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.MviViewModel
import io.zalritec.stashapp.domain.interactors.account.GetAccountFlowInteractor
import io.zalritec.stashapp.domain.interactors.account.UpdateAccountInteractor
import io.zalritec.stashapp.ui.settings.nofifications.model.NotificationsSettingsUiEffect
import io.zalritec.stashapp.ui.settings.nofifications.model.NotificationsSettingsUiEvent
import io.zalritec.stashapp.ui.settings.nofifications.model.NotificationsSettingsUiState

import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toPersistentMap
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class NotificationsSettingsViewModel(
    interactor: GetAccountFlowInteractor,
    val updateAccountInteractor: UpdateAccountInteractor
) : MviViewModel<NotificationsSettingsUiState, NotificationsSettingsUiEvent, NotificationsSettingsUiEffect>(
    NotificationsSettingsUiState.Initial
) {
    /**
     * Eagerly starts collecting at creation, so value holds the latest account, or null before the
     * first one, whenever a save reads it.
     */
    val accountFlow = interactor.getAccountFlow()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * filterNotNull skips the null seed, so this flow holds an empty map until an account exists.
     */
    val notificationsFlow = accountFlow
        .filterNotNull()
        .map { it.notificationSettingsMap }
        .stateIn(viewModelScope, SharingStarted.Eagerly, persistentMapOf())

    init {
        viewModelScope.launch {
            // The empty seed map can be collected too, giving Data with no entries before the
            // account loads. Every map collected here replaces any unsaved edits and resets
            // isChanged to false.
            notificationsFlow.collect { notification ->
                ensureActive()
                updateState {
                    NotificationsSettingsUiState.Data(
                        isChanged = false,
                        isLoading = false,
                        notificationsSettings = notification
                    )
                }
            }
        }
    }

    /**
     * Every AppError maps to the same effect, which the screen shows as a generic toast.
     */
    override fun onError(error: AppError) {
        sendEffect(NotificationsSettingsUiEffect.SomeError)
    }

    override fun onEvent(event: NotificationsSettingsUiEvent) {
        when (event) {
            NotificationsSettingsUiEvent.SaveClick -> updateAccount()
            // The toggled field is changed locally; it is sent only on save.
            is NotificationsSettingsUiEvent.FieldChange -> {
                // Edits arriving before any Data exists are dropped.
                val data = state.value as? NotificationsSettingsUiState.Data ?: return
                // The lambda ignores the value update passes in and builds the copy from data read
                // above; put on the persistent copy returns a new map, leaving the previous
                // state's map unchanged.
                mutableState.update {
                    data.copy(
                        isChanged = true,
                        notificationsSettings = data.notificationsSettings.toPersistentMap()
                            .put(event.field, event.value)
                    )
                }
            }
        }
    }

    /**
     * Sets isChanged to value and nothing else; no notification field is changed.
     */
    fun setPushEnabled(value: Boolean) {
        val data = state.value as? NotificationsSettingsUiState.Data ?: return
        // Other fields are taken from the state read above, not from the current one
        mutableState.update {
            data.copy(isChanged = value)
        }
    }

    /**
     * Each return@launch ends the save quietly when there is no Data, no map or no account yet.
     */
    fun updateAccount() {
        viewModelScope.launch {
            val state = state.value as? NotificationsSettingsUiState.Data ?: return@launch
            val notifications = state.notificationsSettings ?: return@launch
            val account = accountFlow.value ?: return@launch

            // The saved account is the latest shared one with only its notificationSettingsMap
            // replaced by the edited map.
            updateAccountInteractor.accountRepository.updateAccount(
                account.copy(
                    notificationSettingsMap = notifications
                )
            )
        }
    }
}
