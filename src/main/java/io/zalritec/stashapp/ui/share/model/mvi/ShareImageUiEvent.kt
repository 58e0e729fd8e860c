/*
 * Events sent to the share-image screen's state holder: screen load, picking a background, ratio
 * or share target, tapping share, and results coming back.
 */
package io.zalritec.stashapp.ui.share.model.mvi

import android.graphics.Bitmap
import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiEvent
import io.zalritec.stashapp.ui.share.model.ShareActionOption
import io.zalritec.stashapp.ui.share.model.ShareImageAspectRatio
import io.zalritec.stashapp.ui.share.model.ShareImageBackground

sealed interface ShareImageUiEvent : UiEvent {

    data object ScreenLoad : ShareImageUiEvent

    data object ShareClick : ShareImageUiEvent

    data class ChangeColorType(val colorType: ShareImageBackground) : ShareImageUiEvent

    data class ChangeAspectRation(val aspectRatio: ShareImageAspectRatio) : ShareImageUiEvent

    data class ChangeShareActionOption(val shareOption: ShareActionOption) : ShareImageUiEvent

    /**
     * packageName is nullable, so handlers must accept a completion without one.
     */
    data class ShareCompleted(val packageName: String?) : ShareImageUiEvent

    /**
     * bitmap may be null, so handlers must cope with the capture producing nothing.
     */
    data class SnapshotCapture(val bitmap: Bitmap?) : ShareImageUiEvent
}
