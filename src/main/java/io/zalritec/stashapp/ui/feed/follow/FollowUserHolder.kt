/*
 * Binds one followable-user row. It fills the avatar, pro badge, names and rank from the item's
 * user, lets FollowUtil set the follow button's state, and passes follow taps to the callback that
 * the adapter supplies.
 */
package io.zalritec.stashapp.ui.feed.follow

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import io.zalritec.stashapp.core.ui.base.adapters.BaseViewHolder
import io.zalritec.stashapp.databinding.ItemFollowUserBinding
import io.zalritec.stashapp.utils.FollowUtil
import io.zalritec.stashapp.utils.extension.loadImage

class FollowUserHolder(
    binding: ItemFollowUserBinding,
    private val onFollowClicked: (UserItem) -> Unit,
    private val elevated: Boolean,
) : BaseViewHolder<UserItem, ItemFollowUserBinding>(binding, true) {
    @SuppressLint("SetTextI18n")
    override fun bind() = with(binding) {
        val user = item.user
        // The elevated flag is fixed for each holder, so a flattened card never has to be restored
        // when the view is rebound.
        if (!elevated) {
            root.cardElevation = 0f
            root.radius = 0f
        }
        imgAvatar.loadImage(user.avatarUrl)
        txtProBadge.isVisible = user.isPro
        fullNameText.text = user.fullName
        fullNameText.invalidate()
        nicknameText.text = user.nickname
        rankText.text = user.rank.toString()
        FollowUtil.updateFollowButton(
            btnFollow, user, item.isCurrentUser
        )
        // The listener is set again on every bind, so a tap reports the item bound most recently.
        btnFollow.setOnClickListener {
            onFollowClicked(item)
        }
    }
}
