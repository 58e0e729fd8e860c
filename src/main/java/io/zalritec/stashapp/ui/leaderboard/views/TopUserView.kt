/*
 * Shows one leaderboard user as a card. bind maps the place to a color resource through
 * getRankColor and uses that color for the place badge, the wreath tint and the points background,
 * so all three match. Avatar taps go to the optional listener with the user.
 */
package io.zalritec.stashapp.ui.leaderboard.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ImageViewCompat
import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.core.ui.base.listeners.OnItemClickListener
import io.zalritec.stashapp.core.utils.extentions.getTintedDrawable
import io.zalritec.stashapp.core.utils.extentions.resolveColor
import io.zalritec.stashapp.databinding.ViewTopUserBinding
import io.zalritec.stashapp.domain.model.user.User
import io.zalritec.stashapp.utils.extension.loadImage

class TopUserView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as parent attaches the inflated views here at construction, so binding is ready
     * before bind runs.
     */
    private val binding: ViewTopUserBinding = ViewTopUserBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * Returns a resource id, not a color; places 1 to 3 get gold, silver and bronze, and any other
     * place gets gray.
     */
    private fun getRankColor(rank: Int): Int {
        return when (rank) {
            1 -> R.color.gold
            2 -> R.color.silver
            3 -> R.color.bronze
            else -> R.color.gray
        }
    }

    fun bind(user: User, listener: OnItemClickListener?) {
        val rankColor = getRankColor(user.place)
        binding.textPlace.text = user.place.toString()
        binding.textPlace.background = context.getTintedDrawable(R.drawable.bg_circle, rankColor)

        binding.imageAvatar.loadImage(user.avatar)
        binding.imageAvatar.setOnClickListener {
            onClickUser(listener, user, it)
        }
        // The tint list needs a resolved color, whereas getTintedDrawable is given the resource
        // id.
        ImageViewCompat.setImageTintList(
            binding.imageWreath,
            ColorStateList.valueOf(resolveColor(rankColor))
        )

        binding.textName.text = user.name
        binding.textNickname.text = user.nickname
        binding.textPoints.text = user.points.toString()
        binding.textPoints.background =
            context.getTintedDrawable(R.drawable.bg_rounded_rect_10, rankColor)
    }

    companion object {

        /**
         * Only the user reaches the listener; a null listener makes the tap do nothing.
         */
        private fun onClickUser(listener: OnItemClickListener?, user: User, groupView: View) {
            listener?.onItemClick(user)
        }
    }
}
