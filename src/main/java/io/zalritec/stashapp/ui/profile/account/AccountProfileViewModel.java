/*
 * Exposes the current account to the profile screen by turning the interactor's flow into a
 * StateFlow held in the view model scope. It starts as null and collects upstream only while it
 * has subscribers, and getAccountState overrides the base view model's accessor.
 */
package io.zalritec.stashapp.ui.profile.account;

import gh.Account;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import pj.BaseProfileViewModel;

import tg.GetAccountFlowInteractor;

/**
 * A view model for the account profile screen.
 */
public final class AccountProfileViewModel extends BaseProfileViewModel {

    public AccountProfileViewModel(
            GetAccountFlowInteractor getAccountFlowInteractor
    ) {
        super();

        accountState = FlowKt.stateIn(
                getAccountFlowInteractor.execute(),
                getViewModelScope(),
                SharingStarted.Companion.WhileSubscribed$default(SharingStarted.Companion, 0L, 0L, 3, null),
                null
        );
    }

    private final StateFlow<Account> accountState;

    @Override
    public StateFlow<Account> getAccountState() {
        return accountState;
    }
}
