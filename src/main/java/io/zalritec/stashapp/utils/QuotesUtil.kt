/*
 * Loads the bundled quotes JSON asset into a shared list and hands out random entries from it.
 * initQuotes must run first, because reading the lateinit list before then throws.
 */
package io.zalritec.stashapp.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.InputStreamReader

object QuotesUtil {
    lateinit var quotes: List<Quote>

    fun initQuotes(context: Context) {
        val inputStream = context.assets.open("game_quotes.json")
        val reader = BufferedReader(InputStreamReader(inputStream))

        quotes = reader.use { Gson().fromJson<List<Quote>>(it, object : TypeToken<List<Quote>>() {}.type) }
    }

    fun getRandomQuote(): Quote {
        // Throws if the asset held an empty array.
        return quotes.random()
    }

}
