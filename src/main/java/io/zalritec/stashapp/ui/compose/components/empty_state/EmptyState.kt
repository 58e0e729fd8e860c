/*
 * Draws an empty-list placeholder: a centered icon with the heading "This list is empty", then a
 * random quote with its author. Every icon and hint uses the theme's AppExtraColors.
 */
package io.zalritec.stashapp.ui.compose.components.empty_state

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import io.zalritec.stashapp.R
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import io.zalritec.stashapp.utils.QuotesUtil

@Composable
fun EmptyState(
    modifier: Modifier = Modifier,
) {
    // Throws when the theme provides no AppExtraColors instead of drawing with default colors.
    val colors = LocalExtraColors.current as? AppExtraColors
        ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")
    val context = LocalContext.current
    val isPreview = LocalInspectionMode.current
    // remember has no keys, so the quote is picked once when the block enters composition. It
    // stays the same across recompositions and changes only when the block leaves and re-enters.
    val quote = remember {
        // In inspection mode the quotes are loaded here before picking one
        if (isPreview) QuotesUtil.initQuotes(context)

        QuotesUtil.getRandomQuote()
    }
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.Start
    ) {
        // Centered on its own, overriding the parent column's Start alignment.
        Row(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_empty_block),
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = colors.hintElement,
            )
            Text(
                text = "This list is empty",
                style = MaterialTheme.typography.h5,
                modifier = Modifier.padding(start = 12.dp),
                color = colors.hintElement
            )
        }
        // The quote block stays start-aligned: a quote icon, the author, then the quote text.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp, horizontal = 20.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_quote),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = colors.hintElement
            )
            // The author uses the default text color, while the quote below is in
            // secondaryElement.
            Text(
                text = quote.author,
                style = MaterialTheme.typography.subtitle1,
                modifier = Modifier.padding(top = 8.dp)
            )
            Text(
                text = quote.quote,
                style = MaterialTheme.typography.caption,
                modifier = Modifier.padding(top = 4.dp),
                color = colors.secondaryElement
            )
        }
    }
}
