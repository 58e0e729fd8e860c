/*
 * Shows a game's videos and then its screenshots in one horizontally scrolling row of equal 192 by
 * 108 dp tiles. MediaBlock passes both lists to a single LazyRow. Each tile hands its own item
 * back through the matching click callback, so the caller decides what a tap does. Video tiles
 * load the thumbnail URL directly and draw a play icon on top. Screenshot tiles build their
 * request through rememberAsyncCoverRequest with the medium screenshot size.
 */
package io.zalritec.stashapp.ui.game.detail.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import io.zalritec.stashapp.R
import io.zalritec.stashapp.domain.model.Image as ImageModel
import io.zalritec.stashapp.domain.model.game.ImageSizeType
import io.zalritec.stashapp.domain.model.game.Video
import io.zalritec.stashapp.ui.compose.utils.rememberAsyncCoverRequest
import kotlinx.collections.immutable.ImmutableList

@Composable
fun MediaBlock(
    videos: ImmutableList<Video>,
    images: ImmutableList<ImageModel>,
    onVideoClick: (Video) -> Unit,
    onImageClick: (ImageModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyRow(
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        modifier = modifier,
    ) {
        // Videos always come before images in the same row. Keys must stay unique across both
        // lists together, because the row holds all items in one list. The separate contentType
        // values let Compose reuse video tiles only for videos and screenshot tiles only for
        // screenshots.
        items(
            items = videos,
            key = { it.videoId },
            contentType = { "video" },
        ) { video ->
            VideoItem(
                url = video.thumbnailUrl,
                name = video.name.orEmpty(),
                onClick = { onVideoClick(video) }
            )
        }
        // Screenshots are keyed by URL, so each URL may appear only once in images.
        items(
            items = images,
            key = { it.url },
            contentType = { "screenshot" },
        ) { image ->
            ImageItem(
                url = image.url,
                onClick = { onImageClick(image) }
            )
        }
    }
}

@Composable
private fun ImageItem(
    url: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The surface colour is painted in the medium shape before clipping, so a rounded placeholder
    // shows while the image loads or if it fails. Clipping before clickable keeps the image and
    // the ripple inside the rounded corners.
    Box(
        modifier = modifier
            .size(192.dp, 108.dp)
            .background(
                MaterialTheme.colors.surface,
                MaterialTheme.shapes.medium
            )
            .clip(MaterialTheme.shapes.medium)
            .clickable(onClick = onClick)
    ) {
        AsyncImage(
            modifier = Modifier.fillMaxSize(),
            model = rememberAsyncCoverRequest(url, ImageSizeType.SCREENSHOT_MEDIUM),
            contentDescription = "",
            contentScale = ContentScale.Crop,
        )
    }
}

@Composable
private fun VideoItem(
    modifier: Modifier = Modifier,
    url: String,
    name: String,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .size(192.dp, 108.dp)
            .background(
                MaterialTheme.colors.surface,
                MaterialTheme.shapes.medium
            )
            .clip(MaterialTheme.shapes.medium)
            .clickable(onClick = onClick)
    ) {
        // The thumbnail URL string itself is the model, with no size type applied.
        AsyncImage(
            modifier = Modifier.fillMaxSize(),
            model = url,
            contentDescription = name,
            contentScale = ContentScale.Crop,
        )
        // Declared after the thumbnail, so it is drawn on top of it as a centred 48 dp play icon.
        Image(
            modifier = Modifier
                .align(Alignment.Center)
                .size(48.dp),
            painter = painterResource(R.drawable.ic_play_button),
            contentDescription = "",
        )
    }
}
