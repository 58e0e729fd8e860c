/*
 * Shows another user's profile, taking the user id and a closed flag from the arguments bundle
 * that createArgs builds. Each non-null state from the view model rebinds the profile and toggles
 * the pager and empty view. Menu picks and complaint-dialog answers come back as fragment results
 * and pass through onFragmentResult to performAction or sendReport. Block status is read from the
 * latest state value, so the empty view, the menu and the follow button all follow the most recent
 * emission. The pager is built only when the user is not closed.
 */
package io.zalritec.stashapp.ui.profile.user

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.button.MaterialButton
import follow.FollowButtonHelper
import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.domain.model.ProfileData
import io.zalritec.stashapp.domain.model.Reason
import io.zalritec.stashapp.domain.model.UserProfile
import io.zalritec.stashapp.ui.settings.delete.ReasonDialog
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import menu.MenuAction
import pager.ProfilePagerAdapter
import util.setConstraintVisibility
import util.showToast
import widget.setupNavigation

class UserProfileFragment : BaseProfileFragment() {

    private val viewModelDelegate by viewModels<UserProfileViewModel>()

    /**
     * requireArguments throws if the fragment has no arguments, and the key must match createArgs;
     * a missing flag reads as false.
     */
    private val isClosedDelegate = lazy { requireArguments().getBoolean("arg_user_is_closed", false) }
    /**
     * A missing id reads as 0, since getLong defaults to zero.
     */
    private val userIdDelegate = lazy { requireArguments().getLong("arg_user_id") }

    /**
     * Stays null until the view model emits a profile, so isBlocked reads false until then.
     */
    private val profile get() = viewModel.state.value

    private val userId: Long
        get() = userIdDelegate.value
    private val isBlocked: Boolean
        get() = profile?.isBlocked ?: false

    private val isUserClosed: Boolean
        get() = isClosedDelegate.value

    private val viewModel: UserProfileViewModel
        get() = viewModelDelegate

    override val screenName: String = "user_profile"

    companion object {

        fun createArgs(userId: Long, isClosed: Boolean) =
            bundleOf(
                "arg_user_id" to userId,
                "arg_user_is_closed" to isClosed
            )

    }

    /**
     * Each key is matched against the string in the menu result. A result whose key matches no
     * entry is ignored in performAction.
     */
    enum class ProfileAction(
        override val key: String,
        override val titleRes: Int,
    ) : MenuAction {
        SHARE("share", R.string.action_share),
        COMPLAIN("complain", R.string.action_complain),
        BLOCK("block", R.string.action_block),
        UNBLOCK("unblock", R.string.action_unblock),
    }

    private fun onFragmentResult(requestKey: String, result: Bundle) {
        if (requestKey == menuRequestKey) {
            performAction(
                requestKey,
                result.getString("key_result_action") ?: return
            )
        } else if (requestKey == "request_key_complain") {
            // The complaint result must hold a Reason under key_reason, because this non-null cast
            // throws otherwise. The comment may be null.
            val reason = result.getSerializable("key_reason") as Reason
            val comment = result.getString("key_comment", null)
            viewModel.sendReport(reason, comment)
            // The toast appears as soon as sendReport returns, without waiting for any outcome.
            showToast(R.string.dialog_complain_objection_sent)
        }
    }

    private fun performAction(requestKey: String, resultAction: String) {
        val action = ProfileAction.values().find { it.key == resultAction } ?: return
        when (action) {
            ProfileAction.SHARE -> {
                val profile = profile ?: return
                shareProfile(profile)
            }
            ProfileAction.COMPLAIN -> {
                val title = getString(R.string.action_complain)
                val desc = getString(R.string.dialog_complain_reason_desc)
                val reasons = Reason.complainReasons()
                val config = ReasonDialog.ReasonConfig(
                    "request_key_complain",
                    title,
                    desc,
                    reasons
                )
                ReasonDialog.show(this, config = config)
            }
            ProfileAction.BLOCK -> {
                // The event is logged only once a profile has loaded, but blockUser runs either
                // way.
                profile?.let { trackEvent("block_user_click", it) }
                viewModel.blockUser()
            }
            ProfileAction.UNBLOCK -> {
                profile?.let { trackEvent("unblock_user_click", it) }
                viewModel.unblockUser()
            }
        }
    }

