/*
 * Supplies every ShareImageType value to Compose previews, so each image type gets its own
 * preview.
 */
package io.zalritec.stashapp.ui.game.detail.share.components

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import io.zalritec.stashapp.ui.game.detail.share.models.ShareImageType

private class ShareImageTypeProvider : CollectionPreviewParameterProvider<ShareImageType>(
    ShareImageType.values().asList()
)
