/*
 * Previews the pro feature info block for a fixed feature, on a padded surface coloured with the
 * app's extra background colour.
 */
package io.zalritec.stashapp.ui.payment.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import io.zalritec.stashapp.ui.payment.model.ProFeature

@Composable
internal fun ProFeatureInfoPreview() {
    MaterialTheme.colors
    // Fails at once with a message if the extra-colours local is not an AppExtraColors, since the
    // surface below needs its background.
    val extraColors = LocalExtraColors.current as? AppExtraColors
        ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")
    Surface(color = extraColors.background) {
        ProFeatureInfo(
            feature = ProFeature.HomeEditor,
            modifier = Modifier.padding(16.dp)
        )
    }
}