    /**
     * The non-short-circuit and means isCurrentUser is evaluated even when the profile is closed.
     * For example, a closed profile gives false whatever the other two values are.
     */
    private fun canFollow(profileData: ProfileData) = !profileData.isClosed and !viewModel.isCurrentUser() and !isBlocked

    private fun updateViews() {
        binding.root.setConstraintVisibility(binding.viewPager.id, !isBlocked && !isUserClosed)
        binding.root.setConstraintVisibility(binding.emptyView.id, isBlocked || isUserClosed)
        // When a user is both blocked and closed, the blocked title wins.
        binding.emptyView.setTitle(getString(if (isBlocked) R.string.profile_is_blocked else R.string.profile_is_hidden))
    }

    private fun showFollowDialog() {
        val activity = activity
        // The follow flow only runs inside UserProfileActivity. Under any other host, the click
        // does nothing.
        if (activity !is UserProfileActivity) return
        activity.runAuthorized {
            val profile = profile ?: return@runAuthorized
            FollowButtonHelper.onFollowClick(
                fragment = this,
                profile = profile,
                onFollow = {
                    viewModel.followUser()
                    trackEvent("follow_user_click", it)
                },
                onUnfollow = {
                    viewModel.unfollowUser()
                    trackEvent("unfollow_user_click", it)
                },
            )
        }
    }

    private fun trackEvent(eventName: String, profileData: ProfileData) {
        analytics.logEvent(
            eventName,
            mapOf(
                "source" to "screen_user_profile",
                "user_id" to profileData.id,
                "user_nickname" to profileData.nickname,
                "user_is_paid" to profileData.isPaid,
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setupNavigation(
            iconRes = R.drawable.ic_back_arrow,
            colorRes = R.color.black_firm,
            onClick = {
                activity?.onBackPressed()
            }
        )

        viewLifecycleOwner.lifecycleScope.launch(EmptyCoroutineContext) {
            // flowWithLifecycle stops collecting below STARTED and resumes on restart, so the
            // latest state is rebound each time the view becomes visible.
            viewModel.state
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .filterNotNull()
                .collect {
                    coroutineContext.ensureActive()
                    bindProfile(it)
                    updateViews()
                }
        }

        // Sets the first visibility from the argument alone, before any state arrives. updateViews
        // later folds in the blocked status.
        binding.viewPager.isVisible = !isUserClosed
        binding.emptyView.isVisible = isUserClosed
        if (!isUserClosed) setupPager()

        // Registers both keys, so menu picks and complaint answers share one handler.
        listOf(menuRequestKey, "request_key_complain").forEach {
            setFragmentResultListener(it) { requestKey, result ->
                onFragmentResult(requestKey, result)
            }
        }
    }

    override fun createPresenter(): ProfilePagerAdapter {
        return UserProfilePagerAdapter(
            fragment = this,
            userId = userId,
        )
    }

    /**
     * Before any state arrives, isBlocked is false, so the menu offers BLOCK.
     */
    override fun getTabs(): List<MenuAction> = listOf(ProfileAction.SHARE, ProfileAction.COMPLAIN, if (isBlocked) ProfileAction.UNBLOCK else ProfileAction.BLOCK)

    override fun bindFollowButton(button: MaterialButton, profileData: ProfileData) {
        // The button is hidden for closed, own or blocked profiles and for data that is not a
        // UserProfile. The cast below runs only after this is-check passes.
        val canFollow = canFollow(profileData) && profileData is UserProfile
        binding.root.setConstraintVisibility(R.id.btn_follow, canFollow)

        if (!canFollow) return

        FollowButtonHelper.bind(button, profileData as UserProfile)
        button.setOnClickListener {
            showFollowDialog()
        }
    }

}
