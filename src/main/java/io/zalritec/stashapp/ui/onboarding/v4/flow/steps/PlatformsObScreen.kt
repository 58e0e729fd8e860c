/*
 * Lays out the platform step of onboarding: a scrolling column with a title and a wrapping row of
 * platform chips, and a continue button pinned over the bottom. It holds no state of its own; taps
 * go out through onToggle, and chip states follow whatever set the caller passes back in.
 * Membership is tested with in, so it relies on Platform equality rather than matching ids.
 */
package io.zalritec.stashapp.ui.onboarding.v4.flow.steps

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.zalritec.stashapp.R
import io.zalritec.stashapp.domain.model.game.Platform
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.components.DefaultAppButton
import io.zalritec.stashapp.ui.compose.components.filter.PlatformChip
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import kotlinx.collections.immutable.PersistentList

/**
 * Same composition-only color lookup as the other onboarding steps; it throws if the theme
 * provides another type.
 */
private val extraColors: AppExtraColors
    @Composable
    get() = LocalExtraColors.current as? AppExtraColors
        ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")

/**
 * Stateless: the caller owns the selected set and feeds toggled results back through selected.
 */
@Composable
fun PlatformsObScreen(
    platforms: PersistentList<Platform>,
    selected: Set<Platform>,
    onToggle: (Platform) -> Unit,
    onContinue: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
    ) {
        // Padding comes after verticalScroll, so the 72dp is added at the end of the scrolled
        // content, letting the last chips scroll up clear of the pinned button.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(bottom = 72.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(32.dp))
            Text(
                text = stringResource(id = R.string.choose_platforms),
                modifier = Modifier.padding(horizontal = 24.dp),
                color = extraColors.primaryElement,
                style = MaterialTheme.typography.h4,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(24.dp))
            // Chips wrap onto new lines with 8dp between chips and between rows.
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // One chip per platform, in list order; a tap only reports the platform, and the
                // chip changes state only once selected changes.
                platforms.forEach { platform ->
                    PlatformChip(
                        platform = platform,
                        selected = platform in selected,
                        onClick = { onToggle(platform) }
                    )
                }
            }
        }
        // Continue stays disabled until at least one platform is selected.
        DefaultAppButton(
            text = stringResource(id = R.string.continue_button),
            onClick = onContinue,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .align(Alignment.BottomCenter),
            enabled = selected.isNotEmpty()
        )
    }
}
