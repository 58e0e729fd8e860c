package io.zalritec.stashapp.utils.paged

import androidx.paging.PagingConfig

object PagedUtil {
    const val PAGE_SIZE = 20

    /**
     * Pages of PAGE_SIZE items by offset and limit; the first load asks for three pages. No
     * placeholders, since the lists do not know their size up front.
     */
    val pagingConfig = PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)

    val config get() = pagingConfig

    val CONFIG get() = pagingConfig

    val PAGING_CONFIG get() = pagingConfig

    val PagerConfig get() = pagingConfig
}
