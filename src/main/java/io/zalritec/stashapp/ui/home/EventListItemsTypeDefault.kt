/*
 * Looks up the event at the given index and returns null as its type for every position in range.
 */
package io.zalritec.stashapp.ui.home

import io.zalritec.stashapp.domain.model.Event

class EventListItemsTypeDefault(
  private val items: List<Event>
) : (Int) -> Any? {
  override fun invoke(index: Int): Any? {
    val item = items[index]
    return null
  }
}
