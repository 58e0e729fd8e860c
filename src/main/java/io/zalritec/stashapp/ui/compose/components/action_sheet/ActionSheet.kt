/*
 * Builds the body of an action sheet: a full-width column with a centered drag handle, followed by
 * the caller's rows, such as ActionSheetItem entries. Each item is a 52dp clickable row with an
 * optional 24dp icon and a label. Both are tinted with the secondaryElement color from
 * LocalExtraColors, which must hold an AppExtraColors instance, or the item throws during
 * composition.
 */
package io.zalritec.stashapp.ui.compose.components.action_sheet

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.components.DraggableLine
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors

@Composable
fun ActionSheet(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // The handle is emitted before content, so it always sits above the caller's rows, with
        // 10dp of space above and below it.
        DraggableLine(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 10.dp, bottom = 10.dp)
        )
        content()
    }
}

@Composable
fun ActionSheetItem(
    @DrawableRes iconRes: Int?,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // clickable comes before padding, so taps anywhere in the 52dp row count, including the 16dp
    // side insets.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(52.dp)
            .clickable { onClick() }
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null iconRes, the label starts right at the left inset; otherwise the icon reuses
        // the label text as its content description.
        if (iconRes != null) {
            val extraColors = LocalExtraColors.current as? AppExtraColors
                ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")
            Icon(
                painter = painterResource(iconRes),
                contentDescription = text,
                modifier = Modifier
                    .padding(end = 24.dp)
                    .size(24.dp),
                tint = extraColors.secondaryElement
            )
        }
        // The colors are read again for the label, so a missing AppExtraColors throws here even
        // for rows without an icon.
        val extraColors = LocalExtraColors.current as? AppExtraColors
            ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")
        Text(
            text = text,
            color = extraColors.secondaryElement,
            style = MaterialTheme.typography.body1
        )
    }
}
