/*
 * Draws a horizontally scrollable row of tabs where the chosen tab is marked by an animated
 * background, text color and shadow rather than an indicator line. The caller owns the selection:
 * a tap only reports the tab's position through onTabClick, and the highlight moves once the
 * caller passes a new selectedIndex. Titles come from tabTitle, so the tabs can hold items of any
 * type.
 */
package io.zalritec.stashapp.ui.compose.components

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableCollection

@Composable
fun PagerTabRow(
    selectedIndex: Int,
    tabs: ImmutableCollection<Any>,
    onTabClick: (Int) -> Unit,
    tabTitle: (Any) -> String,
    modifier: Modifier = Modifier
) {
    // The empty indicator and divider lambdas remove the underline and bottom line, so the tab's
    // own colors are the only selection cue.
    ScrollableTabRow(
        selectedTabIndex = selectedIndex,
        modifier = modifier,
        backgroundColor = MaterialTheme.colors.surface,
        edgePadding = 10.dp,
        indicator = {},
        divider = {},
    ) {

        // Index follows the collection's iteration order, so at most one tab matches
        // selectedIndex.
        tabs.forEachIndexed { index, title ->
            val selected = index == selectedIndex

            Tab(
                selected = selected,
                onClick = { onTabClick(index) },
            ) {
                // Animates the tab's look between its selected and unselected state
                val transition = updateTransition(selected)

                // When selected flips, the color eases between theme colors, for example from
                // surface to primary as a tab becomes chosen.
                val backgroundColor by transition.animateColor { isSelected ->
                    if (isSelected) MaterialTheme.colors.primary else MaterialTheme.colors.surface
                }

                val textColor by transition.animateColor { isSelected ->
                    if (isSelected) MaterialTheme.colors.onPrimary else MaterialTheme.colors.onSurface
                }

                // Only the chosen tab casts a shadow, which grows from 0 to 2 dp during the
                // transition.
                val elevation by transition.animateDp { isSelected ->
                    if (isSelected) 2.dp else 0.dp
                }

                Text(
                    text = tabTitle(title),
                    color = textColor,
                    modifier = Modifier
                        .shadow(elevation)
                        .background(backgroundColor),
                )
            }
        }

    }
}
