/*
 * Draws one event as a clickable card: EventCard supplies the card surface, theme colors and click
 * handling, and EventCardContent fills it with the cover image and, when selected, the title and
 * formatted start time. Taps anywhere on the card go to onClick.
 */
package io.zalritec.stashapp.ui.event.list.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

import io.zalritec.stashapp.domain.model.Event
import io.zalritec.stashapp.ui.compose.base.extraColors
import io.zalritec.stashapp.ui.compose.utils.rememberAsyncCoverRequest

/**
 * isSelected defaults to true, so a caller that omits it gets the title and start time, and
 * passing false leaves only the cover.
 */
@Composable
fun EventCard(
    event: Event,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isSelected: Boolean = true,
) {
    // clickable is chained after the caller's modifier, so any padding the caller sets comes first
    // and is not part of the tap area.
    Card(
        modifier = modifier
            .clickable(onClick = onClick),
        shape = MaterialTheme.shapes.medium,
        backgroundColor = MaterialTheme.colors.extraColors.elevated
    ) {
        EventCardContent(
            event = event,
            isSelected = isSelected,
        )
    }
}

/**
 * The cover at 16:9; the title and start time under it only when isSelected.
 */
@Composable
private fun EventCardContent(
    event: Event,
    isSelected: Boolean,
) {
    Column {
        // aspectRatio takes the height from the available width (320dp wide gives 180dp high), so
        // the box keeps its size while the image loads, and Crop trims the cover to fill it.
        Box(modifier = Modifier.aspectRatio(16f / 9f)) {
            // A missing cover passes a null URL to the request; the title still describes it.
            AsyncImage(
                model = rememberAsyncCoverRequest(event.cover?.url.orEmpty()),
                contentDescription = event.title,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(MaterialTheme.shapes.medium),
                contentScale = ContentScale.Crop,
            )
        }
        // When false, only the image box is laid out and the card is as tall as the cover.
        if (isSelected) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(
                    text = event.title,
                    color = MaterialTheme.colors.extraColors.primaryElement,
                    style = MaterialTheme.typography.h5,
                )
                Text(
                    text = event.formattedStartTime,
                    modifier = Modifier.padding(top = 4.dp),
                    color = MaterialTheme.colors.extraColors.secondaryElement,
                    style = MaterialTheme.typography.subtitle2,
                )
            }
        }
    }
}
