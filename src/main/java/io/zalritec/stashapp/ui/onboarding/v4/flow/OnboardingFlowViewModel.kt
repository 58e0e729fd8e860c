/*
 * Holds the onboarding screen state: the platform catalogue as a state flow, plus the user's
 * chosen platforms and goals as sets that the UI toggles. Creating the view model starts
 * collecting the catalogue at once and runs the platform sync through the base class's launch. The
 * catalogue list starts empty and fills when the interactor's flow emits. The continue action
 * saves whatever list its caller passes, independent of the selection flow.
 */
package io.zalritec.stashapp.ui.onboarding.v4.flow

import androidx.lifecycle.viewModelScope
import io.zalritec.stashapp.core.data.data_store.set
import io.zalritec.stashapp.core.ui.base.viewmodel.BaseViewModel
import io.zalritec.stashapp.data.analytics.AnalyticsManager
import io.zalritec.stashapp.domain.interactors.account.ObPlatformsSelectedInteractor
import io.zalritec.stashapp.domain.interactors.game.GetPlatformsFlowInteractor
import io.zalritec.stashapp.domain.interactors.game.SyncPlatformsIfNeedInteractor
import io.zalritec.stashapp.domain.model.game.Platform
import io.zalritec.stashapp.ui.onboarding.v4.flow.steps.model.Goal
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class OnboardingFlowViewModel(
    getPlatformsFlowInteractor: GetPlatformsFlowInteractor,
    syncPlatformsIfNeedInteractor: SyncPlatformsIfNeedInteractor,
    val analyticsManager: AnalyticsManager,
    private val obPlatformsSelectedInteractor: ObPlatformsSelectedInteractor,
) : BaseViewModel() {

    /**
     * Eagerly starts collecting in viewModelScope right away and keeps the latest value, so
     * observers see an empty persistent list until the first emission.
     */
    val platforms: StateFlow<PersistentList<Platform>> = getPlatformsFlowInteractor()
        .map { it.toPersistentList() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, persistentListOf())

    private val mutableSelection = MutableStateFlow<Set<Platform>>(emptySet())
    val selection = mutableSelection.asStateFlow()

    private val mutableSelectedGoals = MutableStateFlow<Set<Goal>>(emptySet())
    val selectedGoals = mutableSelectedGoals.asStateFlow()

    init {
        launch {
            syncPlatformsIfNeedInteractor()
        }
    }

    fun togglePlatform(platform: Platform) {
        // update applies the change atomically, so concurrent toggles are not lost. Toggling adds
        // the platform if it is missing and removes it if present: {A} toggled with A gives {},
        // and with B gives {A, B}.
        mutableSelection.update { if (platform in it) it - platform else it + platform }
    }

    fun toggleGoal(goal: Goal) {
        mutableSelectedGoals.update { if (goal in it) it - goal else it + goal }
    }

    /**
     * Persists the list it is given to the selected-platforms preference. It does not read the
     * selection state itself.
     */
    fun trackContinueClick(list: ArrayList<Platform>) {
        launch {
            obPlatformsSelectedInteractor.prefsManager.selectedPlatforms.set(list)
        }
    }
}
