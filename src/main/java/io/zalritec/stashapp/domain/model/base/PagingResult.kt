/*
 * Holds one page of items along with its limit, offset and overall total.
 */
package io.zalritec.stashapp.domain.model.base

data class PagingResult<T>(
    val items: List<T>,
    val limit: Int,
    val offset: Int,
    val total: Int,
)
