@file:JvmName("HelpFragmentKt")

package io.zalritec.stashapp.ui.settings.help

import android.content.Intent

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.net.toUri
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import io.zalritec.stashapp.R
import io.zalritec.stashapp.ui.compose.utils.currentOnBackPressedDispatcher

@Composable
fun HelpScreen(
    modifier: Modifier = Modifier,
    vm: HelpViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val accountState = vm.accountState.collectAsState()

    // Keyed on the State object, not its value, so the lambda survives recomposition and reads
    // accountState.value at click time, picking up later account changes.
    val onSupportClick = remember(accountState, context) {
        {
            // accountState starts as null, so clicks open the in-app web view until the account
            // flow first emits.
            if (accountState.value is AccountState.LoggedIn) {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = VIEW_HELP_PREMIUM.toUri()
                }
                context.startActivity(intent)
            } else {
                context.startActivity(WebViewActivity.intent(context, PREMIUM))
            }
        }
    }
    val onTelegramClick = remember(context) {
        {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = VIEW_HELP_TELEGRAM.toUri()
            }
            context.startActivity(intent)
        }
    }
    val onContactSupportClick = remember(context) {
        {
            SendEmail.sendEmail(context)
        }
    }
    // The tracker is kept across recompositions and rebuilt only when the view model or context
    // changes.
    val onSocialClick = remember(vm, context) {
        SocialNetworkClickTracker(vm, context)
    }

    HelpScaffold(
        modifier = modifier,
        onSupportClick = onSupportClick,
        onTelegramClick = onTelegramClick,
        onContactSupportClick = onContactSupportClick,
        onSocialClick = onSocialClick
    )
}

/**
 * Holds no view model. Every action comes in as a callback from HelpScreen.
 */
@Composable
fun HelpScaffold(
    modifier: Modifier = Modifier,
    onSupportClick: () -> Unit,
    onTelegramClick: () -> Unit,
    onContactSupportClick: () -> Unit,
    onSocialClick: (String) -> Unit,
) {
    // Read during composition and handed to the toolbar for its back action.
    val onBackPressedDispatcher = currentOnBackPressedDispatcher()
    Scaffold(
        modifier = modifier,
        topBar = {
            Toolbar(
                onBackPressedDispatcher = onBackPressedDispatcher,
                title = stringResource(id = R.string.help_toolbar_text)
            )
        },
        content = { padding ->
            HelpScreenContent(
                padding = padding,
                onSupportClick = onSupportClick,
                onTelegramClick = onTelegramClick,
                onContactSupportClick = onContactSupportClick,
                onSocialClick = onSocialClick
            )
        }
    )
}
