/*
 * Tests the offset paging from PagedUtil on BasePagingSource, whose loader returns a PagingResult
 * with a total, and PagedSource, whose loader returns a bare list. Each source is loaded with a
 * refresh of the config's initial size, then appends of its page size. The tests check the next
 * offset, where the list ends, and how a thrown exception is reported or let through.
 */
package io.zalritec.stashapp.utils.paged

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import io.zalritec.stashapp.core.utils.GlobalExceptionLogger
import io.zalritec.stashapp.domain.model.base.PagingResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import java.io.IOException

/** The offset paging the lists rest on: where the next page starts, where a list ends, failed pages. */
class PagingSourcesTest {
    private val config = PagedUtil.pagingConfig
    /**
     * A refresh has no key, so loading starts at offset 0 with the config's initial load size.
     */
    private fun first() = LoadParams.Refresh<Int>(null, config.initialLoadSize, config.enablePlaceholders)
    private fun next(key: Int) = LoadParams.Append(key, config.pageSize, config.enablePlaceholders)
    /**
     * Casts a result to a Page; an Error result fails the test here with a ClassCastException.
     */
    private val <T : Any> LoadResult<Int, T>.page get() = this as LoadResult.Page<Int, T>

    @After fun noHandler() { GlobalExceptionLogger.exceptionHandler = null }

    @Test
    fun totalPagesGoOnFromTheItemsLoadedAndEndAtTheTotalOrAnEmptyPage() = runBlocking {
        val asked = mutableListOf<Pair<Int, Int>>()
        val total = 70
        val source = BasePagingSource { offset, limit ->
            asked += offset to limit
            PagingResult((offset until minOf(offset + limit, total)).toList(), limit, offset, total)
        }
        // The first load asks for offset 0 and 60 items, and the next key is 0 plus the 60 items
        // returned.
        val firstPage = source.load(first()).page
        assertEquals(60, firstPage.nextKey)
        // The append asks for 20 items from offset 60 but gets 10, because 60 + 10 reaches the
        // total of 70, so there is no next key.
        val last = source.load(next(60)).page
        assertEquals((60 until 70).toList(), last.data)
        assertNull(last.nextKey)
        // Records the offsets and limits the source actually asked for, with an initial load of 60
        // and a page size of 20.
        assertEquals(listOf(0 to 60, 60 to 20), asked)
        // A backend that overstates its total still ends the list at the first empty page.
        assertNull(BasePagingSource { _, limit -> PagingResult(emptyList<Int>(), limit, 0, 500) }.load(first()).page.nextKey)
    }

    @Test
    fun listPagesEndAtTheFirstShortPage() = runBlocking {
        // Without a total, the end is found from the size of the page alone.
        val source = PagedSource { offset, limit -> (offset until minOf(offset + limit, 75)).toList() }
        // The first load returns a full 60 of the 75 items, so the next key is 60.
        assertEquals(60, source.load(first()).page.nextKey)
        val last = source.load(next(60)).page
        // 15 items is fewer than the 20 asked for, so the page is taken as the last.
        assertEquals(15, last.data.size)
        assertNull(last.nextKey)
    }

    @Test
    fun failedPageIsReportedAndShownAsAnErrorButCancellationIsNot() = runBlocking {
        val reported = mutableListOf<Throwable>()
        GlobalExceptionLogger.exceptionHandler = { reported += it }
        val failure = IOException("down")
        // The thrown exception becomes a LoadResult.Error holding the same object, and is reported
        // to the handler once.
        val error = BasePagingSource<Int> { _, _ -> throw failure }.load(first()) as LoadResult.Error
        assertSame(failure, error.throwable)
        assertEquals(listOf<Throwable>(failure), reported)
        // A CancellationException is not turned into an Error but thrown out of load, so
        // runCatching is needed to catch it.
        val cancelled = runCatching { PagedSource<Int> { _, _ -> throw CancellationException("left") }.load(first()) }
        assert(cancelled.exceptionOrNull() is CancellationException)
        // The cancellation added nothing to reported, which still holds only the IOException.
        assertEquals(1, reported.size)
    }
}
