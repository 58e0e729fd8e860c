/*
 * Chooses the restore button's content: a small progress spinner while a restore is loading,
 * otherwise the restore label.
 */
package io.zalritec.stashapp.ui.payment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.ui.compose.base.extraTypography

@Composable
internal fun RowScope.PaymentScreenRestoreButtonContent(isLoading: Boolean) {
    if (isLoading) {
        // The spinner takes LocalContentColor, so it matches the color the label would have inside
        // the same button.
        CircularProgressIndicator(
            modifier = Modifier.size(26.dp),
            color = LocalContentColor.current,
            strokeWidth = 2.dp,
        )
    } else {
        Text(
            text = stringResource(id = R.string.payment_restore_purchase),
            style = MaterialTheme.extraTypography.button,
        )
    }
}
