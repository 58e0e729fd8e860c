/*
 * Shows the sign-in-by-email step: a text field for the address, an error block and a continue
 * button, all driven by one EmailViewModel. EmailScreen creates that view model for the given
 * email, collects its state and passes it down through EmailScaffold to EmailContent. User input
 * goes back up as EmailUiEvent values through onEvent. One-shot effects coming from the view model
 * either navigate to the OTP route or show an error message.
 */
package io.zalritec.stashapp.ui.auth.email_signin.email

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavController
import io.zalritec.stashapp.R
import io.zalritec.stashapp.ui.auth.email_signin.email.compotents.ErrorMessageBlock
import io.zalritec.stashapp.ui.auth.email_signin.email.model.EmailUiEffect
import io.zalritec.stashapp.ui.auth.email_signin.email.model.EmailUiEvent
import io.zalritec.stashapp.ui.auth.email_signin.email.model.EmailUiState
import io.zalritec.stashapp.ui.compose.components.DefaultAppButton
import io.zalritec.stashapp.ui.compose.utils.currentOnBackPressedDispatcher
import io.zalritec.stashapp.utils.extension.showError
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

@Composable
fun EmailScreen(
    controller: NavController,
    email: String,
    modifier: Modifier = Modifier
) {
    val owner = LocalViewModelStoreOwner.current
    // Without a store owner no view model can be scoped, so this throws IllegalStateException with
    // the given message instead of continuing.
    checkNotNull(owner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
    // The assisted factory receives the email argument as the initial address; the view model
    // lives in the owner's store, so later recompositions reuse it and the callback matters only
    // when no instance exists yet.
    val viewModel = hiltViewModel<EmailViewModel, EmailViewModel.AssistedFactory>(
        viewModelStoreOwner = owner,
        creationCallback = { factory ->
            factory.create(email)
        }
    )
    // Reading state.value below makes this composable recompose whenever the view model publishes
    // a new EmailUiState.
    val state = viewModel.state.collectAsState()
    val context = LocalContext.current
    // The Unit key starts the collection once per entry into composition rather than on every
    // recomposition, and leaving composition cancels it.
    LaunchedEffect(key1 = Unit) {
        launch {
            viewModel.effects.collect { effect ->
                currentCoroutineContext().ensureActive()
                when (effect) {
                    is EmailUiEffect.OpenOtpScreen -> {
                        // The email and expiry seconds become path segments, e.g. seconds 300
                        // yields a route ending in "/300".
                        controller.navigate("otp_screen/${effect.email}/${effect.seconds}")
                    }
                    is EmailUiEffect.ShowError -> {
                        // Only the message of the error's cause is shown, using the Android
                        // context captured above.
                        showError(effect.error.cause.message, context)
                    }
                }
            }
        }
    }

    // The scaffold receives a plain state value and a callback, so it holds no view-model
    // reference and can be driven with any state.
    EmailScaffold(
        state = state.value,
        onEvent = viewModel::handleEvent,
        modifier = modifier
    )
}

@Composable
fun EmailScaffold(
    state: EmailUiState,
    onEvent: (EmailUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The dispatcher can be null, and then the back arrow does nothing.
    val dispatcher = currentOnBackPressedDispatcher()
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = { dispatcher?.onBackPressed() }) {
                        Icon(Icons.Default.ArrowBack, contentDescription = null)
                    }
                }
            )
        }
    ) { padding ->
        EmailContent(state, onEvent, padding)
    }
}

@Composable
fun EmailContent(
    state: EmailUiState,
    onEvent: (EmailUiEvent) -> Unit,
    padding: PaddingValues,
) {
    // A Box lets the button pin to the bottom while the column stacks from the top.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            Text(
                text = stringResource(id = R.string.sign_in_email),
                style = MaterialTheme.typography.h5
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The field shows state.email, so typed text appears only after the EmailChange event
            // has updated the view model's state.
            OutlinedTextField(
                value = state.email,
                onValueChange = { onEvent(EmailUiEvent.EmailChange(it)) },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Done
                )
            )
            // Drawn only while state.error is non-null; any edit to the field clears it.
            state.error?.let { error ->
                ErrorMessageBlock(error = error, modifier = Modifier.padding(top = 16.dp))
            }
        }
        // Enabled only for a well-formed address; a tap sends the one-time code.
        DefaultAppButton(
            text = stringResource(id = R.string.action_continue_button),
            onClick = { onEvent(EmailUiEvent.ContinueClick) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .align(Alignment.BottomCenter),
            enabled = state.emailValid,
            loading = state.loading
        )
    }
}
