/*
 * Converts Play Billing purchases into the app's Purchase models, pairing each with an already
 * resolved Product of the matching kind. It also flattens a list of app purchases into network API
 * models that carry only token, product ID and order ID.
 */
package io.zalritec.stashapp.billing.mapper

import io.zalritec.stashapp.billing.model.Product
import io.zalritec.stashapp.billing.model.purchase.Purchase
import io.zalritec.stashapp.billing.purchase_checker.network.model.PurchaseApiModel

fun com.android.billingclient.api.Purchase.toInAppProduct(product: Product.InAppProduct): Purchase.InAppProduct {
    return Purchase.InAppProduct(
        token = purchaseToken,
        orderId = orderId.orEmpty(),
        acknowledged = isAcknowledged,
        packageName = packageName,
        purchaseTime = purchaseTime,
        isAutoRenewing = isAutoRenewing,
        quantity = quantity,
        product = product,
    )
}

fun com.android.billingclient.api.Purchase.toSubscription(product: Product.Subscription): Purchase.Subscription {
    return Purchase.Subscription(
        token = purchaseToken,
        orderId = orderId.orEmpty(),
        acknowledged = isAcknowledged,
        packageName = packageName,
        purchaseTime = purchaseTime,
        isAutoRenewing = isAutoRenewing,
        quantity = quantity,
        product = product,
    )
}

fun List<Purchase>.toPurchaseApiModels(): ArrayList<PurchaseApiModel> {
    // Preallocates the list to the source size, since exactly one API model is produced per
    // purchase.
    return mapTo(ArrayList(size)) {
        PurchaseApiModel(
            token = it.token,
            productId = it.product.productId,
            orderId = it.orderId,
        )
    }
}
