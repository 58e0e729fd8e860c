/*
 * Keeps four appearance preferences as StateFlows for the screen and writes changes back through
 * the interactors' preference managers. The three flows built here start collecting at once in
 * viewModelScope and show a default until storage emits; the badge flag comes ready-made from the
 * preference manager. Each update method writes in its own coroutine, and the written value
 * reaches the UI only through the matching flow.
 */
package io.zalritec.stashapp.ui.settings.appearance

import androidx.lifecycle.viewModelScope
import io.zalritec.stashapp.core.data.data_store.set
import io.zalritec.stashapp.core.ui.base.viewmodel.BaseViewModel
import io.zalritec.stashapp.data.analytics.AnalyticsManager
import io.zalritec.stashapp.domain.interactors.tools.AppThemeInteractor
import io.zalritec.stashapp.domain.interactors.tools.GridSizeInteractor
import io.zalritec.stashapp.domain.interactors.tools.RatingTypeInteractor
import io.zalritec.stashapp.domain.interactors.tools.ShowCategoryBadgeInteractor
import io.zalritec.stashapp.domain.model.base.AppTheme
import io.zalritec.stashapp.domain.model.base.RatingType
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class AppearanceViewModel(
    private val appThemeInteractor: AppThemeInteractor,
    private val gridSizeInteractor: GridSizeInteractor,
    private val ratingTypeInteractor: RatingTypeInteractor,
    private val showCategoryBadgeInteractor: ShowCategoryBadgeInteractor,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel() {

    /**
     * Eagerly starts collection as soon as the view model exists and keeps it until viewModelScope
     * is cancelled. AppTheme.SYSTEM is shown until the first stored theme arrives.
     */
    val appTheme = appThemeInteractor().stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        AppTheme.SYSTEM
    )

    /**
     * Built from the grid size preference's updates. Its initial value is 2, so the two-column
     * item starts highlighted before the first emission.
     */
    val gridSize = gridSizeInteractor.prefsManager.gridSize.updates()
        .stateIn(viewModelScope, SharingStarted.Eagerly, 2)

    val ratingType = ratingTypeInteractor().stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        RatingType.STANDARD
    )

    // Already a shared state held lazily by the prefs manager
    val showCategoryBadge = showCategoryBadgeInteractor.prefsManager.showCategoryBadgeState

    /**
     * The preference is written first and the analytics property set after, in one coroutine, so
     * if the write throws, the property is not set. The stored key, not the enum, goes to both.
     */
    fun updateAppTheme(theme: AppTheme) {
        viewModelScope.launch {
            appThemeInteractor.prefsManager.appTheme.set(theme.key)
            analyticsManager.setUserProperties(mapOf("app_theme" to theme.key))
        }
    }

    fun updateGridSize(gridSize: Int) {
        viewModelScope.launch {
            gridSizeInteractor.prefsManager.gridSize.set(gridSize)
            analyticsManager.setUserProperties(mapOf("grid_size" to gridSize))
        }
    }

    fun updateRatingType(ratingType: RatingType) {
        viewModelScope.launch {
            ratingTypeInteractor.prefsManager.ratingType.set(ratingType.key)
            analyticsManager.setUserProperties(mapOf("rating_type" to ratingType.key))
        }
    }

    /**
     * Unlike the other update methods, this one only writes the preference and sets no analytics
     * property.
     */
    fun updateShowCategoryBadge(showCategoryBadge: Boolean) {
        viewModelScope.launch {
            showCategoryBadgeInteractor.prefsManager.showCategoryBadge.set(showCategoryBadge)
        }
    }

    companion object
}
