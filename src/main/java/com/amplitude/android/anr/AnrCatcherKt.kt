/*
 * Declares the timeout, in milliseconds, that legacy ANR reports print in their header.
 */
package com.amplitude.android.anr

internal const val ANR_TIMEOUT_MS: Long = 5000L
