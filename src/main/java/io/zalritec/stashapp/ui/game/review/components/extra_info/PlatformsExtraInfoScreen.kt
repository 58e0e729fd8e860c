/*
 * Lets the user pick the platforms for a review. The selection is held locally, seeded from
 * prefillInfo, and each chip tap replaces it with a new ExtraInfo.Platforms; nothing reaches the
 * caller until save passes it to onChange. Chips list the game's platforms first and then the
 * other platforms, and a platform whose id appears in both lists is shown once. The file-wide
 * opt-in is for FlowRow, which is marked experimental.
 */
@file:OptIn(ExperimentalLayoutApi::class)

package io.zalritec.stashapp.ui.game.review.components.extra_info

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.zalritec.stashapp.R
import io.zalritec.stashapp.domain.model.game.Platform
import io.zalritec.stashapp.domain.model.review.ExtraInfo
import io.zalritec.stashapp.ui.compose.base.extraColors
import io.zalritec.stashapp.ui.compose.components.DefaultAppButton
import io.zalritec.stashapp.ui.compose.components.DraggableLine
import io.zalritec.stashapp.ui.compose.components.filter.FilterChipSmall
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentSet

/**
 * The review's platforms: the game's own platforms and, once loaded, all the others, each a chip
 * that toggles it. With no other platforms loaded, a last chip asks for them.
 */
@Composable
fun PlatformsExtraInfoContent(
    currentInfo: ExtraInfo.Platforms?,
    prefillInfo: ExtraInfo.Platforms,
    onChange: (ExtraInfo.Platforms) -> Unit,
    gamePlatforms: PersistentList<Platform>,
    otherPlatforms: PersistentList<Platform>,
    onOtherPlatformsClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on prefillInfo, so a new prefill replaces the local selection.
    var selection by remember(prefillInfo) { mutableStateOf(prefillInfo) }

    // Fills the width and pads for the navigation bar, so the save button at the bottom is not
    // drawn under it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .navigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        DraggableLine(
            modifier = Modifier
                .padding(top = 10.dp)
                .align(Alignment.CenterHorizontally)
        )
        Text(
            text = stringResource(R.string.choose_platforms),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp)
                .fillMaxWidth(),
            color = MaterialTheme.extraColors.primaryElement,
            style = MaterialTheme.typography.h5,
            textAlign = TextAlign.Center,
        )
        // Chips wrap onto new lines as the width fills, with 8dp between chips and between lines.
        FlowRow(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Matching is by id, so a platform stored in the review matches the game's copy.
            (gamePlatforms + otherPlatforms).distinctBy { it.id }.forEach { platform ->
                val checked = selection.platforms.any { it.id == platform.id }
                // checked is read when this chip is composed; a tap changes selection, which
                // recomposes the row, so the next tap on the same chip sees the new value.
                PlatformChip(
                    text = platform.name,
                    selected = checked,
                    onClick = {
                        selection = ExtraInfo.Platforms(
                            if (checked) {
                                // Removal goes by id, so a stored copy is dropped even if its
                                // other fields differ. filterNot yields a List, hence the
                                // conversion back to a persistent set. Example: selection {id 1,
                                // id 2}, tap the chip with id 1, result {id 2}.
                                selection.platforms.filterNot { it.id == platform.id }.toPersistentSet()
                            } else {
                                // add returns the set with this platform included, and that set
                                // becomes the new selection's value.
                                selection.platforms.add(platform)
                            }
                        )
                    },
                )
            }
            // Shown only while otherPlatforms is empty; once the caller passes a non-empty list,
            // the loaded chips take its place.
            if (otherPlatforms.isEmpty()) {
                // Never shown as selected, and its tap only calls onOtherPlatformsClick, leaving
                // selection as it is.
                PlatformChip(
                    text = stringResource(R.string.game_category_unknown),
                    selected = false,
                    onClick = onOtherPlatformsClick,
                )
            }
        }
        // An empty selection or an unchanged one is not saved.
        DefaultAppButton(
            text = stringResource(R.string.word_save),
            onClick = { onChange(selection) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp, start = 16.dp, end = 16.dp, bottom = 16.dp),
            enabled = selection.platforms.isNotEmpty() && selection != currentInfo,
        )
    }
}

/**
 * Forwards its arguments to FilterChipSmall in the same order.
 */
@Composable
fun PlatformChip(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) = FilterChipSmall(text, selected, onClick, modifier)
