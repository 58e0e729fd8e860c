/*
 * Renders the event at a given index of a captured list as a fixed-width card for a lazy list
 * item, and the card's click reports that same event back through onEventClick.
 */
package io.zalritec.stashapp.ui.home

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.zalritec.stashapp.domain.model.Event
import io.zalritec.stashapp.ui.event.list.components.EventCard

class EventListItemsComposable(
  private val items: List<Event>,
  private val onEventClick: (Event) -> Unit
) {
  @Composable
  operator fun invoke(scope: LazyItemScope, index: Int) {
    // Any index outside the bounds of items throws on this lookup.
    val item = items[index]
    EventCard(
      item,
      {
        onEventClick(item)
      },
      Modifier.width(272.dp),
      false
    )
  }

}
