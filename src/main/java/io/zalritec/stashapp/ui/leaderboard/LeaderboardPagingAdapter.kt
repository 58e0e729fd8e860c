/*
 * Shows leaderboard users in a paged list, with each row showing the avatar, name, nickname, place
 * and points. Tapping a row passes that row's user to the click listener. Rows are matched across
 * updates by user id.
 */
package io.zalritec.stashapp.ui.leaderboard

import android.view.LayoutInflater
import android.view.ViewGroup
import io.zalritec.stashapp.core.ui.base.adapters.BaseDiffCallback
import io.zalritec.stashapp.core.ui.base.adapters.BasePagingDataAdapter
import io.zalritec.stashapp.core.ui.base.adapters.BaseViewHolder
import io.zalritec.stashapp.core.ui.base.listeners.OnItemClickListener
import io.zalritec.stashapp.databinding.ItemUserBinding
import io.zalritec.stashapp.domain.model.user.User
import io.zalritec.stashapp.utils.extension.setCircleImageUrl

class LeaderboardPagingAdapter(
    private val userClickListener: OnItemClickListener<User>
) : BasePagingDataAdapter<User>(DIFF_CALLBACK) {

    companion object {

        /**
         * Only item identity is overridden here: two items match when their user ids are equal.
         */
        private val DIFF_CALLBACK = object : BaseDiffCallback<User>() {

            override fun areItemsTheSame(
                oldItem: User,
                newItem: User
            ): Boolean = oldItem.id == newItem.id
        }
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<User, ItemUserBinding> =
        UserHolder(
            ItemUserBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ).also { holder ->
            holder.itemView.setOnClickListener {
                // The listener is attached once per holder, so the position is read at tap time
                // rather than captured when the holder is created.
                val position = holder.bindingAdapterPosition
                // A negative position means the holder is not bound to an adapter row, and a null
                // item is a placeholder; in both cases the tap is ignored.
                if (position >= 0) getItem(position)?.let(userClickListener::onItemClick)
            }
        }

    inner class UserHolder(binding: ItemUserBinding) : BaseViewHolder<User, ItemUserBinding>(binding) {

        override fun bindContent() {
            with(getBinding()) {
                imageAvatar.setCircleImageUrl(requireItem().avatarUrl)
                imageAvatar.background = requireItem().getAvatarBackground(itemView.context)
                textName.text = requireItem().name
                textNickname.text = requireItem().nickname
                textPlace.text = requireItem().place.toString()
                textPoints.text = requireItem().points.toString()
            }
        }
    }
}
