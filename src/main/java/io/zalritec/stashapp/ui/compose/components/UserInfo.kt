/*
 * Lays out one user row: the avatar on the left, then a column with the full name above the bio.
 * Each text line is cut to one line with an ellipsis. Avatar clicks are forwarded to
 * onAvatarClick. Text colours come from LocalExtraColors, which must hold AppExtraColors or
 * composition stops with an error.
 */
package io.zalritec.stashapp.ui.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.style.TextOverflow
import io.zalritec.stashapp.domain.model.user.User
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors

@Composable
fun UserInfo(
    user: User,
    onAvatarClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // onAvatarClick is never null and clickEnabled keeps its default of true, so the avatar
        // here is always clickable.
        UserAvatar(
            fullName = user.fullName,
            imageUrl = user.imageUrl,
            isPaid = user.isPaid,
            onClick = onAvatarClick
        )
        // fillMaxWidth takes the width left over after the 48dp avatar. The horizontal padding
        // then keeps 8dp between the avatar and the text.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            val nameStyle = MaterialTheme.typography.subtitle1
            val nameColors = LocalExtraColors.current as? AppExtraColors
                ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")
            // The name uses primaryElement and the bio uses secondaryElement, matching the avatar
            // initials. This gives the name more visual weight.
            Text(
                text = user.fullName,
                style = nameStyle,
                color = nameColors.primaryElement,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            val bio = user.bio
            val bioStyle = MaterialTheme.typography.subtitle2
            val bioColors = LocalExtraColors.current as? AppExtraColors
                ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")
            Text(
                text = bio,
                style = bioStyle,
                color = bioColors.secondaryElement,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
