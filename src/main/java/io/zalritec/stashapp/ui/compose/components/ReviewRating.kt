/*
 * Shows a rating as a star icon tinted with the primary color, followed by the rating as text, in
 * a row 24 dp tall. The text color comes from the extra color set read through LocalExtraColors.
 * This composable must therefore sit inside a theme that provides an AppExtraColors instance, or
 * it throws while composing.
 */
package io.zalritec.stashapp.ui.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.zalritec.stashapp.R
import io.zalritec.stashapp.domain.model.review.Rating
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors

@Composable
fun ReviewRating(
    rating: Rating,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .height(24.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The content description gives screen readers a label for the star, since the icon alone
        // carries the meaning.
        Icon(
            painter = painterResource(id = R.drawable.ic_star),
            contentDescription = stringResource(id = R.string.rating),
            modifier = Modifier.size(20.dp),
            tint = MaterialTheme.colors.primary,
        )
        // The safe cast yields null both when nothing is provided and when the provided value is
        // another type, and either case ends in the exception.
        val extraColors = LocalExtraColors.current as? AppExtraColors
            ?: throw IllegalStateException(
                "No instance of ${AppExtraColors::class.simpleName} provided. " +
                        "Check your ExtendedMaterialTheme declaration"
            )
        Text(
            text = rating.toString(),
            modifier = Modifier.padding(start = 4.dp),
            color = extraColors.secondaryElement,
            style = MaterialTheme.typography.body1,
        )
    }
}
