package io.zalritec.stashapp.ui.event.list.components

import androidx.compose.foundation.clickable
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import io.zalritec.stashapp.domain.model.Event

import unnamed.EventCardContent

@Composable
fun EventCard(
    event: Event,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isSelected: Boolean = true,
) {
    // The whole card takes clicks; isSelected defaults to true, so callers that omit it pass true
    // to EventCardContent.
    Card(
        modifier = modifier
            .clickable(onClick = onClick),
        shape = MaterialTheme.shapes.medium,
        backgroundColor = MaterialTheme.colors.iconHighlightPrimary
    ) {
        EventCardContent(
            event = event,
            isSelected = isSelected,
        )
    }
}
