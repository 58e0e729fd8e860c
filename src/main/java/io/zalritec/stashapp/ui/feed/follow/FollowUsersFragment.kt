/*
 * Shows a paged list of users for the follow-list kind passed in the fragment arguments. That list
 * type builds the view model and the title, sets the top padding and the search button, and picks
 * the empty-state text. In onViewCreated the view model's paging flow is fed into the adapter.
 * Swipe-to-refresh and empty-state visibility follow the adapter's load states through a listener
 * that is attached only between onStart and onStop. Tapping a user opens the profile, and the
 * follow button toggles the follow through the view model and sends an analytics event.
 */
package io.zalritec.stashapp.ui.feed.follow

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.core.utils.extentions.dpToPx
import io.zalritec.stashapp.core.utils.extentions.emoji
import io.zalritec.stashapp.databinding.FragmentFollowUsersBinding
import io.zalritec.stashapp.domain.model.user.FollowUserListType
import io.zalritec.stashapp.domain.model.user.User
import io.zalritec.stashapp.ui.profile.ProfileFragment
import io.zalritec.stashapp.ui.widgets.decorations.VerticalSpaceItemDecoration
import io.zalritec.stashapp.utils.FollowUtil
import io.zalritec.stashapp.utils.extension.fragmentArgument
import io.zalritec.stashapp.utils.extension.isEmptyList
import io.zalritec.stashapp.utils.extension.isRefreshing
import io.zalritec.stashapp.utils.extension.navigateTo
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FollowUsersFragment :
    BaseBarFragment(R.layout.fragment_follow_users) {

    private val binding: FragmentFollowUsersBinding by viewBinding(
        FragmentFollowUsersBinding::bind
    )

    /**
     * Read under the same "arg_list_type" key that newInstance writes, so the two keys must stay
     * identical. The view model, the title and onViewCreated all depend on this value.
     */
    private val listType: FollowUserListType by fragmentArgument("arg_list_type")

    @Inject
    lateinit var assistedFactory: FollowUsersViewModel.AssistedFactory
    /**
     * Created lazily on first access, so the injected assistedFactory must already be set by then;
     * it receives the list type through the assisted factory.
     */
    private val viewModel: FollowUsersViewModel by viewModels {
        FollowUsersViewModel.Factory(assistedFactory, listType)
    }

    /**
     * Computed once from the list type and cached for the fragment's lifetime.
     */
    override val title: String by lazy { listType.title() }

    private val adapter by lazy {
        FollowUsersPagedAdapter(
            onItemClicked = ::onUserClicked,
            onFollowClicked = ::onFollowUserClicked,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only AccountFollowing shows the search button. The 72dp top padding keeps the first row
        // below the button, and the refresh spinner is offset to 80dp to clear it. The other list
        // types use 16dp and hide the button.
        when (listType) {
            is FollowUserListType.AccountFollowing -> {
                binding.recyclerView.updatePadding(top = 72.dpToPx())
                binding.btnSearchUsers.isVisible = true
                binding.btnSearchUsers.setOnClickListener {
                    findNavController().navigateTo(R.id.action_users_to_search_users)
                }
                binding.swipeRefresh.setProgressViewOffset(false, 0, 80.dpToPx())
            }

            else -> {
                binding.recyclerView.updatePadding(top = 16.dpToPx())
                binding.btnSearchUsers.isVisible = false
            }
        }
        binding.emptyView.apply {
            when (listType) {
                FollowUserListType.AccountFollowing -> {
                    setTitle(getString(R.string.empty_state_no_following_title))
                    setDescription(getString(R.string.empty_state_something_interesting))
                    setImageEmoji(context.emoji(R.drawable.emoji_thinking))
                }

                FollowUserListType.AccountFollower -> {
                    setTitle(getString(R.string.empty_state_no_followers_tile))
                    setDescription(getString(R.string.empty_state_no_followers_desc))
                    setImageEmoji(context.emoji(R.drawable.emoji_happy))
                    // This is the only list type that turns off the empty view's quote.
                    setQuoteEnable(false)
                }

                is FollowUserListType.UserFollower,
                is FollowUserListType.UserFollowing -> {
                    setTitle(getString(R.string.common_empty_list_title))
                    setDescription(getString(R.string.empty_state_something_interesting))
                    setImageEmoji(context.emoji(R.drawable.emoji_thinking))
                }
            }
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(VerticalSpaceItemDecoration(resources.getDimensionPixelOffset(R.dimen.space_8)))
        // This only asks the adapter to reload. The spinner is turned off by loadStateListener
        // once the load states stop reporting a refresh.
        binding.swipeRefresh.setOnRefreshListener {
            adapter.refresh()
        }
        // collectLatest cancels an ongoing submitData when newer PagingData arrives. The scope
        // belongs to the view lifecycle, so collection ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.usersFlow.collectLatest { adapter.submitData(it) }
        }
    }

    /**
     * Insets are ignored, so only the fixed paddings set in onViewCreated apply.
     */
    override fun onInsetsChanged(left: Int, top: Int, right: Int, bottom: Int) = Unit

    override fun onStart() {
        super.onStart()
        // Paired with the removal in onStop so the listener never touches the binding while the
        // fragment is stopped, and it is never registered twice.
        adapter.addLoadStateListener(loadStateListener)
    }

    override fun onStop() {
        super.onStop()
        adapter.removeLoadStateListener(loadStateListener)
    }

    /**
     * The empty view is shown only when the load states, checked against the adapter's current
     * itemCount, report an empty list. For example, a finished load with 0 items shows it.
     */
    private val loadStateListener = { states: CombinedLoadStates ->
        binding.swipeRefresh.isRefreshing = states.isRefreshing()
        binding.emptyView.isVisible = states.isEmptyList(adapter.itemCount)
    }

    private fun onUserClicked(item: UserItem) {
        findNavController().navigateTo(
            R.id.action_users_to_user_profile,
            ProfileFragment.newArgs(user = item.user),
        )
    }

    /**
     * FollowUtil picks follow or unfollow for this user. Each branch updates the state through the
     * view model and then records its own analytics event.
     */
    private fun onFollowUserClicked(item: UserItem) {
        FollowUtil.toggleFollow(
            fragment = this,
            user = item.user,
            onFollow = { user ->
                viewModel.followUser(user)
                trackFollowEvent("follow_user_click", user)
            },
            onUnfollow = { user ->
                viewModel.unfollowUser(user)
                trackFollowEvent("unfollow_user_click", user)
            },
        )
    }

    /**
     * Every follow event is tagged with this screen's source plus the user's id, nickname and paid
     * flag.
     */
    private fun trackFollowEvent(event: String, user: User) {
        analytics().track(
            event,
            mapOf(
                "source" to "screen_user_follow",
                "user_id" to user.id,
                "user_nickname" to user.nickname,
                "user_is_paid" to user.isPaid,
            )
        )
    }


    companion object {

        /**
         * The list type is stored under the key that listType reads. bundleOf throws for value
         * types that a Bundle cannot hold.
         */
        fun newInstance(listType: FollowUserListType): FollowUsersFragment {
            return FollowUsersFragment().apply {
                arguments = bundleOf("arg_list_type" to listType)
            }
        }
    }
}
