/*
 * Billing repository that sends purchases to the backend through ApiRestService and keeps the
 * local account in step with the server's answer.
 */
package io.zalritec.stashapp.data.repository

import com.android.billingclient.api.Purchase
import io.zalritec.stashapp.core.billing.data.repository.BillingRepository
import io.zalritec.stashapp.data.network.ApiRestService
import io.zalritec.stashapp.data.network.mapper.toAccount

class BillingRepositoryImpl(
    private val apiRestService: ApiRestService,
    private val accountRepository: AccountRepository,
) : BillingRepository {

    /**
     * Stores the server's account before returning its premium flag, so if saving throws, the
     * caller gets the exception and no result.
     */
    override suspend fun validatePurchases(purchases: List<Purchase>): Boolean {
        val apiModel = apiRestService.validatePurchases(purchases)
        val account = apiModel.toAccount()
        accountRepository.saveAccount(account)
        return apiModel.isPremium
    }

    /**
     * Sends one-time purchases to the server for checking, and nothing is returned to the caller.
     */
    override suspend fun checkOneTimePurchases(purchases: List<Purchase>) {
        apiRestService.checkOneTimePurchases(purchases)
    }

}
