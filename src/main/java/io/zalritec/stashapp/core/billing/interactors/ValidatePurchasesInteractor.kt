/*
 * Validates a batch of purchases as one unit. The domain list is mapped to API models, which keep
 * only token, product id and order id, and the repository gives back one Boolean for the whole
 * batch.
 */
package io.zalritec.stashapp.core.billing.interactors

import io.zalritec.stashapp.core.billing.data.repository.BillingRepository
import io.zalritec.stashapp.core.billing.mapper.PurchaseApiModelMapper
import io.zalritec.stashapp.core.billing.model.PurchaseData
import io.zalritec.stashapp.core.domain.interactor.Interactor

class ValidatePurchasesInteractor(
    private val repository: BillingRepository,
) : Interactor<List<PurchaseData>, Boolean>() {

    private val purchaseMapper = PurchaseApiModelMapper()

    override suspend fun execute(
        parameters: List<PurchaseData>
    ): Boolean {
        val mapped = purchaseMapper.mapList(parameters)
        return repository.validatePurchases(mapped)
    }
}
