/*
 * Drives the screen that links a Steam profile and runs a background import. Two eagerly started
 * state flows are combined in init into either a not-connected state or an import-process state:
 * one carries the account, the other the progress of the import work named by a persisted work
 * name. UI events log analytics and call the interactors' repositories or preference entries.
 * Failures come back as ShowError effects, and completion clears the stored work name and sends
 * GoBack. The work name must exist before the progress flow is built, so it is loaded from
 * preferences during construction.
 */
package io.zalritec.stashapp.ui.profile.importation

import androidx.lifecycle.viewModelScope
import io.zalritec.stashapp.core.data.data_store.get
import io.zalritec.stashapp.core.data.data_store.remove
import io.zalritec.stashapp.core.data.data_store.set
import io.zalritec.stashapp.R
import io.zalritec.stashapp.core.domain.model.result.NetworkError
import io.zalritec.stashapp.core.domain.model.result.Result
import io.zalritec.stashapp.core.data.model.AppError
import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.MviViewModel
import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiEffect
import io.zalritec.stashapp.data.analytics.AnalyticsManager
import io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager
import io.zalritec.stashapp.domain.interactors.account.ConnectSteamInteractor
import io.zalritec.stashapp.domain.interactors.account.DisconnectSteamInteractor
import io.zalritec.stashapp.domain.interactors.account.GetAccountFlowInteractor
import io.zalritec.stashapp.domain.interactors.importation.ClearImportationWorkerInteractor
import io.zalritec.stashapp.domain.interactors.importation.EnqueueImportationProcessInteractor
import io.zalritec.stashapp.domain.interactors.importation.GetImportationProgressFlowInteractor
import io.zalritec.stashapp.domain.model.DefinedError
import io.zalritec.stashapp.domain.model.importation.ImportProgress
import io.zalritec.stashapp.ui.compose.model.UiText
import io.zalritec.stashapp.ui.profile.importation.model.ImportationUiEffect
import io.zalritec.stashapp.ui.profile.importation.model.ImportationUiEvent
import io.zalritec.stashapp.ui.profile.importation.model.ImportationUiState
import io.zalritec.stashapp.utils.extension.toUiText
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking

class ImportationViewModel(
    private val enqueueImportationProcessInteractor: EnqueueImportationProcessInteractor,
    private val connectSteamInteractor: ConnectSteamInteractor,
    private val disconnectSteamInteractor: DisconnectSteamInteractor,
    private val clearImportationWorkerInteractor: ClearImportationWorkerInteractor,
    private val analyticsManager: AnalyticsManager,
    getImportationProgressFlowInteractor: GetImportationProgressFlowInteractor,
    getAccountFlowInteractor: GetAccountFlowInteractor,
    prefsManager: DataStorePrefsManager
) : MviViewModel<ImportationUiState, ImportationUiEvent, UiEffect>(
    ImportationUiState.Initial
) {
    /**
     * Resolved synchronously during construction, since the importProgressFlow initializer reads
     * it; runBlocking waits for the preferences read, and possibly the write, to finish before the
     * ViewModel is usable.
     */
    private val workName: String by lazy {
        runBlocking {
            loadWorkName(prefsManager)
        }
    }

    /**
     * Starts collecting immediately and holds null until the first account arrives, so
     * StartImportationClick can read accountFlow.value synchronously.
     */
    val accountFlow = getAccountFlowInteractor.getAccountFlow()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Bound to one work name for the ViewModel's whole life; removing or replacing the stored name
     * later does not retarget this flow. Holds null until the first progress emission.
     */
    val importProgressFlow = getImportationProgressFlowInteractor.getImportProgressFlow(workName)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    init {
        launch {
            // Nothing is emitted until a non-null account exists. Because importProgressFlow
            // starts at null, the first combined state can be ImportationProcess with null
            // progress. Each later change in either flow recomputes the whole state.
            combine(
                accountFlow.filterNotNull(),
                importProgressFlow
            ) { account, importProgress ->
                if (account.steamProfileData == null) {
                    uiState.update {
                        ImportationUiState.SteamNotConnected
                    }
                } else {
                    uiState.update {
                        ImportationUiState.ImportationProcess(
                            account.steamProfileData,
                            importProgress
                        )
                    }
                }
            }.collect()
        }
    }

    /**
     * Every AppError maps to the same generic message, whatever its kind.
     */
    override fun handleError(e: AppError) {
        sendEffect(ImportationUiEffect.ShowError(UiText.StringResourceId(R.string.error)))
    }

    override fun handleEvent(event: ImportationUiEvent) {
        when (event) {
            is ImportationUiEvent.ScreenLoad -> {
                analyticsManager.logScreenView("importation")
            }
            is ImportationUiEvent.ConnectSteam -> {
                analyticsManager.logPrefixedEvent("importation", "steam_connect", null)
                launch {
                    val res = connectSteamInteractor.accountRepository.connectSteam(event.data)
                    if (res is Result.Failure) {
                        // Only failures produce feedback; a success sends no effect here. The
                        // defined linked-to-another-user error gets its own message, network
                        // errors use their own text, and anything else falls back to the generic
                        // one.
                        val error = when (res.error) {
                            DefinedError.STEAM_LINKED_TO_ANOTHER_USER -> {
                                UiText.StringResourceId(R.string.steam_linked_to_another_user)
                            }
                            is NetworkError -> res.error.toUiText()
                            else -> UiText.StringResourceId(R.string.error)
                        }
                        sendEffect(ImportationUiEffect.ShowError(error))
                    }
                }
            }
            ImportationUiEvent.DisconnectSteam -> {
                analyticsManager.logPrefixedEvent("importation", "steam_disconnect", null)
                launch {
                    disconnectSteamInteractor.accountRepository.disconnectSteam()
                }
            }
            ImportationUiEvent.StartImportationClick -> {
                // Shows IN_PROGRESS with zeroed counters right away, before the worker reports
                // anything. With no Steam profile the state stays as it is, but the enqueue below
                // still runs.
                accountFlow.value?.steamProfileData?.let { steamProfile ->
                    uiState.update {
                        ImportationUiState.ImportationProcess(
                            steamProfile,
                            ImportProgress(
                                ImportProgress.ImportProgressStatus.IN_PROGRESS,
                                null,
                                0,
                                0,
                                0,
                                0,
                                0
                            )
                        )
                    }
                }
                launch {
                    enqueueImportationProcessInteractor.enqueue(workName)
                }
            }
            ImportationUiEvent.CompleteClick -> {
                launch {
                    // Clearing the name means the next ViewModel generates a fresh one in
                    // loadWorkName instead of reattaching to this finished work.
                    clearImportationWorkerInteractor.prefsManager.importationWorkName.remove()
                }
                // Sent without waiting for the removal launched above to complete.
                sendEffect(ImportationUiEffect.GoBack)
            }
        }
    }

    // Returns the stored work name, creating and storing a new one when none exists yet.
    private suspend fun loadWorkName(prefsManager: DataStorePrefsManager): String {
        // A stored name is reused, so a recreated ViewModel observes the same work. Otherwise the
        // new name is the prefix followed by the current millisecond clock value, and it is saved
        // before being returned.
        return prefsManager.importationWorkName.get() ?: run {
            val name = "steam_importation_${System.currentTimeMillis()}"
            prefsManager.importationWorkName.set(name)
            name
        }
    }
}
