/*
 * Draws the bottom-sheet content that explains XP: a drag handle, a centred title and a full-width
 * message. Both text blocks take their colors from LocalExtraColors and their styles from the
 * Material typography.
 */
package io.zalritec.stashapp.ui.leaderboard.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.zalritec.stashapp.R
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.components.DraggableLine
import io.zalritec.stashapp.ui.compose.extension.bottomInsetPadding

@Composable
fun XpGuideSheet(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, then the insets and paddings. animateContentSize is
    // applied last, so it animates the inner content's size while the paddings stay fixed around
    // it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .bottomInsetPadding()
            .padding(horizontal = 16.dp)
            .padding(bottom = 32.dp)
            .animateContentSize()
    ) {
        DraggableLine(
            modifier = Modifier
                .padding(top = 10.dp)
                .align(Alignment.CenterHorizontally)
        )
        // Vertical padding follows the alignment, so the 16dp gap lies above and below the centred
        // title.
        Text(
            text = stringResource(id = R.string.xp_guide_title),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(vertical = 16.dp),
            color = LocalExtraColors.current.primaryElement,
            style = MaterialTheme.typography.h5
        )
        Text(
            text = stringResource(id = R.string.xp_guide_msg),
            modifier = Modifier.fillMaxWidth(),
            color = LocalExtraColors.current.secondaryElement,
            style = MaterialTheme.typography.body2
        )
    }
}
