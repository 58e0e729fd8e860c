/*
 * Approximates a Period in days at 365 per year and 30.4167 per month, ignoring negative years or
 * months.
 */
package io.zalritec.stashapp.core.billing.util.extensions

import java.time.Period

fun Period.toApproximateDays(): Double {
    var result = days.toDouble()
    if (years > 0) {
        result += years * 365.0
    }
    if (months > 0) {
        result += months * 30.4167
    }
    return result
}
