/*
 * Shows a color picker for a custom collection: a horizontally scrolling row with one swatch per
 * CollectionColor entry, followed by a row of two buttons. CollectionColorPicker keeps the pending
 * choice in local state, starting from the color argument. Tapping a swatch only changes that
 * state, and ColorSwatch draws its border and check mark from the selected flag it is given. The
 * choice reaches the caller only through onColorChange: the save button passes the current state,
 * and the icon button passes null. Both composables throw unless LocalExtraColors holds an
 * AppExtraColors.
 */
package io.zalritec.stashapp.ui.custom_collection.creation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import io.zalritec.stashapp.R
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.components.DefaultAppButton
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import io.zalritec.stashapp.ui.custom_collection.creation.model.CollectionColor

/**
 * The outer box always draws a 2dp border and only changes its color, which stays transparent when
 * unselected, so a swatch keeps the same footprint in both states. The inner 56x80dp box plus 4dp
 * of padding on each side makes the swatch 64x88dp.
 */
@Composable
fun ColorSwatch(
    color: Color,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .border(
                width = 2.dp,
                color = if (selected) {
                    // The theme colors are read only in the selected branch, so an unselected
                    // swatch never reaches this error.
                    val extraColors = LocalExtraColors.current as? AppExtraColors
                        ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")
                    extraColors.primaryElement
                } else {
                    Color.Transparent
                },
                shape = RoundedCornerShape(10.dp)
            )
    ) {
        // Modifier order matters here. Padding comes first, so the fill, the faint outline and the
        // click area all sit inside the 4dp gap. Clip comes before clickable, so the ripple stays
        // inside the small shape.
        Box(
            modifier = Modifier
                .padding(4.dp)
                .size(
                    width = 56.dp,
                    height = 80.dp
                )
                .background(
                    color = color,
                    shape = MaterialTheme.shapes.small
                )
                .border(
                    width = 1.dp,
                    color = Color.Black.copy(alpha = 0.1f),
                    shape = MaterialTheme.shapes.small,
                )
                .clip(MaterialTheme.shapes.small)
                .clickable(onClick = onClick)
        ) {
            if (selected) {
                Icon(
                    modifier = Modifier
                        .align(Alignment.Center),
                    painter = painterResource(id = R.drawable.ic_baseline_check_24),
                    contentDescription = null,
                )
            }
        }
    }
}

@Composable
fun CollectionColorPicker(
    color: CollectionColor,
    onColorChange: (CollectionColor?) -> Unit,
    modifier: Modifier = Modifier
) {
    // Keying remember on color resets the pending choice whenever the caller passes a different
    // color. Otherwise, taps survive recomposition without being reported.
    val colorState = remember(color) { mutableStateOf(color) }
    Column(
        modifier = modifier
    ) {
        val extraColors = LocalExtraColors.current as? AppExtraColors
            ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")
        Text(
            text = stringResource(R.string.colorPickerTitle),
            modifier = Modifier
                .fillMaxWidth(),
            color = extraColors.primaryElement,
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp)
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Spacers at both ends inset the list by 12dp. Because spacedBy also adds 8dp after
            // this spacer, the first swatch starts 20dp from the edge.
            Spacer(modifier = Modifier.width(12.dp))
            // Swatches appear in enum declaration order, and selection is decided by equality with
            // the pending entry.
            CollectionColor.entries.forEach {
                // The click lambda is remembered per state and entry, so each swatch gets the same
                // lambda instance across recompositions.
                ColorSwatch(
                    color = it.getColor(),
                    selected = it == colorState.value,
                    onClick = remember(colorState, it) {
                        { colorState.value = it }
                    },
                )
            }
            Spacer(modifier = Modifier.width(12.dp))
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 20.dp, end = 16.dp)
        ) {
            // This button bypasses the pending state and always reports null.
            IconButton(
                onClick = remember(onColorChange) {
                    { onColorChange(null) }
                },
                modifier = Modifier
                    .size(52.dp)
                    .background(MaterialTheme.colors.surface, MaterialTheme.shapes.small),
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_baseline_check_24),
                    contentDescription = null,
                )
            }
            Spacer(modifier = Modifier.width(24.dp))
            // Save reports either the last tapped entry or, if nothing was tapped, the color the
            // picker was given.
            DefaultAppButton(
                text = stringResource(id = R.string.saveAction),
                onClick = remember(onColorChange, colorState) {
                    { onColorChange(colorState.value) }
                },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
