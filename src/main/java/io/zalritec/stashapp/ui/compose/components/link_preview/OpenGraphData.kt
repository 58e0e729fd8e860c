/*
 * Holds the six Open Graph fields of a page, each null when its meta tag is absent. fromDocument
 * selects every meta element whose property starts with "og:" once. It then looks up each field by
 * exact property name.
 */
package io.zalritec.stashapp.ui.compose.components.link_preview

import org.jsoup.nodes.Document
import org.jsoup.select.Elements

data class OpenGraphData(
    val title: String?,
    val description: String?,
    val url: String?,
    val image: String?,
    val siteName: String?,
    val type: String?
) {
    companion object {
        fun fromDocument(document: Document): OpenGraphData {
            val openGraphTags = document.select("meta[property^=og:]")
            return OpenGraphData(
                title = findMetaContent(openGraphTags, "og:title"),
                description = findMetaContent(openGraphTags, "og:description"),
                url = findMetaContent(openGraphTags, "og:url"),
                image = findMetaContent(openGraphTags, "og:image"),
                siteName = findMetaContent(openGraphTags, "og:site_name"),
                type = findMetaContent(openGraphTags, "og:type")
            )
        }

        private fun findMetaContent(elements: Elements, property: String): String? {
            // The first match in document order wins, so with two og:image tags the first is kept.
            // A tag without a content attribute yields "" rather than null, since jsoup's attr
            // returns an empty string.
            return elements.firstOrNull { it.attr("property") == property }?.attr("content")
        }
    }
}
