/*
 * Provides the app's button composables, built on Material's Button, TextButton, OutlinedButton,
 * IconButton and FloatingActionButton with fixed sizes and theme colors. DefaultAppButton and
 * PrimaryButton pass every argument unchanged to AppButton, which adds a 52dp height, 10dp rounded
 * corners and a loading mode that swaps the label for a progress indicator. ExtraColorButton
 * likewise forwards to SmallTextStyledButton. Default colors and text styles come from
 * LocalExtraColors and LocalExtraTypography in the current composition.
 */
@file:JvmName("ButtonKt")

package io.zalritec.stashapp.ui.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.base.LocalExtraTypography

@Composable
fun CircleIconButton(
    onClick: () -> Unit,
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.primary,
    enabled: Boolean = true,
) {
    // Size modifiers keep the first constraint in the chain, so a size already set in the caller's
    // modifier takes precedence over this 56dp, and 56dp applies only when the caller sets none.
    IconButton(
        onClick = onClick,
        modifier = modifier
            .size(56.dp),
        enabled = enabled
    ) {
        // The drawable is tinted with color, which defaults to the theme's primary color.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            tint = color
        )
    }
}

@Composable
fun AppButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    colors: ButtonColors,
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp)
) {
    Button(
        // Clicks are ignored while the button shows its progress indicator
        onClick = {
            if (loading.not()) onClick()
        },
        modifier = modifier.height(52.dp),
        enabled = enabled,
        shape = RoundedCornerShape(10.dp),
        colors = colors,
        contentPadding = contentPadding
    ) {
        // While loading, the label is replaced by a default-sized CircularProgressIndicator, and
        // enabled still decides the colors and whether the Button accepts clicks at all.
        if (loading) {
            CircularProgressIndicator()
        } else {
            // The label color is read from colors.contentColor(enabled) so the text follows the
            // enabled or disabled content color of the ButtonColors passed in.
            Text(
                text = text,
                color = colors.contentColor(enabled).value
            )
        }
    }
}

@Composable
fun ScrollToTopFab(
    onClick: () -> Unit,
    state: LazyListState,
    modifier: Modifier = Modifier,
) {
    // Shows an up-arrow with the theme's large shape. Any scrolling happens in onClick.
    FloatingActionButton(
        onClick = onClick,
        modifier = modifier,
        shape = MaterialTheme.shapes.large
    ) {
        Icon(
            imageVector = Icons.Default.KeyboardArrowUp,
            contentDescription = null
        )
    }
}

@Composable
fun DefaultAppButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    colors: ButtonColors = AppButtonDefaults.defaultButtonColors(),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding
) {
    // Differs from PrimaryButton only in its defaults: defaultButtonColors and Material's
    // ButtonDefaults.ContentPadding instead of 16dp horizontal padding.
    AppButton(
        text = text,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        loading = loading,
        colors = colors,
        contentPadding = contentPadding
    )
}

@Composable
fun ExtraColorButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    color: Color = LocalExtraColors.current.secondaryElement,
) {
    // height(52.dp) comes before SmallTextStyledButton's own height(34.dp) in the chain, so the
    // 52dp wins. The result is a tall transparent text button styled with buttonPrimary.
    SmallTextStyledButton(
        text = text,
        onClick = onClick,
        modifier = modifier.height(52.dp),
        enabled = enabled,
        loading = loading,
        color = color,
        style = LocalExtraTypography.current.buttonPrimary
    )
}

@Composable
fun SmallOutlinedButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = LocalExtraColors.current.whiteMediumEmph,
    borderColor: Color = LocalExtraColors.current.whiteLowEmph,
) {
    // Has no enabled or loading parameter, so it is always enabled. The background stays
    // transparent, and the only visible edge is the 1dp border in borderColor.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.height(34.dp),
        border = BorderStroke(
            1.dp,
            borderColor
        ),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = Color.Transparent,
            contentColor = color
        )
    ) {
        Text(text)
    }
}

@Composable
fun SmallTextStyledButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    color: Color = LocalContentColor.current,
    style: TextStyle = LocalExtraTypography.current.subtitle2Medium
) {
    // Disabled text always uses hintElement, whatever color is passed.
    TextButton(
        onClick = onClick,
        modifier = modifier.height(34.dp),
        enabled = enabled,
        colors = ButtonDefaults.textButtonColors(
            backgroundColor = Color.Transparent,
            contentColor = color,
            disabledContentColor = LocalExtraColors.current.hintElement
        )
    ) {
        // The 20dp spinner fits inside the 34dp height and is drawn in the same color as the
        // label.
        if (loading) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = color
            )
        } else {
            Text(
                text = text,
                style = style
            )
        }
    }
}

@Composable
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    colors: ButtonColors = AppButtonDefaults.disabledButtonColors(),
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp)
) {
    // Shares AppButton's 52dp height, 10dp corners and loading behaviour. Only the default colors
    // and padding differ from DefaultAppButton.
    AppButton(
        text = text,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        loading = loading,
        colors = colors,
        contentPadding = contentPadding
    )
}

@Composable
fun SecondaryTextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    colors: ButtonColors = AppButtonDefaults.disabledButtonColors(),
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp)
) {
    // A plain Material Button, always enabled, with no fixed height or loading mode. It uses the
    // theme's medium shape rather than AppButton's 10dp corners.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = true,
        shape = MaterialTheme.shapes.medium,
        colors = colors,
        contentPadding = contentPadding,
    ) { Text(text) }
}
