/*
 * Models the two kinds of store product, one-time items and subscriptions, as a sealed hierarchy
 * so callers can match on them exhaustively. A subscription turns its billing period into per-day,
 * per-week, per-month and per-year prices once, at construction. Both kinds offer a create factory
 * with sample defaults, so instances can be built without store data.
 */
package io.zalritec.stashapp.core.billing.model

import androidx.compose.runtime.Immutable
import io.zalritec.stashapp.core.billing.util.extensions.toApproximateDays
import java.time.Period

@Immutable
sealed class Billing {

    /**
     * Declared on the sealed parent so callers can read the id without first checking which
     * subtype they hold.
     */
    abstract val productId: String

    @Immutable
    data class InAppProduct(
        override val productId: String,
        val title: String,
        val priceText: String,
        val price: Double,
        val currency: String,
        val currencyCode: String
    ) : Billing() {

        companion object {
            /**
             * Defaults are evaluated left to right, so priceText can use the currency and price
             * given before it; with no arguments it becomes "$ 125.0".
             */
            fun create(
                productId: String = "invalid",
                title: String = "Sample in-app product",
                price: Double = 125.0,
                currency: String = "$",
                priceText: String = "$currency $price",
                currencyCode: String = "USD"
            ): InAppProduct {
                return InAppProduct(
                    productId = productId,
                    title = title,
                    priceText = priceText,
                    price = price,
                    currency = currency,
                    currencyCode = currencyCode,
                )
            }
        }
    }

    @Immutable
    data class Subscription(
        override val productId: String,
        val title: String,
        val priceText: String,
        val price: Double,
        val currency: String,
        val currencyCode: String,
        val introductoryPriceText: String,
        val introductoryPrice: Double,
        val trialDaysCount: Int,
        val billingPeriod: BillingPeriod,
    ) : Billing() {

        /**
         * These are body properties, so they are left out of equals, hashCode, toString and copy.
         * copy still recomputes them, because it runs the constructor again. Example: a price of
         * 30.0 over a period of 30 approximate days gives 1.0 daily, 7.0 weekly, 30.4167 monthly
         * and 365.0 yearly.
         */
        val dailyPrice: Double = pricePerDay(billingPeriod.period, price)
        val weeklyPrice: Double = pricePerWeek(billingPeriod.period, price)
        val monthlyPrice: Double = pricePerMonth(billingPeriod.period, price)
        val yearlyPrice: Double = pricePerYear(billingPeriod.period, price)

        private fun pricePerDay(period: Period, price: Double): Double {
            val days = period.toApproximateDays()
            // A period of zero or fewer days yields a price of 0.0 instead of dividing by it, and
            // the weekly, monthly and yearly prices inherit that 0.0.
            if (!(days > 0)) return 0.0
            return price / days
        }

        // 30.4167 is the average number of days in a month
        private fun pricePerMonth(period: Period, price: Double): Double {
            return pricePerDay(period, price) * 30.4167
        }

        private fun pricePerWeek(period: Period, price: Double): Double {
            return pricePerDay(period, price) * 7
        }

        private fun pricePerYear(period: Period, price: Double): Double {
            return pricePerDay(period, price) * 365
        }

        companion object {
            /**
             * As with the in-app factory, introductoryPriceText is built from currency and
             * introductoryPrice, and defaults to "$ 0.0".
             */
            fun create(
                productId: String = "invalid",
                title: String = "Sample subscription",
                price: Double = 125.0,
                currency: String = "$",
                priceText: String = "$currency $price",
                currencyCode: String = "USD",
                introductoryPrice: Double = 0.0,
                introductoryPriceText: String = "$currency $introductoryPrice",
                trialDaysCount: Int = 0,
                billingPeriod: BillingPeriod = BillingPeriod.MONTHLY
            ): Subscription {
                return Subscription(
                    productId = productId,
                    title = title,
                    priceText = priceText,
                    price = price,
                    currency = currency,
                    currencyCode = currencyCode,
                    introductoryPriceText = introductoryPriceText,
                    introductoryPrice = introductoryPrice,
                    trialDaysCount = trialDaysCount,
                    billingPeriod = billingPeriod
                )
            }
        }
    }

}
