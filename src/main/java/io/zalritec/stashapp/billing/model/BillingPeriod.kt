package io.zalritec.stashapp.billing.model

import java.time.Period

/**
 * A subscription's billing period: value is the ISO 8601 period the store reports for it.
 */
enum class BillingPeriod(val value: String) {
    WEEKLY("P1W"),
    MONTHLY("P1M"),
    QUARTERLY("P3M"),
    HALF_YEARLY("P6M"),
    YEARLY("P1Y"),
    INVALID("");

    // Period.ZERO for INVALID, so prices per day come out as 0.0.
    val period: Period
        get() = if (value.isEmpty()) Period.ZERO else Period.parse(value)
}
