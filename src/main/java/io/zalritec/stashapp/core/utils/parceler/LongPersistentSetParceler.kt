package io.zalritec.stashapp.core.utils.parceler

/**
 * Set parceler for Long elements, used directly as a Parcelize type parceler.
 */
object LongPersistentSetParceler : BasePersistentSetParceler<Long>(Long::class)
