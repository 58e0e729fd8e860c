/*
 * Supplies preview composables for the review share sheet: previewContent remembers a fixed state
 * built from a mock review and renders it through displayReviewShareSheetContent, and
 * surfacePreview hosts that same content inside a Material Surface.
 */
package io.zalritec.stashapp.ui.game.detail.share

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.domain.model.review.Review
import io.zalritec.stashapp.ui.game.detail.model.ShareApplication
import io.zalritec.stashapp.ui.game.detail.share.models.ReviewShareUiEvent
import io.zalritec.stashapp.ui.game.detail.share.models.ReviewShareUiState
import io.zalritec.stashapp.ui.game.detail.share.models.ShareImageType
import kotlinx.collections.immutable.persistentMapOf

object ComposableSingletons {
    val previewContent: @Composable () -> Unit = @Composable {
        // Small and Big image types mapped to their label strings, remembered so recomposition
        // reuses the map.
        val options = remember {
            persistentMapOf(
                ShareImageType.Small to R.string.game_share_image_small,
                ShareImageType.Big to R.string.game_share_image_big
            )
        }
        val state = remember {
            ReviewShareUiState(
                ShareApplication.INSTAGRAM,
                ShareImageType.Big,
                Review.mock(),
                null,
                false,
                false,
                options,
            )
        }
        // No-op handler, so sheet events do nothing in preview.
        val onEvent = remember<(ReviewShareUiEvent) -> Unit> { {} }
        displayReviewShareSheetContent(state, onEvent)
    }
    val surfacePreview: @Composable () -> Unit = @Composable {
        // Gives the sheet the Surface's background and content colour.
        Surface(content = previewContent)
    }
}
