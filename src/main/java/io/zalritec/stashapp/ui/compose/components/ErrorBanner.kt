/*
 * Shows a centred error panel made of an image, a message and an optional button. ErrorBanner
 * holds the only layout, and every other function here just fills in its parameters: a fixed
 * generic message, a message without an action, or a required action. AppErrorBanner looks at the
 * wrapped cause of an AppError and picks the network or the server variant, and both of those
 * offer a retry button. Colours come from LocalExtraColors, which must hold an AppExtraColors, or
 * composition fails.
 */
package io.zalritec.stashapp.ui.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.zalritec.stashapp.R
import io.zalritec.stashapp.core.data.model.AppError
import io.zalritec.stashapp.core.utils.extentions.isConnectionError
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.components.AppButtonDefaults.defaultButtonColors
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors

/**
 * Stacks the image, message and button in a full-width column, centred on both axes. The button is
 * drawn only when both onAction and actionTitle are non-null, so passing just one of them shows no
 * button at all.
 */
@Composable
fun ErrorBanner(
    message: String,
    @DrawableRes imageRes: Int,
    actionTitle: String?,
    onAction: (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 22.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Height may shrink to zero but never exceeds 240dp. Crop scaling fills those bounds and
        // cuts off whatever overflows, instead of letterboxing.
        Image(
            modifier = Modifier
                .heightIn(min = 0.dp, max = 240.dp)
                .padding(horizontal = 16.dp),
            painter = painterResource(imageRes),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )
        val textStyle = MaterialTheme.typography.h6
        // The safe cast turns a null value or any non-AppExtraColors value into null, so error()
        // throws IllegalStateException during composition rather than drawing with the wrong
        // colours.
        val textColors = LocalExtraColors.current as? AppExtraColors
            ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")
        Text(
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 21.dp),
            text = message,
            style = textStyle,
            textAlign = TextAlign.Center,
            color = textColors.primaryElement
        )
        // Checking both values lets Kotlin smart-cast them, so onAction can be passed as the
        // non-null onClick and actionTitle as a String.
        if (onAction != null && actionTitle != null) {
            val buttonModifier = Modifier.height(40.dp)
            val buttonShape = RoundedCornerShape(8.dp)
            // Reads the same composition local as the message colour, with the same failure rule,
            // so the button and the text share primaryElement.
            val buttonColors = LocalExtraColors.current as? AppExtraColors
                ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")
            // A null elevation drops the button's shadow, and the 40dp side padding keeps short
            // labels from giving a narrow button.
            Button(
                modifier = buttonModifier,
                elevation = null,
                shape = buttonShape,
                colors = defaultButtonColors(buttonColors.primaryElement),
                contentPadding = PaddingValues(horizontal = 40.dp),
                onClick = onAction,
            ) {
                Text(text = actionTitle)
            }
        }
    }
}

/**
 * The message is always the error_message string resource. No button appears unless the caller
 * supplies both actionTitle and actionRetry, and both default to null.
 */
@Composable
fun DefaultErrorBanner(
    @DrawableRes imageRes: Int,
    modifier: Modifier = Modifier,
    actionTitle: String? = null,
    actionRetry: (() -> Unit)? = null
) {
    ErrorBanner(
        modifier = modifier,
        message = stringResource(id = R.string.error_message),
        imageRes = imageRes,
        actionTitle = actionTitle,
        onAction = actionRetry,
    )
}

/**
 * Passes null for both action parameters, so this variant never shows a button.
 */
@Composable
fun ErrorBannerMessage(
    message: String,
    @DrawableRes imageRes: Int,
    modifier: Modifier = Modifier
) {
    ErrorBanner(
        modifier = modifier,
        message = message,
        imageRes = imageRes,
        actionTitle = null,
        onAction = null,
    )
}

/**
 * Both action parameters are non-null here, so the button is always shown.
 */
@Composable
fun ErrorBannerWithAction(
    message: String,
    @DrawableRes imageRes: Int,
    actionTitle: String,
    onAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ErrorBanner(
        modifier = modifier,
        message = message,
        actionTitle = actionTitle,
        onAction = onAction,
        imageRes = imageRes
    )
}

/**
 * Checks the AppError's inner cause, not the AppError itself. A connection error leads to the
 * network banner and anything else to the server banner. The modifier has no default here, so
 * every caller must pass one.
 */
@Composable
fun AppErrorBanner(cause: AppError, onRetry: () -> Unit, modifier: Modifier) {
    if (cause.cause.isConnectionError()) {
        NetworkErrorBanner(onRetry = onRetry, modifier = modifier)
    } else {
        ServerErrorBanner(onRetry = onRetry, modifier = modifier)
    }
}

/**
 * Fixed title, drawable and retry label, with onRetry wired straight to the button's click.
 */
@Composable
fun NetworkErrorBanner(onRetry: () -> Unit, modifier: Modifier = Modifier) {
    ErrorBannerWithAction(
        modifier = modifier,
        message = stringResource(R.string.no_internet_error_title),
        imageRes = R.drawable.grey_robot_play_game_ic,
        actionTitle = stringResource(R.string.retry),
        onAction = onRetry
    )
}

/**
 * Same shape as the network banner but with the server error title and a different drawable.
 */
@Composable
fun ServerErrorBanner(onRetry: () -> Unit, modifier: Modifier = Modifier) {
    ErrorBannerWithAction(
        modifier = modifier,
        message = stringResource(R.string.server_error_title),
        imageRes = R.drawable.grey_robot_with_cable_ic,
        actionTitle = stringResource(R.string.retry),
        onAction = onRetry
    )
}
