/*
 * Maps subscription SkuDetails to Billing.Subscription. On top of the shared title, price and
 * currency handling, it adds the introductory price, the trial length in days and a BillingPeriod
 * resolved from the store's period string.
 */
package io.zalritec.stashapp.core.billing.mapper

import com.android.billingclient.api.SkuDetails
import io.zalritec.stashapp.core.billing.model.Billing
import io.zalritec.stashapp.core.billing.model.BillingPeriod
import java.time.Period

class SubscriptionBillingMapper : BaseBillingMapper<Billing.Subscription>() {

    /**
     * A null or empty trial period means no trial and yields 0.
     */
    private fun parseDays(period: String?): Int {
        return if (period.isNullOrEmpty()) {
            0
        } else {
            // Only the days field is read, so "P3D" gives 3 and "P1W" gives 7, because weeks are
            // stored as days, but "P1M" gives 0. Malformed text throws DateTimeParseException.
            Period.parse(period).days
        }
    }

    override fun map(from: SkuDetails): Billing.Subscription {
        return Billing.Subscription(
            productId = from.sku,
            title = cleanTitle(from.title),
            priceText = from.price,
            priceAmount = priceFromMicros(from.priceAmountMicros),
            introductoryPriceAmount = priceFromMicros(from.introductoryPriceAmountMicros),
            introductoryPriceText = from.introductoryPrice,
            currency = currencySymbol(from.priceCurrencyCode),
            currencyCode = from.priceCurrencyCode,
            trialDays = parseDays(from.freeTrialPeriod),
            subscriptionPeriod = BillingPeriod.values().find { it.key == from.subscriptionPeriod } ?: BillingPeriod.INVALID,
        )
    }
}
