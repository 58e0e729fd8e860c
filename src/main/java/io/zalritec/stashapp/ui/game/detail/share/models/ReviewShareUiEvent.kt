/*
 * Models the inputs that the review share screen sends to its handler; each one is a payload-free
 * object or a small immutable payload.
 */
package io.zalritec.stashapp.ui.game.detail.share.models

import android.graphics.Bitmap
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiEvent

@Stable
sealed interface ReviewShareUiEvent : UiEvent {
    @Immutable
    data object ScreenLoad : ReviewShareUiEvent

    /**
     * The bitmap is nullable, so a capture that produced no image is still reported.
     */
    @Immutable
    data class SnapshotCapture(
        val bitmap: Bitmap?
    ) : ReviewShareUiEvent

    @Immutable
    data class ImageTypeChange(
        val imageType: ShareImageType
    ) : ReviewShareUiEvent

    @Immutable
    data object ShareClick : ReviewShareUiEvent

    /**
     * The package name is nullable, so completion can be reported without knowing which app
     * received the share.
     */
    @Immutable
    data class ShareCompleted(
        val packageName: String?
    ) : ReviewShareUiEvent
}
