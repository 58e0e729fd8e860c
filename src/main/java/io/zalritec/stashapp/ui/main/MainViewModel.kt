/*
 * Runs the main screen's startup work and exposes its results as flows. On creation it starts
 * separate jobs: one seeds a stored version name, one syncs platforms, one registers a session and
 * then decides on one-off rate-us and loot-deck prompts, and one syncs the account before
 * reporting whether the feed has an update. It also triggers a Remote Config fetch. Account data
 * is kept as state, while the prompts and the feed result travel as events on shared flows.
 */
package io.zalritec.stashapp.ui.main

import androidx.lifecycle.viewModelScope
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.RemoteConfigComponent
import io.zalritec.stashapp.core.data.data_store.get
import io.zalritec.stashapp.core.data.data_store.set
import io.zalritec.stashapp.core.ui.base.viewmodel.BaseViewModel
import io.zalritec.stashapp.core.utils.extentions.emitGuaranteed
import io.zalritec.stashapp.domain.interactors.account.GetAccountFlowInteractor
import io.zalritec.stashapp.domain.interactors.account.SyncAccountInteractor
import io.zalritec.stashapp.domain.interactors.feed.IsFeedHasUpdateInteractor
import io.zalritec.stashapp.domain.interactors.game.SyncPlatformsIfNeedInteractor
import io.zalritec.stashapp.domain.interactors.rate_us.IsNeedToShowStartupRateUsInteractor
import io.zalritec.stashapp.domain.interactors.session.RegisterNewSessionInteractor
import io.zalritec.stashapp.domain.interactors.tools.AppVersionNameBeforeUpdateInteractor
import io.zalritec.stashapp.domain.interactors.tools.IsNeedToShowLootDeckPromoInteractor
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.stateIn

class MainViewModel(
    private val syncAccount: SyncAccountInteractor,
    private val registerNewSession: RegisterNewSessionInteractor,
    private val isNeedToShowStartupRateUs: IsNeedToShowStartupRateUsInteractor,
    private val isNeedToShowLootDeckPromo: IsNeedToShowLootDeckPromoInteractor,
    private val syncPlatformsIfNeed: SyncPlatformsIfNeedInteractor,
    getAccountFlow: GetAccountFlowInteractor,
    isFeedHasUpdate: IsFeedHasUpdateInteractor,
    appVersionNameBeforeUpdate: AppVersionNameBeforeUpdateInteractor,
) : BaseViewModel() {

    /**
     * Collected eagerly for the view model's lifetime, so the latest account is held before any
     * screen observes it; it reads null until the first value arrives.
     */
    val account = getAccountFlow.getAccountFlow().stateIn(
        viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = null
    )

    /**
     * Created without replay, so a collector that subscribes late does not see an event sent
     * earlier.
     */
    private val _feedUpdateEvents = MutableSharedFlow<Boolean>()
    val feedUpdates = _feedUpdateEvents.asSharedFlow()

    private val _rateUsEvents = MutableSharedFlow<Unit>()
    val rateUsFlow = _rateUsEvents.asSharedFlow()

    private val _lootDeckPromoEvents = MutableSharedFlow<Unit>()
    val lootDeckPromoFlow = _lootDeckPromoEvents.asSharedFlow()

    init {
        launch {
            val prefsManager = appVersionNameBeforeUpdate.prefsManager
            // Only the exact stored value "0.0.0" is replaced; any other stored name is kept.
            if (prefsManager.appVersionNameBeforeUpdate.get() == "0.0.0") {
                prefsManager.appVersionNameBeforeUpdate.set("2.50.0")
            }
        }
        launch {
            syncPlatformsIfNeed()
        }
        launch {
            registerNewSession()
            // Both checks run only after the session is registered, in this order, and each can
            // emit on its own.
            if (isNeedToShowStartupRateUs()) {
                _rateUsEvents.emitGuaranteed(Unit)
            }
            if (isNeedToShowLootDeckPromo()) {
                _lootDeckPromoEvents.emitGuaranteed(Unit)
            }
        }
        launch {
            syncAccount.sync()
            // The feed check waits for the account sync to finish, so it sees the synced account.
            _feedUpdateEvents.emitGuaranteed(isFeedHasUpdate())
        }

        FirebaseApp.getInstance().get(RemoteConfigComponent::class.java).get("firebase").fetchAndActivate()
    }
}
