@file:JvmName("QuotesUtilKt")

package io.zalritec.stashapp.utils

import android.content.Context

/** Reads the quotes asset once, so [QuotesUtil.getRandomQuote] has quotes to pick from. */
fun QuotesUtil.loadQuotes(context: Context) = initQuotes(context)
