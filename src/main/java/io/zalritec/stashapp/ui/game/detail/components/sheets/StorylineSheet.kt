/*
 * Builds the storyline sheet content: a centered drag handle, a localized heading, and the given
 * text below it, all inside one padded column. Both texts take their colors from the
 * AppExtraColors found in LocalExtraColors. The composable has no state of its own and renders
 * whatever string it receives.
 */
package io.zalritec.stashapp.ui.game.detail.components.sheets

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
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
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors

@Composable
fun StorylineSection(
    text: String,
    modifier: Modifier = Modifier,
) {
    // animateContentSize is last in the chain, so a change in the column's measured size, such as
    // a different text length, animates instead of jumping. The horizontal 16dp padding applies to
    // every child, including the handle.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .bottomInsetPadding()
            .padding(horizontal = 16.dp)
            .padding(bottom = 32.dp)
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DraggableLine(
            modifier = Modifier
                .padding(top = 10.dp)
                .align(Alignment.CenterHorizontally)
        )
        Text(
            text = stringResource(R.string.storyline),
            style = MaterialTheme.typography.h5,
            color = (LocalExtraColors.current as? AppExtraColors
                ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).primaryElement,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(vertical = 16.dp)
        )
        // The body uses secondaryElement while the heading uses primaryElement. fillMaxWidth lets
        // the text wrap across the full padded width.
        Text(
            text = text,
            style = MaterialTheme.typography.body2,
            color = (LocalExtraColors.current as? AppExtraColors
                ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).secondaryElement,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
