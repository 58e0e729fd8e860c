/*
 * Shows a bottom sheet listing a game's release dates, one row per entry in the given list, under
 * a drag handle and a centered title. ReleaseDatesSheet lays out the sheet and passes each
 * ReleaseDate to ReleaseDateItem, which draws a pill holding the platform name, an arrow, and a
 * column with the formatted date. Above the date, the column shows a small status tag, but only
 * when the status is present and its ordinal is 0, 1, 2 or 4. The tag's colour comes from that
 * ordinal.
 */
package io.zalritec.stashapp.ui.game.detail.components.sheets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.zalritec.stashapp.R
import io.zalritec.stashapp.domain.model.game.ReleaseDate
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.base.LocalExtraTypography
import io.zalritec.stashapp.ui.compose.components.DraggableLine
import io.zalritec.stashapp.ui.compose.extension.bottomInsetPadding
import io.zalritec.stashapp.ui.compose.theme.StashColors
import io.zalritec.stashapp.utils.extension.formatLocalDate
import java.util.Locale
import kotlinx.collections.immutable.ImmutableList

/**
 * Renders the entries in list order and does no sorting or filtering of its own.
 */
@Composable
fun ReleaseDatesSheet(
    list: ImmutableList<ReleaseDate>,
    modifier: Modifier = Modifier,
) {
    // Padding is applied in this order: the bottom system inset first, then 16dp on each side,
    // then an extra 32dp at the bottom below the last row.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .bottomInsetPadding()
            .padding(horizontal = 16.dp)
            .padding(bottom = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The drag handle and the title are centered, while every row below them stays
        // start-aligned.
        DraggableLine(
            modifier = Modifier
                .padding(top = 10.dp)
                .align(Alignment.CenterHorizontally),
        )
        Text(
            text = stringResource(R.string.release_timeline),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(vertical = 16.dp),
            color = LocalExtraColors.current.primaryElement,
            style = MaterialTheme.typography.subtitle1,
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // An 8dp spacer follows every row, including the last one. An empty list leaves only
            // the handle and the title.
            list.forEach {
                ReleaseDateItem(it)
                Spacer(Modifier.height(8.dp))
            }
        }
    }
}

/**
 * The Row has no width modifier, so it is only as wide as its content needs.
 */
@Composable
fun ReleaseDateItem(
    date: ReleaseDate,
    modifier: Modifier = Modifier,
) {
    val extraColors = LocalExtraColors.current
    val extraTypography = LocalExtraTypography.current
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // RoundedCornerShape(50) means 50 percent of the size, so with the fixed 22dp height each
        // end of the pill is a full semicircle.
        Box(
            modifier = Modifier
                .height(22.dp)
                .background(MaterialTheme.colors.primary, RoundedCornerShape(50))
                .padding(horizontal = 12.dp),
        ) {
            Text(
                text = date.platform.name,
                modifier = Modifier
                    .align(Alignment.Center),
                color = extraColors.secondaryElement,
                style = extraTypography.subtitle2Medium,
            )
        }
        // The empty content description marks the arrow as decorative.
        Icon(
            painter = painterResource(R.drawable.ic_arrow_right_alt_24),
            contentDescription = "",
            modifier = Modifier
                .padding(start = 16.dp, end = 8.dp)
                .size(16.dp),
            tint = LocalExtraColors.current.primaryElement,
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null status shows no tag. Ordinal 3 and any ordinal above 4 are skipped as well,
            // so only the date is shown.
            date.status?.let { status ->
                if (status.ordinal in listOf(0, 1, 2, 4)) {
                    // The remember is keyed on the ordinal, so the colour is picked again only
                    // when the ordinal changes. For example, ordinal 1 gives the accent orange,
                    // and ordinal 4 falls to the else branch and gives the dark error colour.
                    val textColor = remember(status.ordinal) {
                        if (status.ordinal in 0..2) {
                            StashColors.accentOrangeColor
                        } else {
                            StashColors.darkErrorColor
                        }
                    }
                    // The tag's background is the text colour at 5% alpha, so the tint always
                    // matches the label.
                    Box(
                        modifier = Modifier
                            .background(
                                color = textColor.copy(alpha = 0.05f),
                                shape = RoundedCornerShape(2.dp),
                            )
                            .padding(horizontal = 4.dp, vertical = 2.dp),
                    ) {
                        // Locale.ROOT keeps the uppercasing the same whatever the device's locale
                        // rules are.
                        Text(
                            text = stringResource(status.nameResId).uppercase(Locale.ROOT),
                            color = textColor,
                            fontSize = 8.sp,
                            style = extraTypography.caption2,
                        )
                    }
                }
            }
            // The entry's category is passed to formatLocalDate together with the date, along with
            // the current context.
            Text(
                text = formatLocalDate(date.date, LocalContext.current, date.category),
                color = extraColors.secondaryElement,
                style = extraTypography.chip
            )
        }
    }
}
