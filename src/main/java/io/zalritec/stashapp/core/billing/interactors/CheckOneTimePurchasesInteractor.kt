/*
 * Checks a batch of one-time purchases through the repository. Domain PurchaseData is mapped down
 * to PurchaseApiModel, the whole list goes out in a single repository call, and each returned
 * CheckPurchaseResultApiModel is mapped back to CheckPurchaseResult.
 */
package io.zalritec.stashapp.core.billing.interactors

import io.zalritec.stashapp.core.billing.data.repository.BillingRepository
import io.zalritec.stashapp.core.billing.mapper.CheckPurchaseResultMapper
import io.zalritec.stashapp.core.billing.mapper.PurchaseApiModelMapper
import io.zalritec.stashapp.core.billing.model.CheckPurchaseResult
import io.zalritec.stashapp.core.billing.model.PurchaseData
import io.zalritec.stashapp.core.domain.interactor.Interactor

class CheckOneTimePurchasesInteractor(
    private val repository: BillingRepository,
) : Interactor<List<PurchaseData>, List<CheckPurchaseResult>>() {

    private val purchaseMapper = PurchaseApiModelMapper()
    private val resultMapper = CheckPurchaseResultMapper()

    /**
     * The output is whatever list the repository returns, mapped item by item; nothing here pairs
     * results with input purchases, so each result's token is what links it back to a purchase.
     */
    override suspend fun execute(parameters: List<PurchaseData>): List<CheckPurchaseResult> {
        return resultMapper.mapList(
            repository.checkOneTimePurchases(
                purchaseMapper.mapList(parameters)
            )
        )
    }
}
