/*
 * One-shot effect asking the screen to share an image file, optionally aimed at a given
 * ShareApplication, with the chosen aspect ratio and social text.
 */
package io.zalritec.stashapp.ui.share.model.mvi

import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiEffect
import io.zalritec.stashapp.ui.share.model.ShareApplication
import io.zalritec.stashapp.ui.share.model.ShareImageAspectRatio
import java.io.File

sealed interface ShareImageUiEffect : UiEffect {

    data class ShareImage(
        val file: File,
        val toApp: ShareApplication?,
        val aspectRatio: ShareImageAspectRatio,
        val socialText: String,
    ) : ShareImageUiEffect
}
