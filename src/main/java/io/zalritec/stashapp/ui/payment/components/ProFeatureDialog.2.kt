package io.zalritec.stashapp.ui.payment.components

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.ui.compose.base.extra
import io.zalritec.stashapp.ui.compose.components.ActionButton
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import io.zalritec.stashapp.ui.payment.model.ProFeature

@Composable
private fun BecomeProText(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            modifier = Modifier.padding(end = 8.dp),
            text = stringResource(R.string.payment_become),
            style = MaterialTheme.typography.h6,
            color = MaterialTheme.colors.extra<AppExtraColors>().textPrimary,
        )
        // The fixed 40 dp height, with the text centred inside, sets the size of the badge behind
        // the pro label.
        Box(
            modifier = Modifier
                .height(40.dp)
                .background(MaterialTheme.colors.primary, MaterialTheme.shapes.small)
                .padding(horizontal = 12.dp),
        ) {
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = stringResource(R.string.payment_pro),
                style = MaterialTheme.typography.h6,
                color = MaterialTheme.colors.onPrimary,
            )
        }
    }
}

@Composable
private fun ProFunctionalScreen(
    feature: ProFeature,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = MaterialTheme.colors.extra<AppExtraColors>()
    // Also used as the horizontal content inset below, so changing the corner radius shifts the
    // content margins too.
    val cornerRadius = 16.dp
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                colors.background,
                RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius),
            )
    ) {
        // The sheet's rounded background does not clip its children, so the image needs its own
        // top-end corner clip to match.
        Image(
            painter = painterResource(R.drawable.ic_pro_background),
            contentDescription = stringResource(R.string.payment_become_pro),
            modifier = Modifier
                .align(Alignment.TopEnd)
                .clip(RoundedCornerShape(topEnd = cornerRadius))
        )
        // A 32×4 dp pill-shaped bar, 10 dp from the top, drawn at 20% of the primary text colour.
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 10.dp)
                .width(32.dp)
                .height(4.dp)
                .background(
                    colors.textPrimary.copy(alpha = 0.2f),
                    CircleShape
                )
        )
        // Box stacks children in declaration order, so this Column draws over the background image
        // and the small bar. It has no background of its own, so both stay visible behind it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // The 64 dp top padding keeps the title below the bar at the top of the sheet.
            BecomeProText(
                modifier = Modifier
                    .padding(top = 64.dp)
            )
            ProFeatureInfo(
                feature = feature,
                modifier = Modifier
                    .padding(
                        horizontal = cornerRadius,
                        vertical = 24.dp
                    )
                    .fillMaxWidth()
            )
            Image(
                painter = painterResource(feature.imageRes),
                contentDescription = stringResource(feature.titleRes),
                contentScale = ContentScale.Crop, // Масштабируем, сохраняя пропорции
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = cornerRadius
                    ),
            )
            // The 108 dp bottom padding lets the slogan scroll up clear of the overlaid button
            // area (8 dp above the button, 32 dp below it) instead of ending hidden under it.
            Text(
                text = stringResource(R.string.payment_pro_slogan),
                modifier = Modifier
                    .padding(
                        start = cornerRadius,
                        top = 24.dp,
                        end = cornerRadius,
                        bottom = 108.dp,
                    ),
                style = MaterialTheme.typography.body1,
                color = colors.textSecondary,
                textAlign = TextAlign.Center,
            )
        }

        // Declared last so it draws over the scrolling Column. The gradient runs transparent, then
        // background twice, so only the top third fades and the area behind the button stays
        // opaque.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color.Transparent,
                            colors.background,
                            colors.background
                        )
                    )
                ),
        ) {
            ActionButton(
                stringResource(R.string.action_learn_more),
                onClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = cornerRadius,
                        top = 8.dp,
                        end = cornerRadius,
                        bottom = 32.dp,
                    )
            )
        }
    }
}
