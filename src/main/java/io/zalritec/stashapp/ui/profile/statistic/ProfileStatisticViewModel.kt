/*
 * Loads a profile's statistic only when that profile is paid, for either the signed-in account or
 * another user. The paid flag comes from the account flow or from the user's own type, and is
 * collected eagerly into a state flow that starts as null. loadStatistic checks that flag's
 * current value, calls the matching interactor and publishes the result; reload repeats it.
 * Factory passes the profile type through the assisted factory.
 */
package io.zalritec.stashapp.ui.profile.statistic

import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.zalritec.stashapp.core.ui.base.viewmodel.BaseViewModel
import io.zalritec.stashapp.data.analytics.AnalyticsManager
import io.zalritec.stashapp.domain.interactors.account.GetAccountFlowInteractor
import io.zalritec.stashapp.domain.interactors.account.GetAccountStatisticInteractor
import io.zalritec.stashapp.domain.interactors.user.GetUserStatisticInteractor
import io.zalritec.stashapp.domain.model.statistics.ProfileStatistic
import io.zalritec.stashapp.ui.profile.model.ProfileType
import io.zalritec.stashapp.utils.ViewModelFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class ProfileStatisticViewModel @AssistedInject constructor(
    @Assisted private val profileType: ProfileType,
    interactor: GetAccountFlowInteractor,
    private val accountStatisticInteractor: GetAccountStatisticInteractor,
    private val userStatisticInteractor: GetUserStatisticInteractor,
    val analyticsManager: AnalyticsManager,
) : BaseViewModel() {

    /**
     * Collection starts at construction, but the value stays null until the first emission, so a
     * load requested before then is skipped.
     */
    private val statisticEnabled = when (profileType) {
        // A null account counts as not paid.
        ProfileType.Account -> interactor.getAccountFlow().map { it?.isPaid ?: false }
        is ProfileType.User -> flowOf(profileType.isPaid)
    }.stateIn(executor.scope, SharingStarted.Eagerly, null)

    private val mutableStatistic = MutableStateFlow<ProfileStatistic?>(null)
    val statistic: StateFlow<ProfileStatistic?> = mutableStatistic.asStateFlow()

    fun loadStatistic() {
        // Both null and false fail this check, so only true proceeds.
        val isStatisticEnabled = statisticEnabled.value == true
        if (!isStatisticEnabled) return
        launch {
            val stat = when (profileType) {
                ProfileType.Account -> accountStatisticInteractor()
                is ProfileType.User -> userStatisticInteractor(profileType.userId)
            }
            // Each completed load replaces the previous statistic, which stays null until the
            // first load finishes.
            mutableStatistic.value = stat
        }
    }

    fun reload() = loadStatistic()

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(profileType: ProfileType): ProfileStatisticViewModel
    }

    class Factory(
        private val assistedFactory: AssistedFactory,
        private val profileType: ProfileType,
    ) : ViewModelFactory<ProfileStatisticViewModel>() {
        override fun createViewModel(): ProfileStatisticViewModel {
            return assistedFactory.create(profileType)
        }
    }

    /**
     * The name depends only on the profile type.
     */
    val screenName = when (profileType) {
        is ProfileType.User -> "user_profile_statistic"
        ProfileType.Account -> "account_profile_statistic"
    }
}
