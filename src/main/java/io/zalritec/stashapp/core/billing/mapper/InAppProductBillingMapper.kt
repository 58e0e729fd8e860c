/*
 * Turns SkuDetails for a one-time product into Billing.InAppProduct. It keeps the store's
 * formatted price text next to a numeric amount derived from micros, and stores both the currency
 * symbol and the currency code.
 */
package io.zalritec.stashapp.core.billing.mapper

import com.android.billingclient.api.SkuDetails
import io.zalritec.stashapp.core.billing.model.Billing

class InAppProductBillingMapper : BaseBillingMapper<Billing.InAppProduct>() {

    override fun map(from: SkuDetails): Billing.InAppProduct {
        return Billing.InAppProduct(
            productId = from.sku,
            title = cleanTitle(from.title),
            priceText = from.price,
            priceAmount = priceFromMicros(from.priceAmountMicros),
            currency = currencySymbol(from.priceCurrencyCode),
            currencyCode = from.priceCurrencyCode,
        )
    }
}
