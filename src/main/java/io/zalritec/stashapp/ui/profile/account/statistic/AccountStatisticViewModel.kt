/*
 * Exposes sign-in state and on-demand account statistics to the UI: loggedIn follows the account
 * flow, and each loadAccountStatistic call fetches once and pushes the result to collectors.
 */
package io.zalritec.stashapp.ui.profile.account.statistic

import base.BaseViewModel
import interactor.GetAccountFlowInteractor
import interactor.GetAccountStatisticInteractor
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import statistic.AccountStatistic

class AccountStatisticViewModel(
    getAccountFlowInteractor: GetAccountFlowInteractor,
    private val getAccountStatisticInteractor: GetAccountStatisticInteractor
) : BaseViewModel() {

    /**
     * A null account counts as logged out, and equal consecutive values are dropped.
     */
    val loggedIn = getAccountFlowInteractor().map { it?.isLoggedIn ?: false }.distinctUntilChanged()

    /**
     * There is no replay, so a result emitted while nothing collects is lost.
     */
    private val statisticEvents = MutableSharedFlow<AccountStatistic>()
    val statistic = statisticEvents.asSharedFlow()

    fun loadAccountStatistic() {
        launch {
            val stat = getAccountStatisticInteractor()
            statisticEvents.emit(stat)
        }
    }
}
