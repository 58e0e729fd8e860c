/*
 * Draws a pill-shaped, clickable chip showing a comment icon followed by the given count, both
 * tinted with the theme's primary element color. The caller supplies the count and the click
 * handler. The chip keeps no state of its own, so it changes only when the caller passes a new
 * count.
 */
package io.zalritec.stashapp.ui.review.comments.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.zalritec.stashapp.R
import io.zalritec.stashapp.ui.compose.base.extraColors
import io.zalritec.stashapp.ui.compose.base.extraTypography

@Composable
fun CommentsCountChip(
    count: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The 5% tint is painted with CircleShape so it gets rounded ends. The clip comes before
    // clickable so the ripple stays inside the same pill. Padding comes last, inside clickable, so
    // the horizontal inset is also part of the touch area.
    Row(
        modifier = modifier
            .height(32.dp)
            .background(
                MaterialTheme.extraColors.primaryElement.copy(alpha = 0.05f),
                CircleShape
            )
            .clip(CircleShape)
            .clickable(onClick = onClick)
            .padding(horizontal = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon carries the accessibility description, while the number is exposed through the
        // Text next to it.
        Icon(
            painter = painterResource(id = R.drawable.ic_comment_medium),
            contentDescription = stringResource(id = R.string.content_description_comments_count),
            modifier = Modifier
                .size(20.dp),
            tint = MaterialTheme.extraColors.primaryElement,
        )
        // With a 10dp minimum width and centered text, a one-digit count still gets a stable
        // width. The count is printed without shortening, so 1500 shows as "1500".
        Text(
            text = count.toString(),
            modifier = Modifier
                .padding(start = 6.dp)
                .defaultMinSize(minWidth = 10.dp),
            color = MaterialTheme.extraColors.primaryElement,
            style = MaterialTheme.extraTypography.chip,
            textAlign = TextAlign.Center,
        )
    }
}
