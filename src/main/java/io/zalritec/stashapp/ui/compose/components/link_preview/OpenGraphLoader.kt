/*
 * Fetches a page on the IO dispatcher and extracts its Open Graph data. Results are cached in
 * memory per url for the life of the process. The cache is locked only around single reads and
 * writes. Two concurrent loads of one uncached url may therefore both fetch. Any exception is
 * logged and becomes null, which is never cached.
 */
package io.zalritec.stashapp.ui.compose.components.link_preview

import io.zalritec.stashapp.core.utils.GlobalExceptionLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jsoup.Jsoup

object OpenGraphLoader {
    private val cache = HashMap<String, OpenGraphData>()

    suspend fun load(
        url: String
    ): OpenGraphData? {
        return withContext(Dispatchers.IO) {
            try {
                // A cache hit skips the network; a miss builds the request below.
                val data = synchronized(cache) { cache[url] } ?: run {
                    val connection =
                        Jsoup.connect(url).ignoreContentType(true)
                    connection.userAgent("Mozilla")
                    connection.referrer("http://www.google.com")
                    // Timeout is in milliseconds, so 10000 gives up after 10 seconds and falls
                    // into the catch.
                    connection.timeout(10000)
                    connection.followRedirects(true)
                    OpenGraphData.fromDocument(connection.execute().parse())
                }
                // Runs on hits too, rewriting the same entry.
                synchronized(cache) { cache[url] = data }
                data
            } catch (e: Exception) {
                GlobalExceptionLogger.log(e)
                null
            }
        }
    }
}
