/*
 * Shows a bottom sheet that searches users as the query is typed, and lets the viewer open a
 * profile or follow and unfollow from the results. Each text change is passed to the view model
 * through setQuery. The view model's users and loading flows are collected while the view is at
 * least STARTED; they refill the list, toggle the empty view and drive the search field's spinner.
 * Follow taps go through FollowUtil.toggleFollow, which is handed followUser and unfollowUser as
 * callbacks, and each of these forwards to the view model and logs an analytics event.
 */
package io.zalritec.stashapp.ui.feed.search_users

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.core.utils.extentions.hideKeyboard
import io.zalritec.stashapp.databinding.DialogSearchUsersBinding
import io.zalritec.stashapp.domain.model.user.User
import io.zalritec.stashapp.ui.base.BaseSheet
import io.zalritec.stashapp.ui.feed.follow.FollowUsersAdapter
import io.zalritec.stashapp.ui.feed.follow.UserItem
import io.zalritec.stashapp.ui.profile.ProfileFragment
import io.zalritec.stashapp.utils.AppUtil
import io.zalritec.stashapp.utils.FollowUtil
import io.zalritec.stashapp.utils.extension.addDivider
import io.zalritec.stashapp.utils.extension.onTextChanged
import io.zalritec.stashapp.utils.extension.safeNavigate
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchUsersDialog : BaseSheet<DialogSearchUsersBinding>() {

    override val screenName = "search_users"

    private val viewModel: SearchUserViewModel by viewModels()

    /**
     * Being a lazy fragment field, one adapter lives for the fragment's lifetime, so a recreated
     * view reattaches the same instance.
     */
    private val adapter by lazy {
        createAdapter()
    }

    private fun createAdapter() = FollowUsersAdapter(::onUserClick, ::onFollowClick, false)

    private fun onUserClick(item: UserItem) {
        findNavController().safeNavigate(
            R.id.action_search_users_to_user_profile,
            ProfileFragment.createArgs(item.user)
        )
    }

    private fun onFollowClick(item: UserItem) {
        FollowUtil.toggleFollow(
            this,
            item.user,
            ::followUser,
            ::unfollowUser
        )
    }

    private fun followUser(user: User) {
        viewModel.followUser(user)
        trackFollowEvent("follow_user_click", user)
    }

    private fun unfollowUser(user: User) {
        viewModel.unfollowUser(user)
        trackFollowEvent("unfollow_user_click", user)
    }

    private fun onQueryChanged(query: String) {
        viewModel.setQuery(query)
    }

    /**
     * Every follow and unfollow event carries the same source tag plus the target user's id,
     * nickname and paid flag.
     */
    private fun trackFollowEvent(event: String, user: User) {
        analytics.logEvent(
            event,
            mapOf(
                "source" to "screen_user_search",
                "user_id" to user.id,
                "user_nickname" to user.nickname,
                "user_is_paid" to user.isPaid
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides the soft keyboard once the sheet's view is destroyed.
        hideKeyboard()
    }

    override fun createBinding(container: ViewGroup?) = DialogSearchUsersBinding.inflate(
        layoutInflater,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // The root is sized to the full screen height instead of wrapping its content.
            root.updateLayoutParams {
                height = AppUtil.screenHeight()
            }
            searchField.searchInput.onTextChanged { query ->
                onQueryChanged(query)
            }
            recyclerView.adapter = adapter
            recyclerView.addDivider(R.drawable.divider_recycler_view)
        }
        // Collection pauses below STARTED and resumes on return. Null values are dropped, so
        // nothing is shown until the view model emits a list. An empty list clears the adapter and
        // shows the empty view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.users
                .flowWithLifecycle(
                    viewLifecycleOwner.lifecycle,
                    Lifecycle.State.STARTED
                )
                .filterNotNull()
                .collect { items ->
                    adapter.submitList(items)
                    binding.apply {
                        emptyView.isVisible = items.isEmpty()
                        emptyView.refresh()
                    }
                }
        }
        // This runs in its own coroutine because each collect suspends indefinitely, so a second
        // collect in the first coroutine would never start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loading
                .flowWithLifecycle(
                    viewLifecycleOwner.lifecycle,
                    Lifecycle.State.STARTED
                )
                .collect { isLoading ->
                    binding.searchField.setLoading(isLoading)
                }
        }
        trackScreen()
    }
}
