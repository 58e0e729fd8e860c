/*
 * Adapts an index-based call to an event-based one by looking up the event at index and returning
 * whatever itemContent gives for it.
 */
package io.zalritec.stashapp.ui.home

import io.zalritec.stashapp.domain.model.Event

class EventListItemsDispatch(
  private val itemContent: (Event) -> Any?,
  private val items: List<Event>
) : (Int) -> Any? {
  override fun invoke(index: Int): Any? {
    val item = items[index]
    return itemContent.invoke(item)
  }
}
