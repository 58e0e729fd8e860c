/*
 * Lays out a top bar as a row of navigation icon, a title slot that takes the remaining width, and
 * actions, inside a TopAppBar that supplies background, content color and elevation. AppBarTitle
 * builds on it with a one- or two-line text title. In AppBarTitle, titleColor becomes the bar
 * background, and subtitleColor becomes the content color that both title and subtitle read
 * through LocalContentColor. AppBar's default content color is read from the theme's extra colors.
 */
package io.zalritec.stashapp.ui.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors

/**
 * The default contentColor is evaluated only when a caller omits it; AppBarTitle always passes
 * one, so it never reaches the error branch.
 */
@Composable
fun AppBar(
    modifier: Modifier,
    backgroundColor: Color = MaterialTheme.colors.primary,
    // The extra colors must be supplied by the surrounding theme.
    contentColor: Color = (LocalExtraColors.current as? AppExtraColors
        ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).primaryElement,
    elevation: Dp = 0.dp,
    title: @Composable () -> Unit = {},
    navigationIcon: @Composable () -> Unit,
    actions: @Composable () -> Unit = {},
) {
    TopAppBar(
        modifier = modifier,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        elevation = elevation,
    ) {
        // The row fills the bar and centers icon, title and actions vertically.
        Row(
            Modifier
                .fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            navigationIcon()
            // Weighted children are measured after the unweighted ones, so the title gets only the
            // width left over by the icon and actions and cannot push the actions off the bar.
            Box(
                Modifier
                    .weight(1f)
                    .fillMaxHeight()
            ) {
                title()
            }
            actions()
        }
    }
}

/**
 * titleColor is the bar's background, not the text color; text color follows subtitleColor, which
 * defaults to contentColorFor(titleColor).
 */
@Composable
fun AppBarTitle(
    title: String,
    modifier: Modifier = Modifier,
    titleStyle: TextStyle = MaterialTheme.typography.h6,
    titleColor: Color = MaterialTheme.colors.primary,
    subtitle: String? = null,
    subtitleStyle: TextStyle = MaterialTheme.typography.subtitle2,
    subtitleColor: Color = contentColorFor(titleColor),
    elevation: Dp = 0.dp,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable () -> Unit = {},
) {
    AppBar(
        modifier = modifier,
        elevation = elevation,
        backgroundColor = titleColor,
        contentColor = subtitleColor,
        title = {
            Column(
                Modifier
                    .fillMaxSize()
            ) {

                // LocalContentColor here is the content color TopAppBar provides, which is
                // subtitleColor; long titles are cut to one line with an ellipsis.
                Text(
                    text = title,
                    style = titleStyle,
                    color = LocalContentColor.current,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // A null subtitle leaves a single-line title.
                subtitle?.let {
                    Text(
                        text = subtitle,
                        style = subtitleStyle,
                        color = LocalContentColor.current,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        },
        navigationIcon = {
            Box(
                Modifier
                    .fillMaxHeight(),
                contentAlignment = Alignment.Center
            ) {
                // The icon box fills the bar height and centers the icon inside it.
                navigationIcon()
            }
        },
        actions = actions,
    )
}
