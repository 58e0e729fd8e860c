/*
 * Parceler base for PersistentList values of non-null elements; subclasses supply write and
 * create.
 */
package io.zalritec.stashapp.core.parceler

import kotlinx.collections.immutable.PersistentList
import kotlinx.parcelize.Parceler

internal abstract class BasePersistentListParceler<T: Any> : Parceler<PersistentList<T>>
