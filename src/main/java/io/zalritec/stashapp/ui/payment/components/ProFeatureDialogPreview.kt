/*
 * Renders the pro feature screen with a fixed feature and a no-op pro action, for previewing.
 */
package io.zalritec.stashapp.ui.payment.components

import androidx.compose.runtime.Composable
import io.zalritec.stashapp.ui.payment.model.ProFeature

@Composable
internal fun ProFeatureDialogPreview() {
    proFunctionalScreen(feature = ProFeature.HomeEditor, onPro = {})
}
