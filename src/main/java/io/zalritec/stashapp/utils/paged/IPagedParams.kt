package io.zalritec.stashapp.utils.paged

/**
 * Parameters of a paged request; a paging source asks for each page through withPaging.
 */
interface IPagedParams<P> {
    val limit: Int
    val offset: Int

    /**
     * The same request for another page.
     */
    fun withPaging(limit: Int, offset: Int): P
}
