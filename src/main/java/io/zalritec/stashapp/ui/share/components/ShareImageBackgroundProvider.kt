/*
 * Feeds each ShareImageBackground constant, in declaration order, to Compose previews so one
 * preview renders per background.
 */
package io.zalritec.stashapp.ui.share.components

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import io.zalritec.stashapp.ui.share.model.ShareImageBackground

internal class ShareImageBackgroundProvider : CollectionPreviewParameterProvider<ShareImageBackground>(
    collection = ShareImageBackground.entries
)
