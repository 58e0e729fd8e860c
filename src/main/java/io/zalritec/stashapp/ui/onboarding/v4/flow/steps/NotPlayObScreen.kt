/*
 * Shows the first onboarding step as a static screen: a centered title and description, with a
 * continue button pinned to the bottom. It keeps no state; its one output is onContinue, which the
 * flow screen wires to pushing the goals step.
 */
package io.zalritec.stashapp.ui.onboarding.v4.flow.steps

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.zalritec.stashapp.R
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.components.DefaultAppButton
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors

/**
 * Reads the app's extra colors from the composition and throws if the theme supplies another type.
 */
private val extraColors: AppExtraColors
    @Composable
    get() = LocalExtraColors.current as? AppExtraColors
        ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")

/**
 * First onboarding step: tells that the app tracks games and does not play them.
 */
@Composable
fun NotPlayObScreen(
    onContinue: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Box stacks its children, so the text column and the button are placed independently
    // inside the 16dp side padding.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
    ) {
        // Centered in the whole box, so the text sits mid-screen whatever the button does.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The extra 24dp on each side puts the text 40dp in from this screen's edges.
            Text(
                text = stringResource(id = R.string.ob_not_play_title),
                modifier = Modifier.padding(horizontal = 24.dp),
                color = extraColors.primaryElement,
                style = MaterialTheme.typography.h4,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(id = R.string.ob_not_play_desc),
                modifier = Modifier.padding(horizontal = 24.dp),
                color = extraColors.secondaryElement,
                style = MaterialTheme.typography.body1,
                textAlign = TextAlign.Center
            )
        }
        // Aligned to the bottom of the same box and always enabled; this step takes no input.
        DefaultAppButton(
            text = stringResource(id = R.string.continue_button),
            onClick = onContinue,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .align(Alignment.BottomCenter)
        )
    }
}
