/*
 * Renders an EmailAuthError as a full-width row on a surface-coloured rounded background, with a
 * warning icon and the error's string resource both tinted in the theme's error colour. The
 * caller's modifier comes first in the chain, so its placement and spacing apply before the
 * block's own styling.
 */
package io.zalritec.stashapp.ui.auth.email_signin.email.compotents

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.zalritec.stashapp.R

@Composable
fun ErrorMessageBlock(
    error: EmailAuthError,
    modifier: Modifier = Modifier
) {
    // The background is drawn before the padding, so the rounded surface spans the whole row
    // including the 8 dp inset. The clip comes after the padding, so it applies only to the inner
    // content.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colors.surface,
                shape = MaterialTheme.shapes.medium
            )
            .padding(8.dp)
            .clip(MaterialTheme.shapes.medium),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.baseline_warning_24),
            contentDescription = "",
            modifier = Modifier.size(20.dp),
            tint = MaterialTheme.colors.error
        )
        Text(
            text = stringResource(error.labelRes),
            modifier = Modifier.padding(start = 8.dp),
            color = MaterialTheme.colors.error,
            style = MaterialTheme.typography.body2
        )
    }
}
