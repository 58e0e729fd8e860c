/*
 * Renders a scrollable list of filter options in which tapping a row hands that option to
 * onSelect, and a tick marks each selected one. When showApplyButton is true, a reset button
 * floats over the bottom of the list and calls onClear. The caller owns the selection state and
 * rebuilds the options list with new isSelected values.
 */
package io.zalritec.stashapp.ui.search.filter.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.zalritec.stashapp.R
import io.zalritec.stashapp.ui.compose.components.DefaultAppButton
import io.zalritec.stashapp.ui.compose.utils.getNavigationBarHeight
import io.zalritec.stashapp.ui.search.filter.model.FilterFieldOption

@Composable
internal fun FilterFieldOptionsScreen(
    modifier: Modifier = Modifier,
    options: List<FilterFieldOption<*>>,
    onSelect: (FilterFieldOption<*>) -> Unit,
    onClear: () -> Unit,
    showApplyButton: Boolean,
) {
    Box(Modifier.fillMaxSize()) {
        // The bottom padding is the navigation bar height plus 84 dp. It lets the last rows scroll
        // clear of the reset overlay. The padding is applied even when showApplyButton is false.
        LazyColumn(
            Modifier.fillMaxSize(),
            contentPadding = PaddingValues(bottom = getNavigationBarHeight().dp + 84.dp),
        ) {
            // Keys come from fieldOption.hashCode(), so the options need distinct hash codes,
            // because LazyColumn rejects duplicate keys. Stable keys keep each row's state tied to
            // its option when the list changes.
            items(options, key = { it.fieldOption.hashCode() }) { option ->
                filterFieldOptionRow(
                    option = option,
                    onClick = { onSelect(option) },
                )
            }
        }

        // The overlay is declared after the LazyColumn in the same Box, so it draws on top of the
        // list rows.
        if (showApplyButton) {
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(
                                Color.Transparent,
                                MaterialTheme.colors.background,
                                MaterialTheme.colors.background,
                            )
                        )
                    )
            ) {
                // The bottom padding adds the navigation bar height, lifting the button above the
                // system bar.
                DefaultAppButton(
                    text = stringResource(id = R.string.reset),
                    onClick = onClear,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 16.dp,
                            top = 16.dp,
                            end = 16.dp,
                            bottom = getNavigationBarHeight().dp + 16.dp,
                        ),
                )
            }
        }
    }
}

@Composable
private fun filterFieldOptionRow(
    modifier: Modifier = Modifier,
    option: FilterFieldOption<*>,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .height(48.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = option.titleText.asString(),
            style = MaterialTheme.typography.body1
        )
        // The check icon is only drawn for options flagged isSelected.
        if (option.isSelected) {
            Icon(painter = painterResource(R.drawable.check_24), contentDescription = "")
        }
    }
}
