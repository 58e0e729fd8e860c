/*
 * Shows an HTML string in a TextView with its newlines kept, and opens tapped links through
 * UrlUtil when they are valid URLs.
 */
package io.zalritec.stashapp.utils.extension

import android.text.Html
import android.webkit.URLUtil
import android.widget.TextView
import io.zalritec.stashapp.utils.UrlUtil
import me.saket.bettermovementmethod.BetterLinkMovementMethod

/**
 * Replaces \n symbol by <br> and parses into Html
 */
fun TextView.setHtml(html: String) {
    // HTML parsing treats a newline as plain whitespace, so each one becomes a break tag to keep
    // the line.
    text = Html.fromHtml(html.replace("\n", "<br>"), Html.FROM_HTML_MODE_LEGACY)
    BetterLinkMovementMethod.linkifyHtml(this).setOnLinkClickListener { _, s ->
        if (!URLUtil.isValidUrl(s)) {
            // Returning false reports the click as unhandled.
            false
        } else {
            UrlUtil.openUrl(context, s)
            true
        }
    }
}
