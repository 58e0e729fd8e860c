/*
 * Holds the state of one bundle's detail screen. It starts in InitialLoading, loads the bundle for
 * bundleKey once in init, and then switches to HumbleDetailData. Click events log an analytics
 * event with the bundle code and send an effect that carries a link to open or share. The nested
 * Factory wraps the assisted factory, so the key supplied at creation reaches the constructor.
 */
package io.zalritec.stashapp.ui.stores.humble.detail

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.zalritec.stashapp.core.data.model.AppError
import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.MviViewModel
import io.zalritec.stashapp.data.analytics.AnalyticsManager
import io.zalritec.stashapp.domain.interactors.store.GetHumbleBundleInteractor
import io.zalritec.stashapp.ui.stores.humble.detail.model.HumbleDetailUiEffect
import io.zalritec.stashapp.ui.stores.humble.detail.model.HumbleDetailUiEvent
import io.zalritec.stashapp.ui.stores.humble.detail.model.HumbleDetailUiState
import io.zalritec.stashapp.utils.ViewModelFactory
import kotlinx.coroutines.flow.update

class HumbleDetailViewModel @AssistedInject constructor(
    @Assisted private val bundleKey: String,
    interactor: GetHumbleBundleInteractor,
    private val analyticsManager: AnalyticsManager,
) : MviViewModel<HumbleDetailUiState, HumbleDetailUiEvent, HumbleDetailUiEffect>(
    HumbleDetailUiState.InitialLoading
) {

    init {
        launch {
            // This runs once per view model instance. Its result replaces whatever state is
            // current, so this is the only place where the screen leaves InitialLoading.
            val bundle = interactor.storeRepository.loadHumbleBundle(bundleKey)
            mutableState.update {
                HumbleDetailUiState.HumbleDetailData(bundle)
            }
        }
    }

    /**
     * Every AppError becomes the same ShowError effect. This override changes no state.
     */
    override fun onError(error: AppError) {
        sendEffect(HumbleDetailUiEffect.ShowError)
    }

    /**
     * Both actions need the loaded bundle; before it arrives they do nothing.
     */
    override fun onEvent(event: HumbleDetailUiEvent) {
        val bundle = (currentState as? HumbleDetailUiState.HumbleDetailData)?.bundle ?: return
        when (event) {
            HumbleDetailUiEvent.OpenClick -> {
                analyticsManager.logPrefixedEvent("humble_detail", "open_click", mapOf("code" to bundle.bundleCode))
                // OpenLink carries the bundle's own url, while ShareLink below builds its link
                // from BUNDLE_LINK and the code instead.
                sendEffect(HumbleDetailUiEffect.OpenLink(bundle.url))
            }
            HumbleDetailUiEvent.ShareClick -> {
                analyticsManager.logPrefixedEvent("humble_detail", "share_click", mapOf("code" to bundle.bundleCode))
                // BUNDLE_LINK already ends with a slash, so the code is appended directly with no
                // separator.
                sendEffect(HumbleDetailUiEffect.ShareLink(BUNDLE_LINK + bundle.bundleCode))
            }
        }
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(bundleKey: String): HumbleDetailViewModel
    }

    /**
     * Each call to createViewModel passes the bundleKey held here to the assisted factory, so
     * every view model it makes gets that same key.
     */
    class Factory(
        private val assistedFactory: AssistedFactory,
        private val bundleKey: String,
    ) : ViewModelFactory<HumbleDetailViewModel>() {

        override fun createViewModel() = assistedFactory.create(bundleKey)
    }

    companion object {
        private const val BUNDLE_LINK = "https://links.example/bundles/hb/"
    }
}
