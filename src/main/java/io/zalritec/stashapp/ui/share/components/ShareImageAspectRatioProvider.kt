/*
 * Feeds each ShareImageAspectRatio constant, in declaration order, to Compose previews so one
 * preview renders per ratio.
 */
package io.zalritec.stashapp.ui.share.components

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import io.zalritec.stashapp.ui.share.model.ShareImageAspectRatio

internal class ShareImageAspectRatioProvider : CollectionPreviewParameterProvider<ShareImageAspectRatio>(
    collection = ShareImageAspectRatio.entries
)
