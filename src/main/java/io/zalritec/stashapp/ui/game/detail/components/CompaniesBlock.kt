/*
 * Lays out a game's companies as two labelled groups, with developers first and publishers second.
 * Each group is a header with an optional icon above a wrapping row of clickable chips. The input
 * list is filtered once per group, so a company whose type is neither target is never shown.
 * Tapping a chip hands that Company to the caller's onClick.
 */
package io.zalritec.stashapp.ui.game.detail.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Chip
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.zalritec.stashapp.domain.model.game.Company
import io.zalritec.stashapp.domain.model.game.CompanyType
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentSetOf

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CompaniesBlock(
    list: ImmutableList<Company>,
    onClick: (Company) -> Unit,
    modifier: Modifier = Modifier
) {
    // Throws during composition if the theme's extra colours are not AppExtraColors.
    val extraColors = LocalExtraColors.current as? AppExtraColors
        ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // persistentSetOf keeps insertion order, and that order fixes the group order. For
        // example, developers A and C plus publisher B render as A and C under the developer
        // header, then B under the publisher header.
        val targets = persistentSetOf(
            CompanyType.DEVELOPER,
            CompanyType.PUBLISHER
        )
        targets.forEach { target ->
            val filteredList = list.filter { it.companyType == target }
            // A group with no matching company gets no header, so a list of only publishers shows
            // a single group.
            if (filteredList.isNotEmpty()) {
                Column {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // When the type has no icon resource, the header is the label alone.
                        target.iconRes?.let { res ->
                            Icon(
                                painter = painterResource(res),
                                contentDescription = "",
                                modifier = Modifier
                                    .padding(end = 4.dp)
                                    .size(16.dp),
                                tint = extraColors.primaryElement
                            )
                        }
                        Text(
                            text = stringResource(target.labelRes),
                            color = extraColors.primaryElement,
                            style = MaterialTheme.typography.button
                        )
                    }
                    // Chips wrap onto new lines when the row is full, with 8dp between chips and
                    // 4dp between lines, and they keep the list order within the group.
                    FlowRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 6.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        // Each chip captures its own item, so the callback receives the exact
                        // Company that was tapped.
                        filteredList.forEach { item ->
                            Chip(
                                onClick = { onClick(item) },
                            ) {
                                Text(
                                    text = item.name,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
