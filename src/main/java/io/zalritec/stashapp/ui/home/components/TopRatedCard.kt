/*
 * Draws a 110dp home-screen card for top-rated content, with an illustration at the bottom-right,
 * a title at the top-left and an explore button at the bottom-left. The card surface and the
 * button call the same onClick, which defaults to doing nothing. The surface color follows the
 * system dark setting, and the text and button colors come from the AppExtraColors instance
 * provided through LocalExtraColors.
 */
package io.zalritec.stashapp.ui.home.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.zalritec.stashapp.R
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.components.SmallOutlinedButton
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors

@Composable
fun TopRatedCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = { },
) {

    // isSystemInDarkTheme reads the device setting, not MaterialTheme, so this color tracks the
    // system mode even if the surrounding theme differs.
    val backgroundColor = if (isSystemInDarkTheme()) {
        Color(0xFF1A1A1A)
    } else {
        Color(0xFFF3F3F3)
    }
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(110.dp)
            .clip(MaterialTheme.shapes.medium)
            .background(
                color = backgroundColor,
                shape = MaterialTheme.shapes.medium
            )
            .clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart
    ) {
        // This image keeps its own size rather than filling the card, and it is pinned to the
        // bottom-end corner with 24dp of end padding. Because it is declared first, the title and
        // button are drawn above it.
        Image(
            painter = painterResource(id = R.drawable.card_multi),
            contentDescription = stringResource(id = R.string.top_rated),
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 24.dp)
        )
        // The title and the image's contentDescription use the same top_rated string, so screen
        // readers hear the visible label.
        Text(
            text = stringResource(id = R.string.top_rated),
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(top = 18.dp, start = 22.dp),
            color = (LocalExtraColors.current as? AppExtraColors
                ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).primaryElement,
            style = MaterialTheme.typography.body1
        )
        // Each color argument repeats the AppExtraColors cast, and any of them throws
        // IllegalStateException if another type is provided. The button text uses secondaryElement
        // and its border uses hintElement.
        SmallOutlinedButton(
            text = stringResource(id = R.string.explore),
            onClick = onClick,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(bottom = 18.dp, start = 20.dp),
            color = (LocalExtraColors.current as? AppExtraColors
                ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).secondaryElement,
            borderColor = (LocalExtraColors.current as? AppExtraColors
                ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).hintElement
        )
    }
}
