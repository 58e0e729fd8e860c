/*
 * Builds row holders for a paged list of UserItem values: it inflates the follow-user row, passes
 * the follow callback and showCurrentUser flag to FollowUserHolder, and sends whole-row clicks to
 * onItemClicked.
 */
package io.zalritec.stashapp.ui.feed.follow

import android.view.LayoutInflater
import android.view.ViewGroup
import io.zalritec.stashapp.core.ui.base.adapters.BasePagingDataAdapter
import io.zalritec.stashapp.core.ui.base.adapters.BaseViewHolder
import io.zalritec.stashapp.databinding.ItemFollowUserBinding

class FollowUsersPagedAdapter(
    private val onItemClicked: ((UserItem) -> Unit),
    private val onFollowClicked: ((UserItem) -> Unit),
    private val showCurrentUser: Boolean = true,
) : BasePagingDataAdapter<UserItem>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemFollowUserBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FollowUserHolder(binding, onFollowClicked, showCurrentUser)
            .apply {
                // The listener is set once, when the holder is created, so the item is looked up
                // at click time; when that lookup yields null, onItemClicked is not called.
                itemView.setOnClickListener {
                    L(k())?.let(onItemClicked)
                }
            }
    }
}
