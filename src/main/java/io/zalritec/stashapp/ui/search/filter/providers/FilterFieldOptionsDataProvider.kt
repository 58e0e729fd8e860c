/*
 * Supplies the search filter's option data: platform and language lists loaded in the background
 * into state flows, a title, and a lazily built list of release periods. One coroutine on
 * Dispatchers.Default fetches platforms and then languages, so collectors see empty lists first,
 * and languages arrive only after platforms.
 */
package io.zalritec.stashapp.ui.search.filter.providers

import io.zalritec.stashapp.R
import io.zalritec.stashapp.core.ui.base.viewmodel.CoroutineExecutor
import io.zalritec.stashapp.domain.interactors.game.GetLanguagesInteractor
import io.zalritec.stashapp.domain.interactors.game.GetPlatformsInteractor
import io.zalritec.stashapp.domain.model.filter.ReleasePeriod
import io.zalritec.stashapp.domain.model.game.Language
import io.zalritec.stashapp.domain.model.game.Platform
import io.zalritec.stashapp.ui.compose.model.UiText
import java.util.Calendar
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
    /**
     * Starts as an empty list and is replaced whole, not merged, by the interactor's result.
     */
    val platformOptions = MutableStateFlow<List<Platform>>(emptyList())
    val languageOptions = MutableStateFlow<List<Language>>(emptyList())

    init {
        CoroutineExecutor(Dispatchers.Default).launchWithLoading(EmptyCoroutineContext, false) {
            // Runs before the language fetch in the same coroutine, so a slow platform call also
            // delays languageOptions.
            platformOptions.update {
                platformsInteractor.execute()
            }
            languageOptions.update {
                languagesInteractor.execute()
            }
        }
    }

    /**
     * Built on first read; holds the filter string resource id rather than resolved text.
     */
    val title: UiText by lazy {
        UiText.StringResourceId(R.string.filter)
    }

    /**
     * The release periods offered: each year after 2023 up to the current one as its own period,
     * newest first, then fixed ranges down to the 1950s without gaps or overlap.
     */
    val lazyTitle = lazy {
        val periods = ArrayList<ReleasePeriod>()
        // In 2025 the loop adds 2025, then 2024, and stops. In 2023 or earlier it adds nothing, so
        // the list starts at the 2020–2023 range.
        var year = Calendar.getInstance().get(Calendar.YEAR)
        while (year > 2023) {
            periods.add(ReleasePeriod(year, year))
            year--
        }
        periods.add(ReleasePeriod(2020, 2023))
        periods.add(ReleasePeriod(2015, 2019))
        periods.add(ReleasePeriod(2010, 2014))
        periods.add(ReleasePeriod(2000, 2009))
        periods.add(ReleasePeriod(1990, 1999))
        periods.add(ReleasePeriod(1980, 1989))
        periods.add(ReleasePeriod(1970, 1979))
        periods.add(ReleasePeriod(1960, 1969))
        periods.add(ReleasePeriod(1950, 1959))
        // Returns a read-only copy, so the list cached by the Lazy cannot be changed through it.
        periods.toList()
    }
}
