/*
 * Builds a Coil ImageRequest for a cover URL whose size is set by rewriting the URL through
 * AppUtil. When the COVER_BIG URL differs from the requested one, it loads COVER_BIG first and
 * keeps the decoded drawable in Compose state. It then swaps to a request for the requested size
 * that shows that drawable as placeholder and error image.
 */
@file:JvmName("AsyncImagePainterKt")

package io.zalritec.stashapp.ui.compose.utils

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import coil3.asDrawable
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.error
import coil3.request.placeholder
import io.zalritec.stashapp.domain.model.game.ImageSizeType
import io.zalritec.stashapp.utils.AppUtil

@Composable
fun rememberAsyncCoverRequest(
    url: String,
    type: ImageSizeType = ImageSizeType.P720,
    extra: ImageRequest.Builder.() -> ImageRequest.Builder = { this },
    placeholderImage: Drawable? = null
): ImageRequest {
    // Despite the names, initialUrl ends up as the requested size and finalUrl as COVER_BIG, which
    // is the one loaded first.
    val initImageSize = ImageSizeType.COVER_BIG
    val finalImageSize = type
    val context = LocalContext.current
    val initialUrl = remember(url, finalImageSize) {
        with(AppUtil) { url.replaceCoverSize(finalImageSize) }
    }

    val finalUrl = remember(url, initImageSize) {
        if (initImageSize != finalImageSize) {
            with(AppUtil) { url.replaceCoverSize(initImageSize) }
        } else null
    }

    // Example: type P720 gives two different URLs, so the two-step path runs; type COVER_BIG makes
    // finalUrl null and falls through to the single request.
    if (finalUrl != null && finalUrl != initialUrl) {
        // Keyed on url, so a new cover URL resets the stored drawable to null and restarts from
        // the first step.
        var secondImage: Drawable? by remember(url) {
            mutableStateOf<Drawable?>(null)
        }

        return remember(secondImage, initialUrl, finalUrl) {
            if (secondImage == null) {
                ImageRequest.Builder(context).data(finalUrl)
                    .placeholder(placeholderImage)
                    .extra()
                    .listener(
                        object : ImageRequest.Listener {
                            override fun onStart(request: ImageRequest) = Unit

                            override fun onSuccess(
                                request: ImageRequest,
                                result: SuccessResult
                            ) {
                                // Writing this state recomposes the caller; the remember above is
                                // keyed on secondImage, so it then builds the second request.
                                secondImage = result.image.asDrawable(context.resources)
                            }

                            override fun onError(
                                request: ImageRequest,
                                result: ErrorResult
                            ) = Unit

                            override fun onCancel(request: ImageRequest) = Unit
                        }).build()
            } else {
                ImageRequest.Builder(context).data(initialUrl)
                    .error(secondImage)
                    .placeholder(secondImage)
                    .extra().build()
            }
        }
    }

    // Used when only one distinct URL exists, with the caller's placeholder.
    return ImageRequest.Builder(context).data(initialUrl)
        .placeholder(placeholderImage)
        .extra().build()
}
