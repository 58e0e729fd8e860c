package io.zalritec.stashapp.domain.model.filter

import java.io.Serializable

/**
 * This class describes filters, that can be applied to a list of items.
 *
 * @property sortFields are fields that can be used in order to sort a list.
 * @property filterFields are fields that can be filtered.
 */
data class FilterConfig<SF, FF>(
    val sortFields: Set<SF> = setOf(),
    val filterFields: Set<FF> = setOf(),
) : Serializable
