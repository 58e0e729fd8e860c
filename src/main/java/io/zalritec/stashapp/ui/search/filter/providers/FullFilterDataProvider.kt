package io.zalritec.stashapp.ui.search.filter.providers

import androidx.annotation.StringRes
import io.zalritec.stashapp.domain.model.filter.FilterField
import io.zalritec.stashapp.domain.model.filter.SortField
import io.zalritec.stashapp.ui.compose.model.UiText

class FullFilterDataProvider {

    /**
     * Read .value to build the list on first use. The order of each list is the order the sort
     * options and the filter fields are offered.
     */
    val titleLazy = lazy {
        listOf(SortField.RELEASE_DATE, SortField.RATING, SortField.GAME_NAME)
    }

    val optionLazy = lazy {
        listOf(
            FilterField.CATEGORY, FilterField.PLATFORM, FilterField.GENRE, FilterField.THEME,
            FilterField.MODE, FilterField.PERSPECTIVE, FilterField.RELEASE_PERIOD, FilterField.LANGUAGE
        )
    }

    /**
     * A literal string takes priority over a resource id. With neither, a fixed resource id is
     * returned.
     */
    fun toUiText(name: String? = null, @StringRes resId: Int? = null): UiText {
        return when {
            name != null -> UiText.DynamicString(name)
            resId != null -> UiText.StringResourceId(resId)
            else -> UiText.StringResourceId(2132017509)
        }
    }
}
