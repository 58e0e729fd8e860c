/*
 * Supplies a key for any item, and the key is null whatever the input.
 */
package io.zalritec.stashapp.ui.home

class EventListItemsKeyDefault : (Any?) -> Any? {
  override fun invoke(item: Any?): Any? {
    return null
  }

}
