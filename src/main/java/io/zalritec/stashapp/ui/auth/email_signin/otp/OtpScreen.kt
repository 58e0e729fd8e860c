/*
 * Shows the screen where the user types a one-time code sent to their email, and sends what they
 * do to a view model. OtpScreen builds the view model from the email and resend timeout and reads
 * its state. It also turns the view model's one-off effects into an error message or a call to
 * onSignIn. OtpScreenContent is driven only by that state and reports every user action as an
 * OtpUiEvent through onEvent. The typed code lives only in state.otp: the hidden input field
 * reports changes upward, and the five cells redraw from the value that comes back.
 */
package io.zalritec.stashapp.ui.auth.email_signin.otp

import androidx.compose.animation.AnimatedVisibility
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import io.zalritec.stashapp.R
import io.zalritec.stashapp.ui.auth.email_signin.email.compotents.ErrorMessageBlock
import io.zalritec.stashapp.ui.compose.components.DefaultAppButton
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.compose.ui.unit.dp
import io.zalritec.stashapp.domain.model.user.Account
import io.zalritec.stashapp.ui.auth.email_signin.otp.model.OtpUiEffect
import io.zalritec.stashapp.ui.auth.email_signin.otp.model.OtpUiEvent
import io.zalritec.stashapp.ui.auth.email_signin.otp.model.OtpUiState
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.base.LocalExtraTypography
import io.zalritec.stashapp.ui.compose.components.AppButtonDefaults
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraTypography
import io.zalritec.stashapp.ui.compose.utils.currentOnBackPressedDispatcher
import io.zalritec.stashapp.utils.extension.showError
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Keeps the selection collapsed at the end of the text on every recomposition, so the caret always
 * sits after the last character and any attempt to move it is undone. Only the new text is passed
 * on; this field does not limit length or filter characters.
 */
@Composable
fun OtpInputField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The decoration box never calls the inner text field, so nothing is drawn, but the field
    // still takes focus and keyboard input.
    BasicTextField(value = TextFieldValue(
        text = value,
        selection = TextRange(value.count())
    ),
        onValueChange = { onValueChange(it.text) },
        modifier = modifier,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        decorationBox = { _ -> }
    )
}

@Composable
fun OtpScreen(
    email: String,
    resendTimeout: Int,
    onSignIn: (Account) -> Unit,
    modifier: Modifier = Modifier,
) {

    // The creation callback passes resendTimeout and email to the assisted factory. It runs only
    // when a new view model is created, so an existing instance for this entry keeps the values it
    // was built with.
    val viewModel: OtpViewModel = hiltViewModel<OtpViewModel, OtpViewModel.AssistedFactory>(
        creationCallback = { factory -> factory.create(resendTimeout, email) }
    )
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    // Keyed on Unit, this collection starts once when the screen enters composition and is
    // cancelled when it leaves. The screen therefore stops reacting to effects once it is gone.
    LaunchedEffect(Unit) {
        launch {
            viewModel.effect.collect { effect ->
                currentCoroutineContext().ensureActive()
                when(effect) {
                    is OtpUiEffect.ShowError -> {
                        // Only the message of the error's cause is shown, and that message may be
                        // null.
                        showError(effect.error.cause.message, context)
                    }
                    is OtpUiEffect.CompleteSignIn -> {
                        // What happens after sign-in, such as navigation, is left to the caller
                        // through this callback.
                        onSignIn(effect.account)
                    }
                }
            }
        }
    }

    // The content takes only state and an event sink, so it can be rendered with any fixed
    // OtpUiState.
    OtpScreenContent(
        state = state,
        onEvent = viewModel::handleEvent,
        modifier = modifier
    )

}

@Composable
fun OtpScreenContent(
    state: OtpUiState,
    onEvent: (OtpUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {

    // This may be null; AppBarActions then ignores back clicks.
    val dispatcher = currentOnBackPressedDispatcher()

    Scaffold(
        modifier = modifier,
        topBar = {
            AppBarActions(
                backDispatcher = dispatcher,
            )
        },
        content = { innerPadding ->
            val focusRequester = remember {
                // Remembered so the same requester stays attached to the input field across
                // recompositions.
                FocusRequester()
            }

            LaunchedEffect(Unit) {
                // This runs once, with the state as it is when the content first composes. If the
                // code is already complete at that point, the keyboard is not opened.
                if (!state.isOtpComplete) focusRequester.requestFocus()
            }

            val colors = LocalExtraColors.current as? AppExtraColors
                ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                ) {
                    Text(
                        text = stringResource(id = R.string.otp_title),
                        modifier = Modifier.padding(bottom = 12.dp),
                        color = colors.primaryElement,
                        style = MaterialTheme.typography.h5
                    )
                    // The email is formatted into the description string resource.
                    Text(
                        text = stringResource(id = R.string.otp_description, state.email),
                        modifier = Modifier.padding(bottom = 16.dp),
                        color = colors.secondaryElement,
                        style = MaterialTheme.typography.body1
                    )
                    // The cells draw the code; the input field above them takes the typing.
                    Box {
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            // There are exactly five cells, and each one works out its own
                            // character and cursor from state.otp and its index. The input field
                            // does not cap the length, so characters past the fifth are held in
                            // state but never drawn.
                            repeat(5) { index ->
                                SymbolCell(index = index, value = state.otp)
                            }
                        }
                        // matchParentSize makes the invisible field cover exactly the row of
                        // cells, so a tap on any cell focuses the field.
                        OtpInputField(
                            value = state.otp,
                            onValueChange = { onEvent(OtpUiEvent.OtpChange(it)) },
                            modifier = Modifier
                                .matchParentSize()
                                .focusRequester(focusRequester)
                        )
                    }
                    Spacer(modifier = Modifier.height(24.dp))
                    // Either the resend button or the countdown and its hint, never both.
                    if (state.isResendReady) {
                        // enabled is not passed, so the button stays enabled; only resendLoading
                        // stops repeat clicks.
                        OtpButton(
                            onClick = { onEvent(OtpUiEvent.ResendClick) },
                            loading = state.resendLoading
                        )
                    } else {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // The countdown is drawn only when resendTime is set. Its fixed 80dp
                            // width keeps the hint from shifting as the digits change.
                            state.resendTime?.let { TimerText(seconds = it, modifier = Modifier.width(80.dp)) }
                            Spacer(modifier = Modifier.width(8.dp))
                            Text(
                                text = stringResource(id = R.string.otp_resend_hint),
                                color = colors.secondaryElement,
                                style = MaterialTheme.typography.body2
                            )
                        }
                    }
                    // A current error is shown under the resend area, and it goes away as soon as
                    // state.error is null.
                    state.error?.let { error ->
                        ErrorMessageBlock(error = error, modifier = Modifier.padding(top = 16.dp))
                    }
                }
                // Aligned to the bottom of the outer Box rather than placed in the Column, it
                // stays pinned to the bottom edge. It is enabled only for a complete code.
                DefaultAppButton(
                    text = stringResource(id = R.string.action_continue_button),
                    onClick = { onEvent(OtpUiEvent.ContinueClick) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                        .align(Alignment.BottomCenter),
                    enabled = state.isOtpComplete,
                    loading = state.loading
                )
            }
        }
    )

}

