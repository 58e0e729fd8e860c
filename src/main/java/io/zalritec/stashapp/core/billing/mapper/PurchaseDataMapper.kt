/*
 * Builds domain PurchaseData from a billing-library Purchase. The subscription flag is not read
 * from the Purchase; the caller supplies it alongside the Purchase in Params.
 */
package io.zalritec.stashapp.core.billing.mapper

import com.android.billingclient.api.Purchase
import io.zalritec.stashapp.core.billing.model.PurchaseData
import io.zalritec.stashapp.core.domain.mapper.Mapper

class PurchaseDataMapper : Mapper<PurchaseDataMapper.Params, PurchaseData> {

    data class Params(
        val purchase: Purchase,
        val isSubscription: Boolean,
    )

    override fun map(from: Params): PurchaseData {
        return PurchaseData(
            token = from.purchase.purchaseToken,
            productId = from.purchase.skus.first(),
            orderId = from.purchase.orderId,
            isAcknowledged = from.purchase.isAcknowledged,
            isSubscription = from.isSubscription,
            packageName = from.purchase.packageName,
        )
    }
}
