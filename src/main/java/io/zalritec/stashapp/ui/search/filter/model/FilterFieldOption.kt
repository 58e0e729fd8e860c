/*
 * Holds one selectable option for a filter field, with its display text.
 */
package io.zalritec.stashapp.ui.search.filter.model

import io.zalritec.stashapp.ui.compose.model.UiText

data class FilterFieldOption<T : Any>(
    val fieldOption: T,
    val titleText: UiText,
    val isSelected: Boolean,
)
