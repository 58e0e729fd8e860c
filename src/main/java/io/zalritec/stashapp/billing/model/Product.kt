/*
 * Models purchasable store products as a sealed hierarchy of one-time in-app products and
 * subscriptions. Each may be backed by the billing library's ProductDetails. Subscriptions derive
 * a monthly price from their billing period by first turning the price into a per-day rate. A
 * companion factory builds a sample subscription with no ProductDetails.
 */
package io.zalritec.stashapp.billing.model

import com.android.billingclient.api.ProductDetails
import java.time.Period

sealed class Product {
    abstract val productDetails: ProductDetails?
    abstract val productId: String

    data class InAppProduct(
        override val productId: String,
        val title: String,
        val priceText: String,
        val price: Double,
        val currency: String,
        val currencyCode: String,
        override val productDetails: ProductDetails?,
    ) : Product() {
        companion object
    }

    data class Subscription(
        override val productId: String,
        val title: String,
        val priceText: String,
        val price: Double,
        val currency: String,
        val currencyCode: String,
        override val productDetails: ProductDetails?,
        val introductoryPriceText: String,
        val introductoryPrice: Double,
        val introductoryPricePeriod: Period?,
        val introductoryPriceCycles: Int,
        val trialDaysCount: Int,
        val billingPeriod: BillingPeriod,
    ) : Product() {
        /**
         * Normalises any billing period to a 30.4167-day month. For example, a one-year period
         * priced 365.0 gives 1.0 per day and so about 30.42 per month.
         */
        val monthlyPrice: Double = calculatePricePerDay(billingPeriod.period, price) * 30.4167

        companion object {
            fun calculatePricePerDay(period: Period, price: Double): Double {
                // Years count as 365 days and months as 30.4167 days. java.time.Period already
                // stores weeks as days, so only years, months and days need reading.
                val periodInDays = period.let { period ->
                    var days = period.days.toDouble()
                    if (period.years > 0) {
                        days += (period.years * 365.0)
                    }
                    if (period.months > 0) {
                        // average month length in days
                        days += (period.months * 30.4167)
                    }
                    days
                }
                // A zero or negative total length yields 0.0 instead of dividing by zero or giving
                // a negative rate.
                return periodInDays.takeIf { it > 0 }?.let { price / it } ?: 0.0
            }

            /**
             * Builds a placeholder with a free introductory price and no ProductDetails, so
             * nothing in it comes from the store.
             */
            fun createSample(price: Double = 125.0, trialDaysCount: Int = 0, billingPeriod: BillingPeriod = BillingPeriod.MONTHLY): Subscription {
                return Subscription(
                    productId = "invalid",
                    title = "Sample subscription",
                    priceText = "$ $price",
                    price = price,
                    currency = "$",
                    currencyCode = "USD",
                    productDetails = null,
                    introductoryPriceText = "$ 0.0",
                    introductoryPrice = 0.0,
                    introductoryPricePeriod = null,
                    introductoryPriceCycles = 1,
                    trialDaysCount = trialDaysCount,
                    billingPeriod = billingPeriod,
                )
            }
        }
    }
}
