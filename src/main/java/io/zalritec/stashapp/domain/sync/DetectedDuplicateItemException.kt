/*
 * Unchecked exception signalling a duplicate item, carrying only a message.
 */
package io.zalritec.stashapp.domain.sync

class DetectedDuplicateItemException(message: String) : RuntimeException(message)
