/*
 * Top bar pieces built on a Material Surface and the AppBar slots: MainAppBar draws the bar in the
 * primary colour with the caller's title, button and extra content. BackButtonIcon draws the
 * back-arrow drawable, which a caller can pass as btnIcon.
 */
package io.zalritec.stashapp.ui.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import io.zalritec.stashapp.R

/**
 * A screen's top bar: a button (back, by its icon) and a one-line title, then the caller's content
 * under it (tabs, chips). It is raised by 4dp once the list under it is scrolled.
 */
@Composable
fun MainAppBar(
    title: String,
    leftPadding: Dp,
    onBtnClick: () -> Unit,
    btnIcon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    isScrolled: Boolean = false,
    content: @Composable ColumnScope.() -> Unit = {},
) {
    // The Surface wraps both the bar and content, so the shadow falls below the tabs or chips, not
    // between them.
    Surface(
        modifier = modifier,
        color = MaterialTheme.colors.primary,
        elevation = if (isScrolled) 4.dp else 0.dp,
    ) {
        Column {
            // leftPadding shifts only the bar row; the content below keeps its own start edge.
            AppBar(
                modifier = Modifier.padding(start = leftPadding),
                title = {
                    Box(Modifier.fillMaxHeight(), contentAlignment = Alignment.CenterStart) {
                        // fillMaxHeight with CenterStart keeps the title vertically centred in the
                        // bar whatever its text size.
                        Text(
                            text = title,
                            style = MaterialTheme.typography.h6,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                },
                navigationIcon = {
                    IconButton(onClick = onBtnClick) {
                        // The caller supplies only the icon; the IconButton supplies the click
                        // target and calls onBtnClick.
                        btnIcon()
                    }
                },
            )
            content()
        }
    }
}

/**
 * No content description, so screen readers get no label for this icon.
 */
@Composable
fun BackButtonIcon(modifier: Modifier = Modifier) {
    Icon(
        painter = painterResource(R.drawable.ic_arrow_back),
        contentDescription = null,
        modifier = modifier,
    )
}
