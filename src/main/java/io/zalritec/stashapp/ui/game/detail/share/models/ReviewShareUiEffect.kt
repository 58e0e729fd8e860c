/*
 * Declares the review share screen's one-off effect, which asks for an image file to be shared,
 * optionally to a chosen app with review text.
 */
package io.zalritec.stashapp.ui.game.detail.share.models

import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiEffect
import io.zalritec.stashapp.ui.game.detail.model.ShareApplication
import java.io.File

sealed interface ReviewShareUiEffect : UiEffect {
    data class ShareImage(
        val file: File,
        val toApp: ShareApplication?,
        val imageType: ShareImageType,
        val reviewText: String?,
    ) : ReviewShareUiEffect
}
