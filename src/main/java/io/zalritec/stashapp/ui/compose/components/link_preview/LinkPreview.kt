/*
 * Shows a bordered card previewing a link from the page's Open Graph tags. showLinkPreview keeps
 * the loaded data in state and fetches it through OpenGraphLoader inside a LaunchedEffect. It
 * draws nothing until a load returns non-null data, so a failed load leaves no card at all.
 * showPreviewCard draws the surface, and content lays out image and text. Tapping anywhere on the
 * card opens the url through UrlUtil.
 */
package io.zalritec.stashapp.ui.compose.components.link_preview

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import coil3.compose.AsyncImage
import io.zalritec.stashapp.utils.UrlUtil
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors

@Composable
fun showLinkPreview(
    url: String,
    modifier: Modifier
) {
    // Keyed on url, so a new url resets the state to null and the old preview vanishes until the
    // new load finishes.
    val openGraphState = remember(url) {
        mutableStateOf<OpenGraphData?>(null)
    }
    val context = LocalContext.current

    // The effect restarts when url changes, cancelling the previous load's coroutine so a slow old
    // result cannot overwrite the new one.
    LaunchedEffect(url) {
        openGraphState.value =
            OpenGraphLoader.load(url)
    }

    // While loading, or after a failure, no composable is emitted, so the caller's layout takes no
    // space for the preview.
    openGraphState.value?.let { openGraph ->
        showPreviewCard(
            data = openGraph,
            url = url,
            onClick = { context.openDeepLink(url) },
            modifier = modifier
        )
    }
}

@Composable
fun showPreviewCard(
    data: OpenGraphData,
    url: String,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // Throws IllegalStateException when the provided extra colors are not AppExtraColors; the
    // border color comes from them.
    val extraColors = LocalExtraColors.current as? AppExtraColors
        ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")
    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.medium,
        color = MaterialTheme.colors.surface,
        border = BorderStroke(width = 1.dp, color = extraColors.hintElement)
    ) {
        content(data, onClick, url)
    }
}

/**
 * The card body: the og:image on the left when there is one, then title, description and site.
 * The url stands in for a missing title or site name.
 */
@Composable
private fun content(data: OpenGraphData, onClick: () -> Unit, url: String) {
    Row(
        modifier = Modifier.fillMaxSize().clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image fills the row's height and is cropped to a square; with no og:image the text
        // starts at the left edge.
        data.image?.let { image ->
            AsyncImage(
                model = image,
                contentDescription = data.title,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxHeight().aspectRatio(1f)
            )
        }
        // weight(1f) gives the text column all width left after the image.
        Column(modifier = Modifier.weight(1f).padding(horizontal = 12.dp, vertical = 8.dp)) {
            Text(
                text = data.title ?: url,
                style = MaterialTheme.typography.subtitle2,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // The description line is skipped when absent, so the card shrinks to two text lines.
            data.description?.let {
                Text(text = it, style = MaterialTheme.typography.body2, maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
            Text(
                text = data.siteName ?: url,
                style = MaterialTheme.typography.caption,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/**
 * Gives onClick a Context receiver so it can hand the url to UrlUtil.
 */
private fun Context.openDeepLink(url: String) = UrlUtil.openUrl(this, url)
