@file:JvmName("AnyKt")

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

/**
 * Same contract as requireNotNull: returns only when the receiver is not null.
 */
@OptIn(ExperimentalContracts::class)
fun Any?.ensureNotNull() {
    contract {
        returns() implies (this@ensureNotNull != null)
    }

    kotlin.requireNotNull(this)
}

@OptIn(ExperimentalContracts::class)
fun Any?.assertNotNull() {
    contract {
        returns() implies (this@assertNotNull != null)
    }

    kotlin.checkNotNull(this)
}

/**
 * The receiver itself, or IllegalArgumentException when it is null.
 */
fun <T : Any> T?.nonNull(): T = kotlin.requireNotNull(this)

fun <T : Any> T?.notNull(): T = kotlin.requireNotNull(this)

fun <T : Any> T?.orThrow(): T = kotlin.requireNotNull(this)
