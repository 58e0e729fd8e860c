/*
 * Parceler base for PersistentSet values of non-null elements; subclasses supply write and create.
 */
package io.zalritec.stashapp.core.parceler

import kotlinx.collections.immutable.PersistentSet
import kotlinx.parcelize.Parceler

internal abstract class BasePersistentSetParceler<T: Any> : Parceler<PersistentSet<T>>
