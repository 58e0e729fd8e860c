/*
 * Shared helpers for turning store SkuDetails into Billing models: a currency symbol lookup,
 * conversion of micro-unit prices and title trimming, used by the in-app and subscription mappers.
 */
package io.zalritec.stashapp.core.billing.mapper

import com.android.billingclient.api.SkuDetails
import io.zalritec.stashapp.core.billing.model.Billing
import io.zalritec.stashapp.core.domain.mapper.Mapper
import java.util.Currency

abstract class BaseBillingMapper<T : Billing> : Mapper<SkuDetails, T> {

    /**
     * Currency.getInstance throws IllegalArgumentException for a code that is not a known ISO 4217
     * currency.
     */
    protected fun currencySymbol(currencyCode: String): String {
        return Currency.getInstance(currencyCode).symbol ?: currencyCode
    }

    /**
     * Store prices come in millionths of the currency unit, so 4_990_000 becomes 4.99.
     */
    protected fun priceFromMicros(amount: Long): Double = amount / 1_000_000.0

    // Drops the " (...)" suffix that the store appends to product titles
    protected fun cleanTitle(title: String): String {
        // Everything from the first " (" onward is cut, so "Pro (Stash)" gives "Pro"; a title
        // without " (" is returned unchanged.
        val startIndex = title.indexOf(" (")
        return if (startIndex != -1) {
            title.removeRange(startIndex, title.length)
        } else {
            title
        }
    }
}
