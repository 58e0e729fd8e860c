/*
 * Lays out sheet content that invites the user to contribute game details on IGDB, then opens that
 * game's edit page. A single centered Column stacks a drag handle, a title, a tinted icon, two
 * description paragraphs and a button. The edit URL is built from the slug and held across
 * recompositions. The button passes that URL and the current Android context to ContextAction.
 */
package io.zalritec.stashapp.ui.game.detail.components.sheets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import io.zalritec.stashapp.R
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.components.DefaultAppButton
import io.zalritec.stashapp.ui.compose.components.DraggableLine
import io.zalritec.stashapp.ui.compose.extension.bottomInsetPadding

import unnamed.ContextAction

@Composable
fun ContributionSheet(
    slug: String,
    modifier: Modifier = Modifier
) {
    val url = remember(slug) { "https://www.igdb.com/games/${slug}/edit" }
    // The context is read here during composition because CompositionLocal values can't be read
    // inside the non-composable onClick lambda below.
    val context = LocalContext.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        DraggableLine(
            modifier = Modifier
                .padding(top = 10.dp)
                .align(Alignment.CenterHorizontally)
        )
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 24.dp),
            text = stringResource(id = R.string.game_info_sheet_title),
            style = MaterialTheme.typography.h4,
            color = LocalExtraColors.current.primaryElement,
            textAlign = TextAlign.Center
        )
        // Padding applied after size is taken out of the 100dp box, so the drawn icon gets 60dp
        // (100 − 2 × 20).
        Image(
            modifier = Modifier
                .size(100.dp)
                .padding(20.dp),
            painter = painterResource(id = R.drawable.ic_information),
            contentDescription = "",
            colorFilter = ColorFilter.tint(LocalExtraColors.current.primaryElement)
        )
        Text(
            modifier = Modifier
                .padding(horizontal = 24.dp),
            text = stringResource(id = R.string.game_info_sheet_description_1),
            style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Bold),
            color = LocalExtraColors.current.secondaryElement,
            textAlign = TextAlign.Center
        )
        // The 16dp top padding separates this paragraph from the bold one above, which has no
        // vertical padding of its own.
        Text(
            modifier = Modifier
                .padding(start = 24.dp, top = 16.dp, end = 24.dp),
            text = stringResource(id = R.string.game_info_sheet_description_2),
            style = MaterialTheme.typography.body1,
            color = LocalExtraColors.current.secondaryElement,
            textAlign = TextAlign.Center
        )
        // On each click a new ContextAction is built from the captured context and the remembered
        // url, then invoked at once.
        DefaultAppButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp)
                .bottomInsetPadding(),
            text = stringResource(id = R.string.game_info_sheet_continue_button),
            onClick = { ContextAction(context, url, 0).invoke() }
        )
    }
}
