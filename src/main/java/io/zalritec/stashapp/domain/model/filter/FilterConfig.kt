package io.zalritec.stashapp.domain.model.filter

import java.io.Serializable

/**
 * This class describes filters, that can be applied to a list of items.
 *
 * @property sortFields are fields that can be used in order to sort a list.
 * @property filterFields are fields that can be filtered.
 */
data class FilterConfig(
    val sortFields: Collection<SortField> = setOf(),
    val filterFields: Collection<FilterField> = setOf(),
) : Serializable
