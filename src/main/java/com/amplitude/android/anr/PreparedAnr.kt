package com.amplitude.android.anr

/**
 * Container for prepared ANR report data.
 */
internal data class PreparedAnr(
    val timestamp: Long,
    val report: String,
)
