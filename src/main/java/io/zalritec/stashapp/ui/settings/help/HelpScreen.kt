/*
 * Builds the help screen. HelpScreen collects the account state from HelpViewModel and remembers
 * four click handlers. HelpScaffold adds a toolbar whose back button forwards to the back-pressed
 * dispatcher. HelpScreenContent lays out the scrollable rows that call those handlers. The JvmName
 * annotation makes the JVM class for this file's top-level functions HelpFragmentKt.
 */
@file:JvmName("HelpFragmentKt")

package io.zalritec.stashapp.ui.settings.help

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import io.zalritec.stashapp.core.utils.GlobalExceptionLogger
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.components.AppBar
import io.zalritec.stashapp.ui.compose.components.CircleIconButton
import io.zalritec.stashapp.ui.settings.components.SettingsItem
import io.zalritec.stashapp.ui.settings.components.SettingsSubtitle
import io.zalritec.stashapp.utils.UrlUtil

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

    // The key is the State object, which stays the same across recompositions. The lambda reads
    // accountState.value at tap time, so the page choice follows the latest account without the
    // handler being rebuilt.
    val onSupportClick = remember(accountState, context) {
        {
            // The view model's stateIn starts at null, so a tap before the first account emission
            // also takes the public-page branch.
            if (accountState.value != null) {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = VIEW_HELP_PREMIUM.toUri()
                }
                context.startActivity(intent)
            } else {
                UrlUtil.openInCustomTab(context, PREMIUM)
            }
        }
    }
    // Opens the Telegram link with a view intent, and the system picks the handler.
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
    // Remembered per view model and context, so the same callback instance is passed down across
    // recompositions; it receives the tapped SocialNetworkSection.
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

@Composable
fun HelpScaffold(
    modifier: Modifier = Modifier,
    onSupportClick: () -> Unit,
    onTelegramClick: () -> Unit,
    onContactSupportClick: () -> Unit,
    onSocialClick: (SocialNetworkSection) -> Unit,
) {
    // The dispatcher may be null. Toolbar then calls onBackPressed through a safe call, and a back
    // tap does nothing.
    val onBackPressedDispatcher = currentOnBackPressedDispatcher()
    // The Scaffold hands its content padding to HelpScreenContent, which insets the list so it is
    // not drawn under the top bar.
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

// The help pages: premium support for signed-in users, the public page otherwise, and the
// Telegram support chat.
private const val VIEW_HELP_PREMIUM = "https://app.example/help/premium"
private const val PREMIUM = "https://app.example/help"
private const val VIEW_HELP_TELEGRAM = "https://t.me/exampleapp_support"

/**
 * Opens a mail app addressed to support.
 */
private object SendEmail {
    /**
     * ACTION_SENDTO with a mailto URI limits the handlers to email apps. If none is installed,
     * startActivity throws ActivityNotFoundException, which is reported to GlobalExceptionLogger
     * instead of propagating.
     */
    fun sendEmail(context: Context) {
        val intent = Intent(Intent.ACTION_SENDTO, "mailto:support@company.example".toUri())
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            GlobalExceptionLogger.reportException(e)
        }
    }
}

@Composable
private fun Toolbar(
    onBackPressedDispatcher: OnBackPressedDispatcher?,
    title: String,
) {
    // The navigation icon is tinted with primaryElement read straight from LocalExtraColors,
    // without the AppExtraColors check the settings components make.
    AppBar(
        modifier = Modifier,
        title = {
            Text(
                text = title,
                style = MaterialTheme.typography.h6
            )
        },
        navigationIcon = {
            CircleIconButton(
                onClick = { onBackPressedDispatcher?.onBackPressed() },
                iconRes = R.drawable.ic_nav_back,
                color = LocalExtraColors.current.primaryElement
            )
        }
    )
}

/**
 * The scrollable list: three help rows, the social media subtitle, then one row per network.
 */
@Composable
fun HelpScreenContent(
    padding: PaddingValues,
    onSupportClick: () -> Unit,
    onTelegramClick: () -> Unit,
    onContactSupportClick: () -> Unit,
    onSocialClick: (SocialNetworkSection) -> Unit,
) {
    // Padding is applied before verticalScroll, so the scroll viewport itself is inset by the
    // scaffold padding.
    Column(
        modifier = Modifier
            .padding(padding)
            .verticalScroll(rememberScrollState())
    ) {
        // Each of the three help rows follows a 16dp spacer. None follows the third, because the
        // subtitle's own 16dp top padding supplies that gap.
        Spacer(modifier = Modifier.height(16.dp))
        // The three rows are wired, in order, to the support, Telegram and contact-support
        // handlers.
        SettingsItem(R.string.item_privacy, R.drawable.ic_arrow_right, onSupportClick, Modifier.padding(horizontal = 16.dp))
        Spacer(modifier = Modifier.height(16.dp))
        SettingsItem(R.string.item_info, R.drawable.ic_info_outline, onTelegramClick, Modifier.padding(horizontal = 16.dp))
        Spacer(modifier = Modifier.height(16.dp))
        SettingsItem(R.string.item_whats_new, R.drawable.ic_diamond, onContactSupportClick, Modifier.padding(horizontal = 16.dp))
        SettingsSubtitle(
            titleRes = R.string.item_social_media,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp)
        )
        // Rows follow the enum's declaration order. Passing Color.Unspecified leaves each network
        // icon untinted in its own colors, and it also skips the default extra-colors lookup in
        // SettingsItem.
        SocialNetworkSection.entries.forEach { section ->
            SettingsItem(
                section.titleRes,
                section.iconRes,
                { onSocialClick(section) },
                Modifier.padding(horizontal = 16.dp),
                Color.Unspecified
            )
            // A spacer follows every social row, including the last, so the scroll content ends
            // with 16dp of space.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
