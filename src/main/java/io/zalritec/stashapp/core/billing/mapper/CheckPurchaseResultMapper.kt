/*
 * Converts the repository's purchase-check result into the domain form. The exists field becomes
 * exist, and the token is passed through unchanged so each result can be matched to its purchase.
 */
package io.zalritec.stashapp.core.billing.mapper

import io.zalritec.stashapp.core.billing.data.network.model.CheckPurchaseResultApiModel
import io.zalritec.stashapp.core.billing.model.CheckPurchaseResult
import io.zalritec.stashapp.core.domain.mapper.Mapper

class CheckPurchaseResultMapper : Mapper<CheckPurchaseResultApiModel, CheckPurchaseResult> {

    override fun map(from: CheckPurchaseResultApiModel): CheckPurchaseResult {
        return CheckPurchaseResult(
            exist = from.exists,
            token = from.token,
        )
    }
}
