package io.zalritec.stashapp.ui.compose.components.link_preview

import androidx.compose.foundation.BorderStroke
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
    // Keyed on url, so a new url starts from null and the old preview is not shown.
    val openGraphState = remember(url) {
        mutableStateOf<OpenGraphData?>(null)
    }
    val context = LocalContext.current

    // The load restarts when url changes and is cancelled when this leaves composition.
    LaunchedEffect(url) {
        openGraphState.value =
            OpenGraphLoader.load(url)
    }

    // Nothing is drawn until a load succeeds, and a failed load (null) shows no card.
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
    // Throws during composition when the theme does not supply AppExtraColors.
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
