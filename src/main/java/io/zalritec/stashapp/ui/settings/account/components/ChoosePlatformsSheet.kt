/*
 * A bottom sheet for picking platforms: a drag handle, a title, a wrapping row with one chip per
 * name in allPlatformsNames, and a save button. The selection lives in a local snapshot list
 * seeded from currentPlatformsNames, and tapping a chip adds or removes its name there. The caller
 * learns of the choice only when save is pressed, which hands the list to updateSelectedPlatforms.
 */
package io.zalritec.stashapp.ui.settings.account.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import io.zalritec.stashapp.R
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.components.DefaultAppButton
import io.zalritec.stashapp.ui.compose.components.DraggableLine
import io.zalritec.stashapp.ui.compose.components.LazyFlowRow
import io.zalritec.stashapp.ui.compose.components.filter.BasicFilterFieldChipWithText
import io.zalritec.stashapp.ui.compose.extension.bottomInsetPadding
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList

@Composable
fun ChoosePlatformsSheet(
    currentPlatformsNames: ImmutableList<String>,
    allPlatformsNames: PersistentList<String>,
    updateSelectedPlatforms: (List<String>) -> Unit,
    modifier: Modifier = Modifier
) {
    // Keyed on currentPlatformsNames, so a different list instance drops any toggles and refills the
    // selection. A snapshot list, so each add or remove recomposes the chips.
    val checkedPlatforms = remember(currentPlatformsNames) {
        // Every current name is copied in, even one missing from allPlatformsNames. No chip shows
        // such a name, so it cannot be unticked and it is still passed on save.
        mutableStateListOf<String>().apply {
            addAll(currentPlatformsNames)
        }
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .bottomInsetPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DraggableLine(
            modifier = Modifier
                .padding(top = 10.dp)
                .align(Alignment.CenterHorizontally)
        )
        Text(
            text = stringResource(id = R.string.choose_platforms),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            color = (LocalExtraColors.current as? AppExtraColors
                ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).primaryElement,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1
        )
        // Each chip's checked flag is a membership test on the snapshot list, read during
        // composition, so an add or remove redraws the affected chips.
        LazyFlowRow(
            items = allPlatformsNames,
            rowsCountSource = { platform -> platform },
            textStyle = MaterialTheme.typography.button,
            maxLines = null,
            content = { platform ->
                PlatformChip(
                    name = platform,
                    checked = platform in checkedPlatforms,
                    onCheckedChange = { checked ->
                        if (checked) {
                            // Only an unchecked chip reports true, so a tap never adds a name that
                            // is already selected.
                            checkedPlatforms.add(platform)
                        } else {
                            // Removes only the first matching entry from the list.
                            checkedPlatforms.remove(platform)
                        }
                    }
                )
            },
            contentPadding = PaddingValues(horizontal = 16.dp),
        )
        // Passes the state list itself rather than a copy. This button does not close the sheet.
        DefaultAppButton(
            text = stringResource(id = R.string.save),
            onClick = { updateSelectedPlatforms(checkedPlatforms) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        )
    }
}

/**
 * One platform as a chip; a tap reports the opposite of checked.
 */
@Composable
private fun PlatformChip(
    name: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    BasicFilterFieldChipWithText(
        text = name,
        selected = checked,
        onClick = { onCheckedChange(!checked) },
        modifier = modifier.padding(4.dp),
        shape = MaterialTheme.shapes.small
    )
}
