/*
 * Builds the legal screen: a scaffold with a back app bar and a column of rows, one per
 * LegalSection value, followed by one row that depends on flag. Each section row invokes a
 * LegalLinkAction for its own section. The last row runs the onBack callback when clicked. The
 * bar's back button goes through the current back-pressed dispatcher.
 */
@file:JvmName("LegalFragmentKt")

package io.zalritec.stashapp.ui.settings.legal

import androidx.activity.OnBackPressedDispatcher
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.zalritec.stashapp.ui.compose.components.AppBar
import io.zalritec.stashapp.ui.compose.components.CircleIconButton
import io.zalritec.stashapp.ui.settings.components.SettingsItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import io.zalritec.stashapp.R
import io.zalritec.stashapp.ui.compose.utils.currentOnBackPressedDispatcher

@Composable
fun LegalScreen(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    flag: Boolean
) {
    // May be null, in which case the bar's back button does nothing when tapped.
    val backDispatcher = currentOnBackPressedDispatcher()
    val context = LocalContext.current

    Scaffold(
        modifier,
        topBar = { AppBarContent(backDispatcher = backDispatcher, title = R.string.about_app) },
        content = { padding ->
            Column(
                modifier = Modifier.padding(padding).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Rows appear in LegalSection declaration order, since values() returns the
                // constants in that order; each click builds a new LegalLinkAction for its
                // section.
                LegalSection.values().forEach { section ->
                    SettingsItem(section.titleRes, section.iconRes, { LegalLinkAction(context, section).invoke() })
                }
                // The ad-privacy options appear only when the consent form requires them.
                if (flag) {
                    // Clicking this row runs onBack, which here is the caller's action for the row
                    // rather than a back navigation.
                    SettingsItem(R.string.settings_legal_licenses, R.drawable.ic_settings_licenses, onBack)
                }
            }
        }
    )
}

/**
 * Back and the screen's title.
 */
@Composable
private fun AppBarContent(
    backDispatcher: OnBackPressedDispatcher?,
    @StringRes title: Int,
) {
    // statusBarsPadding keeps the bar below the status bar; the title Box fills the bar's height
    // so that CenterStart centres the text vertically at the leading edge.
    AppBar(
        modifier = Modifier.statusBarsPadding(),
        title = {
            Box(Modifier.fillMaxHeight(), contentAlignment = Alignment.CenterStart) {
                Text(text = stringResource(title), style = MaterialTheme.typography.h6)
            }
        },
        navigationIcon = {
            CircleIconButton(
                onClick = { backDispatcher?.onBackPressed() },
                iconRes = R.drawable.ic_nav_back,
            )
        },
    )
}
