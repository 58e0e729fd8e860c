/*
 * Immutable state of the share-image screen: the title and content, and the chosen background,
 * ratio and share target. It also holds the offered options and two progress flags.
 */
package io.zalritec.stashapp.ui.share.model.mvi

import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiState
import io.zalritec.stashapp.ui.compose.model.UiText
import io.zalritec.stashapp.ui.share.model.ShareActionOption
import io.zalritec.stashapp.ui.share.model.ShareImageAspectRatio
import io.zalritec.stashapp.ui.share.model.ShareImageBackground
import io.zalritec.stashapp.ui.share.model.ShareImageType
import kotlinx.collections.immutable.PersistentSet

data class ShareImageUiState(
    val screenTitle: UiText,
    val type: ShareImageType,
    val selectedBackgroundType: ShareImageBackground,
    val selectedAspectRatio: ShareImageAspectRatio,
    val shareActionOptions: PersistentSet<ShareActionOption>,
    val selectedShareActionOption: ShareActionOption,
    val captureSnapshot: Boolean,
    val shareInProgress: Boolean,
) : UiState
