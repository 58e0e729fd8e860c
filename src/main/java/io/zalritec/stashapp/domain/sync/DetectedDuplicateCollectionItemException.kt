/*
 * Unchecked exception signalling a duplicate collection item, carrying only a message.
 */
package io.zalritec.stashapp.domain.sync

class DetectedDuplicateCollectionItemException(message: String) : RuntimeException(message)
