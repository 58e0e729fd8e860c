/*
 * Narrows domain PurchaseData to the three fields the repository sends: token, product id and
 * order id. The acknowledgement flag, subscription flag and package name are not passed on.
 */
package io.zalritec.stashapp.core.billing.mapper

import io.zalritec.stashapp.core.billing.data.network.model.PurchaseApiModel
import io.zalritec.stashapp.core.billing.model.PurchaseData
import io.zalritec.stashapp.core.domain.mapper.Mapper

class PurchaseApiModelMapper : Mapper<PurchaseData, PurchaseApiModel> {

    override fun map(from: PurchaseData): PurchaseApiModel {
        return PurchaseApiModel(
            token = from.token,
            productId = from.productId,
            orderId = from.orderId,
        )
    }
}
