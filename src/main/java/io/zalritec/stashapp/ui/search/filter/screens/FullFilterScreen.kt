/*
 * Renders a scrollable filter sheet with a search field, a grid of sort chips, one tappable row
 * per filter showing its current value, and an apply button laid over the bottom edge. None of
 * these composables keeps state of its own. Every value arrives as a parameter and every user
 * action leaves through a callback, so the screen changes only when the caller passes in the new
 * query, sort selection and filter values. FullFilterScreen builds its sections from SectionTitle
 * and FilterRow. Both of these read the secondary text color from LocalExtraColors, which must
 * hold an AppExtraColors or composition fails.
 */
package io.zalritec.stashapp.ui.search.filter.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.unit.dp
import io.zalritec.stashapp.R
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.components.CustomTextField
import io.zalritec.stashapp.ui.compose.components.DefaultAppButton
import io.zalritec.stashapp.ui.compose.components.action_sheet.VerticalGrid
import io.zalritec.stashapp.ui.compose.components.filter.SortFieldItem
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import io.zalritec.stashapp.ui.compose.utils.getNavigationBarHeight
import io.zalritec.stashapp.ui.search.filter.model.CatalogFilterUiState.FullFilterUiState.SelectableSortField
import io.zalritec.stashapp.ui.search.filter.model.CatalogFilterUiState.FullFilterUiState.ValuableFilterField

/**
 * Turns a string resource id into a full-width caption. It calls error() when LocalExtraColors is
 * not an AppExtraColors, so it must run inside a theme that provides one.
 */
@Composable
fun SectionTitle(
    titleRes: Int,
    modifier: Modifier = Modifier
) {
    val title = stringResource(id = titleRes)
    Text(
        text = title,
        modifier = modifier.fillMaxWidth(),
        color = (LocalExtraColors.current as? AppExtraColors
            ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).secondaryElement,
        style = MaterialTheme.typography.caption
    )
}

/**
 * Lays out a fixed 56dp row with the title on the left and the value pushed to the far right.
 * Because clickable comes before padding in the modifier chain, taps register across the whole
 * row, including the 16dp inset.
 */
@Composable
fun FilterRow(title: String, value: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    Row(
        modifier = modifier
            .height(56.dp)
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.body1
        )
        Text(
            text = value,
            color = (LocalExtraColors.current as? AppExtraColors
                ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).secondaryElement,
            style = MaterialTheme.typography.body2
        )
    }
}

@Composable
fun FullFilterScreen(
    sortFields: List<SelectableSortField>,
    filterFields: List<ValuableFilterField>,
    onSortFieldSelect: (SelectableSortField) -> Unit,
    onFilterFieldClick: (ValuableFilterField) -> Unit,
    searchQuery: TextFieldValue,
    onSearchQueryChange: (TextFieldValue) -> Unit,
    onApplyClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A Box lets the apply button overlap the scrolling column instead of taking space below it.
    Box(
        modifier = modifier.fillMaxSize()
    ) {
        // The whole sheet scrolls as a single column, so the sort grid and every filter row are
        // composed at once rather than lazily.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            // Capitalization is set to None so the keyboard does not uppercase the start of the
            // search query.
            CustomTextField(
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp)
                    .fillMaxWidth()
                    .height(56.dp),
                value = searchQuery,
                onValueChange = onSearchQueryChange,
                label = stringResource(id = R.string.search),
                keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.None)
            )
            SectionTitle(
                titleRes = R.string.sort_by,
                modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp)
            )
            // The grid is sized from sortFields and draws one sort chip per index of the same list.
            VerticalGrid(
                count = sortFields.size,
                modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
                verticalSpacing = 12.dp,
                horizontalSpacing = 12.dp,
            ) { index ->
                val field = sortFields[index]
                // A tap hands the whole SelectableSortField back. The chip's selected state and
                // direction come only from the incoming list, so the caller must rebuild that list
                // for the change to show.
                SortFieldItem(
                    sortField = field.sortField,
                    direction = field.direction,
                    selected = field.isSelected,
                    onClick = { onSortFieldSelect(field) },
                    modifier = Modifier.height(48.dp).fillMaxWidth()
                )
            }
            SectionTitle(
                titleRes = R.string.filters,
                modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp)
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
            ) {
                // Adds one row and one divider per filter, in list order. An empty list leaves the
                // Filters title with nothing under it.
                filterFields.forEach {
                    val filterFieldName = stringResource(id = it.filterField.titleStringId)
                    // This is a local copy, so decrementing it does not change the field on the
                    // filter model.
                    var optionsCount = it.optionsCount
                    val valueText = it.valueText.asString()
                    // With more than one option chosen, the row shows the first text plus a count
                    // of the others. For example, optionsCount 3 with "action" gives "action, +2".
                    // A count of 1 or 0 shows the text alone.
                    val valueTextString = if (optionsCount > 1) {
                        optionsCount -= 1
                        "$valueText, +$optionsCount"
                    } else {
                        valueText
                    }
                    // Uppercases only the first character using the current locale, so "action,
                    // +2" becomes "Action, +2".
                    val capitalizedValueText = valueTextString.capitalize(Locale.current)
                    FilterRow(
                        title = filterFieldName,
                        value = capitalizedValueText,
                        onClick = { onFilterFieldClick(it) },
                    )
                    Divider(
                        modifier = Modifier.padding(horizontal = 16.dp)
                    )
                }
            }
            // Leaves room below the list for the overlaid apply button
            Box(
                modifier = Modifier
                    .height(
                        getNavigationBarHeight().dp + 84.dp
                    )
            )
        }
        // The gradient runs from transparent to the surface color, so rows scrolling under the
        // button fade out instead of being cut off at a hard edge.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color.Transparent,
                            MaterialTheme.colors.surface,
                            MaterialTheme.colors.surface
                        )
                    )
                )
        ) {
            // The bottom padding adds the navigation bar height so the button clears the system
            // bar. The spacer in the column reserves that same height plus 84dp, which lets the
            // last filter row scroll out from under the button.
            DefaultAppButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                        bottom = getNavigationBarHeight().dp + 16.dp
                    ),
                text = stringResource(id = R.string.apply),
                onClick = onApplyClick
            )
        }
    }
}
