/*
 * Checks that QuotesUtil, once loaded from the app's context, picks a random quote from its loaded
 * list with a non-blank quote and author. The plain Application in @Config keeps the app's own App
 * class from starting.
 */
package io.zalritec.stashapp.utils

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QuotesUtilTest {
    @Test
    fun randomQuoteComesFromTheAsset() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // getRandomQuote reads QuotesUtil.quotes, so loading has to come first.
        QuotesUtil.loadQuotes(context)
        val quote = QuotesUtil.getRandomQuote()
        assertTrue(quote in QuotesUtil.quotes)
        assertTrue(quote.quote.isNotBlank() && quote.author.isNotBlank())
    }
}
