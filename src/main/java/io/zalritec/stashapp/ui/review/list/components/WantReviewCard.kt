/*
 * Renders a card that shows only the reviewer: a full-size column on the surface color, with the
 * theme's medium shape and 16 dp padding, holds UserInfo for data.user, and tapping the avatar
 * calls onClick. No other field of ReviewData is drawn.
 */
package io.zalritec.stashapp.ui.review.list.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.zalritec.stashapp.domain.model.review.ReviewData
import io.zalritec.stashapp.ui.compose.components.UserInfo

@Composable
fun WantReviewCard(
    data: ReviewData,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.surface, MaterialTheme.shapes.medium)
            .padding(16.dp)
    ) {
        val user = data.user

        UserInfo(
            modifier = Modifier.fillMaxSize(),
            user = user,
            onAvatarClick = onClick,
        )
    }
}
