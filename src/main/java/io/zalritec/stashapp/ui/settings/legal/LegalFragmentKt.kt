package io.zalritec.stashapp.ui.settings.legal

import androidx.compose.material.Scaffold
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
    val backDispatcher = currentOnBackPressedDispatcher
    val context = LocalContext.current

    // The back dispatcher is taken from the composition so the app bar can route back presses.
    Scaffold(
        modifier,
        topBar = { AppBarContent(backDispatcher = backDispatcher, title = R.string.about_app) },
        content = { LegalSettingsContent(flag, onBack, context) }
    )
}
