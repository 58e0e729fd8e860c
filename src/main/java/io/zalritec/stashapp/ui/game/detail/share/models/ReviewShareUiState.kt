/*
 * Holds the share screen's single state: the review and optional cover, the selected image type
 * and target app, the capture and share flags, and the tab labels.
 */
package io.zalritec.stashapp.ui.game.detail.share.models

import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiState
import io.zalritec.stashapp.domain.model.Image
import io.zalritec.stashapp.domain.model.review.Review
import io.zalritec.stashapp.ui.game.detail.model.ShareApplication
import javax.annotation.concurrent.Immutable
import kotlinx.collections.immutable.PersistentMap

/**
 * This Immutable comes from javax concurrency annotations, not from Compose as in the event file.
 */
@Immutable
data class ReviewShareUiState(
    val shareApp: ShareApplication?,
    val selectedImageType: ShareImageType,
    val review: Review,
    val cover: Image?,
    val captureSnapshot: Boolean,
    val shareInProgress: Boolean,
    val imageTypeTabs: PersistentMap<ShareImageType, String>,
) : UiState