/**
 * Renders an hourglass label while loading and a check mark otherwise.
 */
@Composable
fun OtpButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean
) {
    // Throws if the theme does not provide AppExtraColors; the same check is repeated in each
    // composable here that needs these colors.
    val colors = LocalExtraColors.current as? AppExtraColors
        ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")
    Button(
        // Clicks are ignored while a request is in progress
        onClick = { if (!loading) onClick() },
        modifier = modifier.height(40.dp),
        enabled = enabled,
        elevation = null,
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, colors.secondaryElement),
        colors = AppButtonDefaults.defaultButtonColors(colors.secondaryElement),
        content = {
            Text(text = if (loading) "⏳" else "✅")
        }
    )
}

/**
 * A cell counts as focused when the typed length equals its index, meaning it is the next one to
 * fill. For example, with value "12", cells 0 and 1 show '1' and '2', cell 2 shows the cursor, and
 * cells 3 and 4 are empty. With five or more characters no cell is focused, so no cursor shows.
 */
@Composable
fun SymbolCell(
    index: Int,
    value: String,
    modifier: Modifier = Modifier,
) {
    val isFocused = value.length == index
    // Checking against indices avoids reading past the end of a short value.
    val symbol: String = if (index in value.indices) {
        value[index].toString()
    } else {
        ""
    }
    // Remembered per cell and never reset, so when focus leaves, the cursor keeps whatever phase
    // it was in. A cell that is focused again starts from that phase, which may be hidden.
    val isVisible = remember { mutableStateOf(true) }
    // Blinks the cursor while this cell is the next one to be filled
    LaunchedEffect(key1 = isFocused) {
        // A change in isFocused cancels the running loop at its delay and starts a new one. While
        // focused, the loop toggles every 800 ms, giving a full blink cycle of 1.6 s.
        if (isFocused)
            while (true) {
                delay(800)
                isVisible.value = !isVisible.value
            }
    }

    Box(
        modifier = modifier
            .background(MaterialTheme.colors.surface, shape = MaterialTheme.shapes.small)
            .size(56.dp),
        contentAlignment = Alignment.Center
    ) {
        val colors = LocalExtraColors.current as? AppExtraColors
            ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")
        Text(
            text = symbol,
            color = colors.primaryElement,
            style = MaterialTheme.typography.body1
        )
        // The cursor is a 2dp square drawn in the cell's center, and the same one is hidden when
        // the cell is not focused.
        AnimatedVisibility(visible = isFocused && isVisible.value) {
            Box(modifier = Modifier.size(2.dp).background(colors.primaryElement))
        }
    }
}

@Composable
fun TimerText(
    seconds: Int,
    modifier: Modifier = Modifier
) {
    // Splits seconds into minutes and remainder, so 125 gives 2 and 5 and shows "02:05". Values of
    // 100 minutes or more print more than two minute digits.
    val formatedTime = String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60)
    val typography = LocalExtraTypography.current as? AppExtraTypography
        ?: error("No instance of ${AppExtraTypography::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")
    val colors = LocalExtraColors.current as? AppExtraColors
        ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")
    Text(
        text = formatedTime,
        modifier = modifier,
        color = colors.primaryElement,
        style = typography.caption2
    )
}

/**
 * The top bar of the code screen: a back arrow that goes through the back dispatcher, like system
 * back. With no dispatcher the click does nothing.
 */
@Composable
fun AppBarActions(
    backDispatcher: OnBackPressedDispatcher?,
    modifier: Modifier = Modifier,
) {
    // The title is empty, so only the navigation arrow is shown.
    TopAppBar(
        modifier = modifier,
        title = {},
        navigationIcon = {
            IconButton(onClick = { backDispatcher?.onBackPressed() }) {
                Icon(Icons.Default.ArrowBack, contentDescription = null)
            }
        }
    )
}
