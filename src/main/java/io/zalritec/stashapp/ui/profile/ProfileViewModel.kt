/*
 * Runs the profile screen in an MVI style, either for the signed-in account or for another user,
 * as chosen by the assisted ProfileType. Construction starts a load at once. Account profiles
 * collect the stored account flow, syncing first on a refresh. User profiles fetch the user and
 * the current account id in parallel. handleEvent turns UI events into one-shot effects and
 * analytics. It also runs follow and block actions, whose returned User replaces the one in state.
 * loadJob holds the running load, so a refresh cancels it before starting another.
 */
package io.zalritec.stashapp.ui.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.MviViewModel
import io.zalritec.stashapp.core.utils.extentions.withProgress
import io.zalritec.stashapp.data.analytics.AnalyticsManager
import io.zalritec.stashapp.domain.interactors.account.GetAccountFlowInteractor
import io.zalritec.stashapp.domain.interactors.account.GetAccountIdFlowInteractor
import io.zalritec.stashapp.domain.interactors.account.IsAuthorizedFlowInteractor
import io.zalritec.stashapp.domain.interactors.account.SendReportInteractor
import io.zalritec.stashapp.domain.interactors.account.SyncAccountInteractor
import io.zalritec.stashapp.domain.interactors.user.BlockUserInteractor
import io.zalritec.stashapp.domain.interactors.user.FollowUserInteractor
import io.zalritec.stashapp.domain.interactors.user.LoadUserInteractor
import io.zalritec.stashapp.domain.interactors.user.UnblockUserInteractor
import io.zalritec.stashapp.domain.interactors.user.UnfollowUserInteractor
import io.zalritec.stashapp.domain.model.Report
import io.zalritec.stashapp.domain.model.user.FollowUserType
import io.zalritec.stashapp.domain.model.user.User
import io.zalritec.stashapp.ui.profile.model.ProfileType
import io.zalritec.stashapp.ui.profile.model.ProfileUIEffect
import io.zalritec.stashapp.ui.profile.model.ProfileUiEvent
import io.zalritec.stashapp.ui.profile.model.ProfileUiState
import io.zalritec.stashapp.utils.ViewModelFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@HiltViewModel(assistedFactory = ProfileViewModel.AssistedFactory::class)
class ProfileViewModel @AssistedInject constructor(
    @Assisted val profileType: ProfileType,
    private val getAccountInteractor: GetAccountFlowInteractor,
    private val getAccountIdInteractor: GetAccountIdFlowInteractor,
    private val loadUserInteractor: LoadUserInteractor,
    private val followUserInteractor: FollowUserInteractor,
    private val unfollowUserInteractor: UnfollowUserInteractor,
    private val blockUserInteractor: BlockUserInteractor,
    private val unblockUserInteractor: UnblockUserInteractor,
    private val sendReportInteractor: SendReportInteractor,
    private val analyticsManager: AnalyticsManager,
    private val syncAccountInteractor: SyncAccountInteractor,
    isAuthorizedInteractor: IsAuthorizedFlowInteractor,
) : MviViewModel<ProfileUiState, ProfileUiEvent, ProfileUIEffect>(ProfileUiState.Empty(profileType)) {

    /**
     * Shared eagerly so the value is already current when an event handler reads it. Until the
     * first emission it reads true, so actions fired that early are treated as authorized.
     */
    val isAuthorized = isAuthorizedInteractor
        .observeAuthorized()
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    /**
     * Used as the analytics screen name and as the event prefix for settings clicks.
     */
    private val screenName: String = if (profileType is ProfileType.User) {
        "user_profile"
    } else {
        "profile"
    }

    /**
     * Set to true when a load starts. For the account it is cleared on each account emission. For
     * a user it is driven through withProgress.
     */
    private val loadingState = MutableStateFlow(false)
    val loading = loadingState.asStateFlow()

    /**
     * Kept so that RefreshUser can cancel the running load and no two loads write state at once.
     */
    private var loadJob: Job? = null

    init {
        loadJob?.cancel()
        // In the account branch this job keeps collecting the account flow for as long as that
        // flow emits. It ends only when cancelled by a refresh or when the scope ends.
        loadJob = launchJob {
            load(false)
        }
    }

    override fun handleEvent(event: ProfileUiEvent) {
        when (event) {
            is ProfileUiEvent.BlockUser -> {
                // Reads the cached value without waiting. If not signed in, the user is sent to
                // sign in and no request is made.
                if (isAuthorized.value) {
                    // userUpdateAction does nothing on an account profile, so this event has no
                    // effect there even when authorized.
                    userUpdateAction { user ->
                        trackUserEvent("block_user_click")
                        blockUserInteractor(user.userId)
                    }
                } else {
                    sendEffect(ProfileUIEffect.OpenAuthFlow)
                }
            }
            is ProfileUiEvent.FollowUser -> {
                if (isAuthorized.value) {
                    userUpdateAction { user ->
                        trackUserEvent("follow_user_click")
                        followUserInteractor.follow(user.userId)
                    }
                } else {
                    sendEffect(ProfileUIEffect.OpenAuthFlow)
                }
            }
            is ProfileUiEvent.UnblockUser -> {
                if (isAuthorized.value) {
                    userUpdateAction { user ->
                        trackUserEvent("unblock_user_click")
                        unblockUserInteractor(user.userId)
                    }
                } else {
                    sendEffect(ProfileUIEffect.OpenAuthFlow)
                }
            }
            is ProfileUiEvent.UnfollowUser -> {
                if (isAuthorized.value) {
                    userUpdateAction { user ->
                        trackUserEvent("unfollow_user_click")
                        unfollowUserInteractor.unfollow(user.userId)
                    }
                } else {
                    sendEffect(ProfileUIEffect.OpenAuthFlow)
                }
            }
            is ProfileUiEvent.SendUserReport -> {
                // Reports exist only for other users' profiles; on the account profile the event
                // is ignored. The job's result is not observed, so the UI gets no confirmation
                // effect.
                if (profileType is ProfileType.User) {
                    launchJob {
                        sendReportInteractor.toolsRepository.sendReport(
                            Report.UserProfile(
                                userId = profileType.userId,
                                reason = event.reason,
                                comment = event.comment,
                            )
                        )
                    }
                }
            }
            is ProfileUiEvent.RefreshUser -> {
                // Passing true makes the account branch sync before collecting. The user branch
                // ignores the flag and simply fetches again.
                loadJob?.cancel()
                loadJob = launchJob {
                    load(true)
                }
            }
            is ProfileUiEvent.ScreenLoad -> {
                analyticsManager.logScreenView(screenName)
            }
            is ProfileUiEvent.OpenSettings -> {
                sendEffect(ProfileUIEffect.OpenSettings)
                // The when is exhaustive over the two causes, so adding a cause forces a new
                // analytics name here.
                val cause = when (event.cause) {
                    ProfileUiEvent.OpenSettings.Cause.SettingsAction -> "settings_click"
                    ProfileUiEvent.OpenSettings.Cause.Avatar -> "avatar_click"
                }
                analyticsManager.logPrefixedEvent(
                    prefix = screenName,
                    name = cause,
                )
            }
            is ProfileUiEvent.LeaderboardClick -> {
                sendEffect(ProfileUIEffect.OpenLeaderboard)
            }
            is ProfileUiEvent.MigrationClick -> {
                sendEffect(ProfileUIEffect.OpenMigration)
            }
            is ProfileUiEvent.MigrationLockedClick -> {
                sendEffect(ProfileUIEffect.OpenMigrationLocked)
            }
            is ProfileUiEvent.ImportGamesClick -> {
                sendEffect(ProfileUIEffect.OpenImportation)
            }
            is ProfileUiEvent.ShareUser -> {
                // Sharing works only once a profile is shown; in the Empty state the event is
                // dropped and nothing is logged. The link is built from the shown username.
                val state = uiState.value
                if (state is ProfileUiState.Profile) {
                    val userName = state.profileData.username
                    val link = "https://app.example/users/${userName}"
                    sendEffect(ProfileUIEffect.ShareUser(link))
                    analyticsManager.logEvent(
                        name = "share_deep_link",
                        params = mapOf(
                            "deep_link_type" to "user",
                            "screen_name" to screenName
                        )
                    )
                }
            }
            is ProfileUiEvent.ReportUser -> {
                sendEffect(ProfileUIEffect.ReportUser)
            }
            is ProfileUiEvent.FollowersClick -> {
                sendEffect(ProfileUIEffect.OpenUsers(FollowUserType.FOLLOWER))
            }
            is ProfileUiEvent.FollowingClick -> {
                sendEffect(ProfileUIEffect.OpenUsers(FollowUserType.FOLLOWING))
            }
            is ProfileUiEvent.Top9Click -> {
                sendEffect(ProfileUIEffect.OpenUrl)
            }
        }
    }

    /**
     * Logs only when the state is a loaded other-user profile; otherwise nothing is sent. It is
     * called before the interactor runs, so the parameters describe the user as shown before the
     * change.
     */
    private fun trackUserEvent(event: String) {
        (uiState.value as? ProfileUiState.Profile.User)?.let { state ->
            with(state.user) {
                analyticsManager.logEvent(
                    name = event,
                    params = mapOf(
                        "source" to "screen_user_profile",
                        "user_id" to id,
                        "user_nickname" to login,
                        "user_is_paid" to isPaid
                    )
                )
            }

        }
    }

    /**
     * Runs the action in a launched job and swaps the returned user into state, keeping the
     * currentUser flag. If by then the state is no longer Profile.User, the result is dropped and
     * the state is left as it is.
     */
    private fun userUpdateAction(action: suspend (ProfileType.User) -> User) {
        if (profileType is ProfileType.User) {
            launchJob {
                val newUser = action(profileType)
                mutableUiState.update { state ->
                    if (state is ProfileUiState.Profile.User) {
                        ProfileUiState.Profile.User(
                            user = newUser,
                            currentUser = state.currentUser,
                        )
                    } else {
                        state
                    }
                }
            }
        }
    }

    /**
     * Declared on CoroutineScope so the async calls below become children of the launched load
     * job; cancelling loadJob cancels them too.
     */
    private suspend fun CoroutineScope.load(force: Boolean) {
        when (profileType) {
            is ProfileType.Account -> {
                loadingState.value = true
                if (force) {
                    // Any failure of the sync is swallowed, so a forced refresh falls through to
                    // showing the stored account.
                    try {
                        syncAccountInteractor.sync()
                    } catch (e: Throwable) {
                        // a failed sync still shows the stored account
                    }
                }
                // Each emission rebuilds the state. A null account gives Empty and any other value
                // gives an Account profile, so signing out while this is collecting empties the
                // screen.
                getAccountInteractor.getAccountFlow().collect { account ->
                    mutableUiState.update {
                        if (account == null) {
                            ProfileUiState.Empty(profileType)
                        } else {
                            ProfileUiState.Profile.Account(account)
                        }
                    }
                    loadingState.value = false
                }
            }
            is ProfileType.User -> {
                // Both requests start before either is awaited, so they run concurrently. The
                // state is written only after both finish, so a failure in either leaves the
                // previous state in place.
                withProgress({ loadingState.value = it }) {
                    val userDeferred = async {
                        loadUserInteractor(profileType.userId)
                    }
                    val accountIdDeferred = async {
                        // first() takes just the current account id rather than following later
                        // changes.
                        getAccountIdInteractor.getAccountIdFlow().first()
                    }
                    val user = userDeferred.await()
                    val currentUserId = accountIdDeferred.await()

                    // currentUser is true when viewing one's own profile through the user route.
                    // For example, an account id of 42 and a loaded user.id of 42 give true; any
                    // mismatch gives false.
                    mutableUiState.update {
                        ProfileUiState.Profile.User(
                            user = user,
                            currentUser = currentUserId == user.id
                        )
                    }
                }
            }
        }
    }

    /**
     * Hilt generates this so that profileType, which is known only at runtime, can be passed in
     * alongside the injected interactors.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(profileType: ProfileType): ProfileViewModel
    }

    /**
     * Adapts the assisted factory to the app's ViewModelFactory by binding one fixed profileType,
     * so every view model it creates is for that same profile.
     */
    class Factory(
        private val assistedFactory: AssistedFactory,
        private val profileType: ProfileType,
    ) : ViewModelFactory<ProfileViewModel>() {
        override fun createViewModel(): ProfileViewModel {
            return assistedFactory.create(profileType)
        }
    }
}
