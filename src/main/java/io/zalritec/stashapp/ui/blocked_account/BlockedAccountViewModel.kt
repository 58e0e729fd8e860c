/*
 * Asks the interactor for the account flow once, at construction, and exposes it to observers of
 * this view model.
 */
package io.zalritec.stashapp.ui.blocked_account

import io.zalritec.stashapp.core.ui.base.viewmodel.BaseViewModel
import io.zalritec.stashapp.domain.interactors.account.GetAccountFlowInteractor

class BlockedAccountViewModel(
    getAccountFlowInteractor: GetAccountFlowInteractor
) : BaseViewModel() {
    /**
     * The interactor is not stored, so this flow is never requested again.
     */
    val accountFlow = getAccountFlowInteractor.getAccountFlow()
}
