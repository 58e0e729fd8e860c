/*
 * Exposes whether the current account is authenticated and, on request, loads its statistics. The
 * flag comes from the account flow and stays null until the first account arrives;
 * loadAccountStatistic checks it and only then stores the statistic interactor's result in
 * flagValue.
 */
package io.zalritec.stashapp.ui.profile.statistic

import androidx.compose.runtime.Stable
import dagger.hilt.android.lifecycle.HiltViewModel
import io.zalritec.stashapp.core.ui.base.viewmodel.BaseViewModel
import io.zalritec.stashapp.domain.interactors.account.GetAccountFlowInteractor
import io.zalritec.stashapp.domain.interactors.account.GetAccountStatisticInteractor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
@Stable
class AccountStatisticViewModel(
    getAccountFlowInteractor: GetAccountFlowInteractor,
    private val getAccountStatisticInteractor: GetAccountStatisticInteractor,
) : BaseViewModel() {

    /**
     * A missing account maps to false; with WhileSubscribed sharing, value updates only while
     * accountFlag is collected, so collect it before loading.
     */
    private val _accountFlag = getAccountFlowInteractor()
        .map { it?.isAuth ?: false }.stateIn(
            scope = scope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = null
        )
    val accountFlag: StateFlow<Boolean?> = _accountFlag // for data loading

    private val _flagValue = MutableStateFlow<Any?>(null)
    val flagValue: StateFlow<Any?> = _flagValue.asStateFlow()

    fun loadAccountStatistic() {
        // A null or false flag skips the load and leaves flagValue unchanged.
        if (_accountFlag.value == true) {
            taskScope {
                _flagValue.value = getAccountStatisticInteractor()
            }
        }
    }
}
