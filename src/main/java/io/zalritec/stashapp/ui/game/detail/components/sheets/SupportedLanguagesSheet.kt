/*
 * Renders a bottom sheet that shows, as a grid, which localization types each language supports. A
 * header row puts one labeled cell per LocalizationType entry after an empty cell above the
 * language-name column. Each LocalizationRow then repeats the same layout of equal weights with
 * 8.dp spacing, so its marks line up under the headers. Both loops walk LocalizationType.entries
 * in declaration order, so header order and cell order match. Only the language list scrolls,
 * while the drag handle, title and header stay fixed above it.
 */
package io.zalritec.stashapp.ui.game.detail.components.sheets

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import io.zalritec.stashapp.R
import io.zalritec.stashapp.domain.model.game.Localization
import io.zalritec.stashapp.domain.model.game.LocalizationType
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.base.LocalExtraTypography
import io.zalritec.stashapp.ui.compose.base.strictCurrent
import io.zalritec.stashapp.ui.compose.components.DraggableLine
import io.zalritec.stashapp.ui.compose.extension.bottomInsetPadding

import kotlinx.collections.immutable.ImmutableList

@Composable
fun SupportedLanguagesSheet(
    list: ImmutableList<Localization>,
    modifier: Modifier = Modifier,
) {
    // animateContentSize animates changes in this column's measured size, such as a change in the
    // number of languages, instead of letting the sheet jump.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .bottomInsetPadding()
            .padding(horizontal = 16.dp)
            .padding(bottom = 32.dp)
            .animateContentSize(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        DraggableLine(
            modifier = Modifier
                .padding(top = 10.dp)
                .align(Alignment.CenterHorizontally),
        )
        Text(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(vertical = 16.dp),
            text = stringResource(R.string.supported_languages),
            style = MaterialTheme.typography.subtitle1,
            color = LocalExtraColors.strictCurrent.primaryElement
        )
        // This row must keep the same spacing and weight of 1 per cell as LocalizationRow, or the
        // columns drift apart. With N types there are N+1 equal cells, so three types give four
        // quarter-width cells after spacing.
        Row(
            modifier = Modifier.padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Empty cell above the language name column
            Box(modifier = Modifier.weight(1f, true))
            LocalizationType.entries.forEach {
                Text(
                    modifier = Modifier
                        .weight(1f, true)
                        .background(color = LocalExtraColors.strictCurrent.hintElement, MaterialTheme.shapes.medium)
                        .padding(vertical = 4.dp),
                    text = stringResource(id = it.labelRes),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body2,
                )
            }
        }
        // An empty list produces no dividers and no rows, so the sheet then shows only the handle,
        // title and header.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            list.forEach {
                // The divider goes before each row, not after it. This separates the first row
                // from the header and leaves no line under the last row.
                Divider(color = LocalExtraColors.strictCurrent.hintElement)
                LocalizationRow(localization = it)
            }
        }
    }
}

@Composable
fun LocalizationRow(
    localization: Localization,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.weight(1f, true),
            text = localization.language.name,
            style = LocalExtraTypography.strictCurrent.chip,
            color = LocalExtraColors.strictCurrent.secondaryElement
        )
        // A cell shows a checkmark only when the localization's types contain that entry.
        // Otherwise it holds empty text that still takes its weighted slot, which keeps the later
        // cells aligned with their headers.
        LocalizationType.entries.forEach {
            Text(
                modifier = Modifier.weight(1f, true),
                text = if (localization.types.contains(it)) "✓" else "",
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body2,
                color = LocalExtraColors.strictCurrent.primaryElement
            )
        }
    }
}
