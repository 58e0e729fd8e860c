package io.zalritec.stashapp.utils

import androidx.compose.runtime.Immutable

/**
 * Marks a value Compose cannot prove stable (a LocalDate, an ad) as immutable, so composables that
 * take it can skip recomposition while it is equal.
 */
@Immutable
data class ImmutableHolder<T>(val value: T)
