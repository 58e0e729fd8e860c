/*
 * Draws an onboarding step where the user picks goals: a title, a subtitle, a grid of goal chips
 * and a continue button. GoalsContent keeps no state of its own. The current selection comes in as
 * set, and each chip tap is only reported through onToggle, so the caller must pass back an
 * updated set before a chip changes its look. GoalItem turns its selected flag into animated
 * colors and elevation, and the continue button is enabled only while at least one goal is
 * selected.
 */
package io.zalritec.stashapp.ui.onboarding.v4.flow.steps

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import io.zalritec.stashapp.R
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.components.DefaultAppButton
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import io.zalritec.stashapp.ui.onboarding.v4.flow.steps.model.Goal

// App-specific colors provided next to the Material theme; fails when the theme does not provide them.
private inline val Colors.extra: AppExtraColors
    @Composable
    get() = LocalExtraColors.current as? AppExtraColors
        ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")

/**
 * One square chip showing a goal's icon text and description, with its look animated between the
 * selected and unselected states.
 */
@Composable
fun GoalItem(
    goal: Goal,
    selected: Boolean,
    onSelect: () -> Unit,
    modifier: Modifier,
) {
    // A single transition keyed on selected drives all four animated values below, so they start
    // together and follow the same spring whenever the flag flips.
    val transition = updateTransition(selected, "selected chip")
    val backgroundColor by transition.animateColor(
        targetValueByState = { if (it) MaterialTheme.colors.onSurface else MaterialTheme.colors.primaryVariant },
        transitionSpec = { spring() }
    )
    // Uses the same target colors as the background, so the 4.dp border takes the fill color in
    // both states.
    val borderColor by transition.animateColor(
        targetValueByState = { if (it) MaterialTheme.colors.onSurface else MaterialTheme.colors.primaryVariant },
        transitionSpec = { spring() }
    )
    // Selected text uses onPrimary over the onSurface fill; unselected text uses the app's
    // secondaryElement color.
    val textColor by transition.animateColor(
        targetValueByState = {
            if (it) MaterialTheme.colors.onPrimary else MaterialTheme.colors.extra.secondaryElement
        },
        transitionSpec = { spring() }
    )
    // The spring treats elevation as settled once it is within 0.4.dp of 0.dp or 4.dp.
    val elevation by transition.animateDp(
        targetValueByState = { if (it) 4.dp else 0.dp },
        transitionSpec = { spring(visibilityThreshold = 0.4.dp) }
    )
    // The whole surface is the click target, and clipping and the border follow the theme's small
    // shape.
    Surface(
        modifier = modifier
            .clickable(onClick = onSelect),
        shape = MaterialTheme.shapes.small,
        color = backgroundColor,
        contentColor = textColor,
        border = BorderStroke(4.dp, borderColor),
        elevation = elevation
    ) {
        Column(
            modifier = Modifier.fillMaxSize().padding(8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Uses a fixed 24.sp size instead of a typography style, so the icon text stays the
            // same size whatever caption size the theme sets.
            Text(text = goal.iconText, fontSize = 24.sp)
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(id = goal.descriptionRes),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.caption
            )
        }
    }
}

/**
 * Stateless goals screen whose selection and navigation are both handled by the caller.
 */
@Composable
fun GoalsContent(
    set: Set<Goal>,
    onToggle: (Goal) -> Unit,
    onContinue: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Box stacks the button over the column, so the button stays pinned to the bottom edge
    // whatever height the chip grid takes.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(32.dp))
            Text(
                text = stringResource(id = R.string.goals_title),
                modifier = Modifier.padding(horizontal = 24.dp),
                color = MaterialTheme.colors.extra.primaryElement,
                style = MaterialTheme.typography.h4,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(id = R.string.goals_subtitle),
                modifier = Modifier.padding(horizontal = 24.dp),
                color = MaterialTheme.colors.extra.secondaryElement,
                style = MaterialTheme.typography.body1,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(24.dp))
            // Because of weight(1f), a full row of three gives each chip a third of the width left
            // after two 8.dp gaps; a row with fewer chips splits its width among them, so a lone
            // chip in the last row spans the full width, and aspectRatio makes it as tall as it is
            // wide.
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                maxItemsInEachRow = 3,
            ) {
                // Chips appear in the declaration order of Goal; set only decides which of them
                // are drawn as selected.
                Goal.values().forEach {
                    GoalItem(
                        goal = it,
                        selected = set.contains(it),
                        onSelect = { onToggle(it) },
                        modifier = Modifier.weight(1f).aspectRatio(1f),
                    )
                }
            }
        }
        // With an empty set the button is disabled, so onContinue cannot fire until a goal has
        // been selected.
        DefaultAppButton(
            text = stringResource(id = R.string.continue_button),
            onClick = onContinue,
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .align(Alignment.BottomCenter),
            enabled = set.isNotEmpty()
        )
    }
}
