package io.zalritec.stashapp.ui.search.filter.providers

import io.zalritec.stashapp.R
import io.zalritec.stashapp.core.ui.base.viewmodel.CoroutineExecutor
import io.zalritec.stashapp.domain.interactors.game.GetLanguagesInteractor
import io.zalritec.stashapp.domain.interactors.game.GetPlatformsInteractor
import io.zalritec.stashapp.ui.compose.model.UiText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Loads the platform and language lists into state flows once, on creation.
 */
class FilterFieldOptionsDataProvider(
    platformsInteractor: GetPlatformsInteractor,
    languagesInteractor: GetLanguagesInteractor,
) {
    val platformOptions = MutableStateFlow<List<Any>>(emptyList())
    val languageOptions = MutableStateFlow<List<Any>>(emptyList())

    init {
        // Loading runs on Dispatchers.Default, so both flows start as empty lists and fill in
        // later. Collectors must handle the empty list.
        CoroutineExecutor(Dispatchers.Default).launchWithLoading(EmptyCoroutineContext, false) {
            platformOptions.update {
                platformsInteractor.execute()
            }
            // Languages load only after the platform call returns, in the same coroutine.
            languageOptions.update {
                languagesInteractor.execute()
            }
        }
    }

    val title: UiText by lazy {
        UiText.StringResourceId(R.string.filter)
    }
}
