/*
 * Hilt view model for the LootDeck promo that records the promo as shown and exposes its
 * AnalyticsManager for the composable to log clicks.
 */
package io.zalritec.stashapp.ui.main.lootdeck_promo

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.zalritec.stashapp.core.ui.base.viewmodel.BaseViewModel
import io.zalritec.stashapp.data.analytics.AnalyticsManager
import io.zalritec.stashapp.domain.interactors.tools.SetLootDeckPromoShownInteractor
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class LootDeckPromoViewModel @Inject constructor(
    private val setLootDeckPromoShownInteractor: SetLootDeckPromoShownInteractor,
    val analyticsManager: AnalyticsManager,
) : BaseViewModel() {

    /**
     * Launches in viewModelScope a call that stores the promo as shown by passing true; the call
     * is cancelled if the view model is cleared first.
     */
    fun trackScreenView() {
        viewModelScope.launch {
            setLootDeckPromoShownInteractor.execute(true)
        }
    }

    companion object
}
