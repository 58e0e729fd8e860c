/*
 * Holds the profile screen state for one user, whose id is read from saved state under
 * "arg_user_id". On creation it checks whether that id is the signed-in account and then loads the
 * profile into a state flow. Follow, unfollow, block and unblock each replace the state with the
 * profile their interactor returns. Reporting sends a report and leaves the state unchanged. All
 * work runs through launchSafe.
 */
package io.zalritec.stashapp.ui.profile.user

import androidx.lifecycle.SavedStateHandle
import base.BaseViewModel
import extensions.launchSafe
import interactor.GetAccountInteractor
import interactor.SendReportInteractor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import model.Report
import model.ReportReason
import model.UserProfile
import userinteractor.BlockUserInteractor
import userinteractor.FollowUserInteractor
import userinteractor.LoadUserInteractor
import userinteractor.UnblockUserInteractor
import userinteractor.UnfollowUserInteractor

class UserProfileViewModel(
    savedStateHandle: SavedStateHandle,
    private val loadUserInteractor: LoadUserInteractor,
    private val followUserInteractor: FollowUserInteractor,
    private val unfollowUserInteractor: UnfollowUserInteractor,
    private val blockUserInteractor: BlockUserInteractor,
    private val unblockUserInteractor: UnblockUserInteractor,
    private val getAccountInteractor: GetAccountInteractor,
    private val sendReportInteractor: SendReportInteractor
) : BaseViewModel() {

    /**
     * error throws when the argument is missing, so the view model cannot be built without a user
     * id.
     */
    private val userId = savedStateHandle.get<Long>("arg_user_id")
        ?: error("Can't find user id")
    var isCurrentUser: Boolean = false
        private set
    /**
     * Stays null until the first load or action stores a profile.
     */
    private val mutableState = MutableStateFlow<UserProfile?>(null)
    override val state: StateFlow<UserProfile?> = mutableState.asStateFlow()

    init {
        // Checks whether the shown profile belongs to the signed-in account, then loads it
        launchSafe {
            val account = getAccountInteractor.execute()
            // With no account, isCurrentUser keeps its default of false.
            if (account != null) {
                isCurrentUser = account.id == userId
            }
            // Runs after the account check in the same coroutine, so isCurrentUser is set before
            // the first profile is published.
            loadUser()
        }
    }

    private suspend fun loadUser() {
        mutableState.value = loadUserInteractor.execute(userId)
    }

    fun followUser() {
        launchSafe {
            // The returned profile replaces the state directly, with no separate reload.
            mutableState.value = followUserInteractor.execute(userId)
        }
    }

    fun unfollowUser() {
        launchSafe {
            mutableState.value = unfollowUserInteractor.execute(userId)
        }
    }

    fun blockUser() {
        launchSafe {
            mutableState.value = blockUserInteractor.execute(userId)
        }
    }

    fun unblockUser() {
        launchSafe {
            mutableState.value = unblockUserInteractor.execute(userId)
        }
    }

    fun sendReport(reason: ReportReason, comment: String) {
        launchSafe {
            // Only sends the report; the state is not touched.
            sendReportInteractor.execute(Report.create(reason, userId, comment))
        }
    }
}
