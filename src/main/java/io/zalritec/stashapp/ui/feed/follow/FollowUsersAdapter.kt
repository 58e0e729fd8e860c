/*
 * Feeds follow-user rows to a list. The base adapter handles row clicks through
 * OnItemClickListener. Each inflated FollowUserHolder gets the follow callback and the shared
 * elevation flag, and items are diffed by user id.
 */
package io.zalritec.stashapp.ui.feed.follow

import android.view.LayoutInflater
import android.view.ViewGroup
import io.zalritec.stashapp.core.ui.base.adapters.BaseDiffCallback
import io.zalritec.stashapp.core.ui.base.adapters.BaseListAdapter
import io.zalritec.stashapp.core.ui.base.adapters.BaseViewHolder
import io.zalritec.stashapp.core.ui.base.listeners.OnItemClickListener
import io.zalritec.stashapp.databinding.ItemFollowUserBinding

class FollowUsersAdapter(
    onItemClicked: (UserItem) -> Unit,
    private val onFollowClicked: (UserItem) -> Unit,
    private val elevated: Boolean,
) : BaseListAdapter<UserItem>(
    DIFF_CALLBACK,
    onItemClickListener = OnItemClickListener(onItemClicked)
) {
    override fun createViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<UserItem, ItemFollowUserBinding> {
        val inflater = LayoutInflater.from(parent.context)
        // The parent gives the layout params, and passing false leaves attaching the view to the
        // list.
        val binding = ItemFollowUserBinding.inflate(inflater, parent, false)
        return FollowUserHolder(
            binding,
            onFollowClicked,
            elevated
        )
    }
}

private val DIFF_CALLBACK = object : BaseDiffCallback<UserItem>() {
    override fun areItemsTheSame(
        oldItem: UserItem,
        newItem: UserItem,
    ): Boolean {
        // Matching on user id keeps the row in place when a user's follow state or other details
        // change.
        return oldItem.user.id == newItem.user.id
    }
}
