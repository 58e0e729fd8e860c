package com.amplitude.android.anr

/**
 * Polling state for the AEI catcher: the timestamp of the last reported AEI and whether a
 * baseline has been established.
 */
internal data class AeiCursor(
    val timestamp: Long,
    val establishedBaseline: Boolean,
)
