package io.zalritec.stashapp.utils.paged

/**
 * Paging alone, for requests that need nothing else.
 */
data class PagedParams(
    override val offset: Int,
    override val limit: Int,
) : IPagedParams<PagedParams> {
    override fun withPaging(limit: Int, offset: Int) = PagedParams(offset = offset, limit = limit)
}
