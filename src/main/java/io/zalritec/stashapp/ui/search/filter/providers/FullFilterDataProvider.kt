package io.zalritec.stashapp.ui.search.filter.providers

import androidx.annotation.StringRes
import io.zalritec.stashapp.R
import io.zalritec.stashapp.ui.compose.model.UiText

class FullFilterDataProvider {

    /**
     * Read .value to build the text on first use.
     */
    val titleLazy = lazy {
        UiText.StringResourceId(R.string.full_filter_screen_title)
    }

    val optionLazy = lazy {
        UiText.StringResourceId(R.string.full_filter_screen_option_search)
    }

    /**
     * A literal string takes priority over a resource id. With neither, a fixed resource id is
     * returned.
     */
    fun toUiText(value: String? = null, @StringRes value2: Int? = null): UiText {
        return when {
            value != null -> UiText.DynamicString(value)
            value2 != null -> UiText.StringResourceId(value2)
            else -> UiText.StringResourceId(2132017509)
        }
    }
}
