/*
 * Draws a clickable filter chip whose background, content colour and elevation animate between
 * selected and unselected states, plus a variant that shows only text. All three values come from
 * one transition keyed on selected, so they move together. The text variant wraps a Text and keeps
 * the default padding.
 */
package io.zalritec.stashapp.ui.compose.components.filter

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors

@Composable
fun BasicFilterFieldChip(
    content: @Composable () -> Unit,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    contentPadding: PaddingValues = PaddingValues(horizontal = 12.dp),
    shape: Shape
) {
    // A single transition drives all three animated values so they stay in step; turning selected
    // from false to true moves the background from surface to primary, the content colour to
    // onPrimary and the elevation from 0dp to 4dp.
    val mutantSelectedElement = updateTransition(selected, label = "selected chip")

    val backgroundColor by mutantSelectedElement.animateColor(
        transitionSpec = { spring() }
    ) { smoking ->
        if (smoking) MaterialTheme.colors.primary else MaterialTheme.colors.surface
    }

    val contentColor by mutantSelectedElement.animateColor(
        transitionSpec = { spring() }
    ) { smoking ->
        if (smoking) MaterialTheme.colors.onPrimary
        else (LocalExtraColors.current as? AppExtraColors
            ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration"))
            .secondaryElement
    }

    val elevation by mutantSelectedElement.animateDp { smoking ->
        if (smoking) 4.dp else 0.dp
    }

    Surface(
        modifier = modifier,
        shape = shape,
        color = backgroundColor,
        contentColor = contentColor,
        elevation = elevation,
        content = {
            Box(modifier = Modifier.clickable(onClick = onClick).padding(contentPadding)) {
                content()
            }
        }
    )
}

/**
 * Leaves contentPadding unset, so the text gets 12dp of horizontal padding.
 */
@Composable
fun BasicFilterFieldChipWithText(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    shape: Shape
) = BasicFilterFieldChip(
    content = { Text(text = text) },
    selected = selected,
    onClick = onClick,
    modifier = modifier,
    shape = shape
)
