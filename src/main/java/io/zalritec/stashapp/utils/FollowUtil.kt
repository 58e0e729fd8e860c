/*
 * Follow-button helpers shared by user screens. One sets the button's visibility, color and icon
 * from the user's follow state. The other follows at once, or asks for confirmation in a bottom
 * dialog before unfollowing.
 */
package io.zalritec.stashapp.utils

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.core.utils.extentions.colorRes
import io.zalritec.stashapp.domain.model.user.User
import io.zalritec.stashapp.ui.widgets.dialogs.alert_dialog.AlertBottomDialog

object FollowUtil {


    fun updateFollowButton(followButton: MaterialButton, user: User, hideUserAuth: Boolean) {
        // The button is hidden for the current user's own entry and whenever hideUserAuth is set,
        // whatever the follow state.
        if (user.isCurrentUser || hideUserAuth) {
            followButton.isVisible = false
        } else {
            followButton.isVisible = true

            if (user.isFollowed) {
                followButton.setBackgroundColor(followButton colorRes R.color.color_icons)
                followButton.setIconResource(R.drawable.ic_user_check)
            } else {
                followButton.setBackgroundColor(followButton colorRes R.color.color_primary)
                followButton.setIconResource(R.drawable.ic_user_add)
            }
        }
    }

    fun toggleFollow(
        fragment: Fragment,
        user: User,
        onFollow: (User) -> Unit,
        onUnfollow: (User) -> Unit
    ) {
        // Only unfollowing asks for confirmation; onUnfollow runs solely from the positive button,
        // so cancelling calls neither callback.
        if (user.isFollowed) {
            AlertBottomDialog.show(fragment) {
                orientation = AlertBottomDialog.Orientation.HORIZONTAL
                titleRes(R.string.feed_unfollow_user)
                // If the fragment has no context, the message falls back to an empty string
                // instead of failing.
                message(fragment.context?.getString(R.string.feed_unfollow_question, user.name) ?: "")
                positiveButton(R.string.action_unfollow, true) {
                    onUnfollow(user)
                }
                negativeButton(R.string.action_cancel, true)
            }
        } else {
            onFollow(user)
        }
    }
}
