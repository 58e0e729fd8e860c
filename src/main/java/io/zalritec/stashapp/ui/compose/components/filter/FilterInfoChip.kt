/*
 * Renders a 40 dp round, elevated filter chip. Its icon's content description summarises the
 * active filter values, and a badge shows how many filters are active. The summary is built once
 * per FilterData. It joins resolved string resources and raw values with ", ", then cuts the last
 * separator. The four tag lists go through appendInfoTags. The theme's extra colors must be
 * AppExtraColors, or composition throws. Clicks reach the caller's onClick through content.
 */
package io.zalritec.stashapp.ui.compose.components.filter

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import io.zalritec.stashapp.R
import io.zalritec.stashapp.domain.model.filter.FilterData
import io.zalritec.stashapp.domain.model.game.InfoTag
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import kotlinx.collections.immutable.PersistentList

@Composable
fun showFilterInfoChip(
    data: FilterData,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current

    // Keyed only on data, so the text is rebuilt when the filter data changes by equality and
    // reused across other recompositions.
    val text = remember(data) {
        buildString {
            // A blank name such as "  " adds nothing, and neither does its separator.
            if (data.name != null && data.name.isNotBlank()) {
                append(data.name)
                append(", ")
            }
            val own = data.owned
            // Ownership is three-state: null means no ownership filter, true picks the owned label
            // and false picks the not-owned label.
            if (own != null) {
                val owned = context.getString(
                    if (own == true) {
                        R.string.owned
                    } else {
                        R.string.not_owned
                    }
                )
                append("$owned, ")
            }
            // Only true adds the released label; false and null both leave it out.
            if (data.released == true) {
                append("${context.getString(R.string.released)}, ")
            }
            data.statusMarker?.let {
                val status = context.getString(it.titleRes)
                append("$status, ")
            }
            // Pieces always come in this fixed order: name, ownership, release, status,
            // categories, tags, platforms, periods, languages.
            data.categories.forEach {
                val category = context.getString(it.labelRes)
                append("$category, ")
            }
            appendInfoTags(context, data.genres)
            appendInfoTags(context, data.themes)
            appendInfoTags(context, data.modes)
            appendInfoTags(context, data.perspectives)
            data.platforms.forEach {
                val pl = it.abbreviation
                append("$pl, ")
            }
            data.releasePeriods.forEach {
                append("${it}, ")
            }
            data.languages.forEach {
                append("${it.name}, ")
            }
        }.let {
            // Drop the trailing separator
            if (it.endsWith(", ")) {
                // For "Owned, Released, " this keeps the first length - 2 characters, giving
                // "Owned, Released". An empty builder fails the check and stays "".
                it.subSequence(0, it.length - 2)
            } else {
                it.subSequence(0, it.length)
            }.toString()
        }
    }
    // A count of 0 hides the badge drawn in content.
    val countFilters = remember(data) {
        data.countActiveFilters()
    }
    // A missing or different extra-colors instance throws IllegalStateException here instead of
    // drawing with wrong colors.
    val extraColors = LocalExtraColors.current as? AppExtraColors
        ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")
    Surface(
        modifier = modifier.size(40.dp),
        shape = CircleShape,
        color = extraColors.elevated,
        contentColor = MaterialTheme.colors.onSurface,
        elevation = 4.dp,
    ) {
        content(onClick, countFilters, text)
    }
}

/**
 * Each tag label is a string resource; every label is followed by the same ", " separator the caller
 * strips.
 */
private fun StringBuilder.appendInfoTags(
    context: Context,
    tags: PersistentList<InfoTag>
) {
    tags.forEach {
        val theme = context.getString(it.labelRes)
        append("$theme, ")
    }
}

/**
 * The filter icon, described by the filters label, with the number of active filters on top when
 * there are any.
 */
@Composable
private fun content(onClick: () -> Unit, countFilters: Int, text: String) {
    // The clickable covers the whole box, so the entire circle is the tap target.
    Box(modifier = Modifier.fillMaxSize().clickable(onClick = onClick), contentAlignment = Alignment.Center) {
        Icon(painter = painterResource(R.drawable.ic_filter), contentDescription = text)
        if (countFilters > 0) {
            Text(
                text = countFilters.toString(),
                style = MaterialTheme.typography.caption,
                color = MaterialTheme.colors.primary,
                modifier = Modifier.align(Alignment.TopEnd)
            )
        }
    }
}
