package io.zalritec.stashapp.core.utils.extentions

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * The contract lets callers smart-cast the receiver to non-null after this returns.
 */
@OptIn(ExperimentalContracts::class)
fun Any?.requireNotNull() {
    contract {
        returns() implies (this@requireNotNull != null)
    }

    kotlin.requireNotNull(this)
}

/**
 * No contract here, so callers get no smart cast.
 */
fun Any?.requireNonNullParameter() {
    kotlin.requireNotNull(this) { "Parameter can't be null" }
}
