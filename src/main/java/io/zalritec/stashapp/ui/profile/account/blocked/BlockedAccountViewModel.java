/*
 * Obtains the account flow once at construction and hands that same Flow to every caller of
 * getAccountFlow, without holding a current value the way a StateFlow would.
 */
package io.zalritec.stashapp.ui.profile.account.blocked;

import gh.Account;

import kotlinx.coroutines.flow.Flow;

import tg.GetAccountFlowInteractor;

import uf.BaseViewModel;

/**
 * A view model for the account blocked screen.
 *
 * @see io.zalritec.stashapp.ui.profile.account.blocked.BlockedAccountFragment
 */
public final class BlockedAccountViewModel extends BaseViewModel {

    public BlockedAccountViewModel(
            GetAccountFlowInteractor getAccountFlowInteractor
    ) {
        super(null, 1, null);
        accountFlow = getAccountFlowInteractor.execute();
    }

    private final Flow<Account> accountFlow;

    public final Flow<Account> getAccountFlow() {
        return accountFlow;
    }
}
