/*
 * Holds a sort field, whether it is selected, and its chosen sort direction.
 */
package io.zalritec.stashapp.ui.compose.components.filter

import io.zalritec.stashapp.domain.model.filter.SortField

internal data class SelectableSortField(
    @JvmField val sortField: SortField,
    @JvmField val selected: Boolean,
    @JvmField val direction: SortField.SortDirection,
)
