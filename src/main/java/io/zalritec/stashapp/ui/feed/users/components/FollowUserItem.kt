/*
 * Shows one row of the users list, with the user's info on the left and a follow control on the
 * right that animates between two states as user.following changes. The control is hidden for the
 * current user and for closed accounts, so those rows show only the info. The row holds no state
 * of its own: it reflects the UserItem it is given and passes clicks out through the three
 * callbacks.
 */
package io.zalritec.stashapp.ui.feed.users.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import io.zalritec.stashapp.R
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.components.UserInfo

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun FollowUserItem(
    item: UserItem,
    onAvatarClick: () -> Unit,
    onFollowClick: () -> Unit,
    onUnfollowClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val user = item.user
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the info the width left after the follow control is measured, so the
        // control keeps its size next to a long name.
        UserInfo(
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 8.dp),
            user = item.user,
            onAvatarClick = onAvatarClick
        )
        // Both conditions must hold, so a current-user row or a closed account gets no control at
        // all rather than a disabled one.
        if (!item.isCurrentUser && !user.isClosed) {
            // When user.following flips, AnimatedContent runs the lambda with the new value and
            // animates from the old branch to the new one; the label only names the animation for
            // tooling.
            AnimatedContent(
                targetState = user.following,
                label = "following"
            ) { following ->
                when (following) {
                    // Not following: an overflow icon that calls onFollowClick and has no
                    // content description.
                    false -> {
                        IconButton(
                            onClick = onFollowClick,
                            modifier = Modifier
                                .padding(start = 8.dp)
                        ) {
                            Icon(
                                imageVector = Icons.Default.MoreVert,
                                contentDescription = null,
                                tint = LocalExtraColors.current.primaryElement,
                            )
                        }
                    }

                    // Following: a fixed 36dp button with the already-following text that calls
                    // onUnfollowClick.
                    true -> {
                        Button(
                            modifier = Modifier
                                .height(36.dp)
                                .composed {
                                    // The 2dp vertical padding comes after the 36dp height in the
                                    // chain, so it is taken out of that 36dp rather than added to
                                    // it.
                                    padding(
                                        horizontal = 8.dp,
                                        vertical = 2.dp
                                    )
                                },
                            onClick = onUnfollowClick,
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = MaterialTheme.colors.primary,
                                contentColor = MaterialTheme.colors.onPrimary
                            ),
                            shape = MaterialTheme.shapes.medium,
                            elevation = null,
                            contentPadding = PaddingValues(4.dp),
                        ) {
                            // The explicit primaryVariant color overrides the onPrimary content
                            // color set on the button.
                            Text(
                                text = stringResource(R.string.follow_already_follow),
                                color = MaterialTheme.colors.primaryVariant,
                                style = MaterialTheme.typography.button
                            )
                        }
                    }
                }
            }
        }
    }
}
