/*
 * Shows the notification settings screen of a Hilt entry-point fragment. NotificationsScreen
 * tracks whether the system lets the app post notifications and rechecks on every resume. When it
 * may not, one row opens the app's system notification page; when it may and the view model holds
 * Data, one switch is drawn per Account.NotificationField. Switch changes go to the view model as
 * FieldChange events, a Save action appears in the bar only once the state is marked changed, and
 * error effects are shown as a toast.
 */
package io.zalritec.stashapp.ui.settings.nofifications

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationManagerCompat
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import io.zalritec.stashapp.R
import io.zalritec.stashapp.core.utils.extentions.showToastResource
import io.zalritec.stashapp.domain.model.user.Account
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.components.AppBar
import io.zalritec.stashapp.ui.compose.components.CircleIconButton
import io.zalritec.stashapp.ui.compose.extension.bottomInsetPadding
import io.zalritec.stashapp.ui.compose.utils.currentOnBackPressedDispatcher
import io.zalritec.stashapp.ui.settings.components.SettingsItem
import io.zalritec.stashapp.ui.settings.nofifications.model.NotificationsSettingsUiEffect
import io.zalritec.stashapp.ui.settings.nofifications.model.NotificationsSettingsUiEvent
import io.zalritec.stashapp.ui.settings.nofifications.model.NotificationsSettingsUiState

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationsSettingsFragment : Hilt_NotificationsSettingsFragment() {

    @Composable
    override fun renderFragmentContent() {
        NotificationsScreen()
    }
}

/**
 * One switch per notification field while the app may post notifications; otherwise one row that
 * opens the system notification settings. Changes are sent with the save action.
 */
@Composable
fun NotificationsScreen(
    modifier: Modifier = Modifier,
    viewModel: NotificationsSettingsViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val state by viewModel.uiState.collectAsState()
    // Seeded once at first composition; remember alone would keep this value after the user
    // changes the permission in the system settings.
    var notificationsEnabled by remember {
        mutableStateOf(NotificationManagerCompat.from(context).areNotificationsEnabled())
    }
    // Read again when the user comes back from the system settings.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        notificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
    }
    // Keyed on the view model, so collection restarts only when a different instance is passed in,
    // and it is cancelled when the screen leaves composition.
    LaunchedEffect(viewModel) {
        viewModel.effects.collect { effect ->
            when (effect) {
                // Every SomeError effect shows the same generic error toast; no error detail
                // reaches the user.
                NotificationsSettingsUiEffect.SomeError -> context.showToastResource(R.string.error)
            }
        }
    }
    val onBackPressedDispatcher = currentOnBackPressedDispatcher()
    // The as? cast gives null for Initial or any other non-Data state, so both the Save action and
    // the switches stay hidden until data arrives.
    val data = state as? NotificationsSettingsUiState.Data
    Scaffold(
        modifier = modifier.bottomInsetPadding(),
        topBar = {
            AppBar(
                modifier = Modifier,
                title = {
                    Text(
                        text = stringResource(R.string.settings_section_notifications),
                        style = MaterialTheme.typography.h6
                    )
                },
                navigationIcon = {
                    CircleIconButton(
                        onClick = { onBackPressedDispatcher?.onBackPressed() },
                        iconRes = R.drawable.ic_nav_back,
                        color = LocalExtraColors.current.primaryElement
                    )
                },
                actions = {
                    if (data?.isChanged == true) {
                        // Sends SaveClick only; the view model decides what is saved, and the
                        // button stays visible until the state's isChanged turns false.
                        TextButton(onClick = { viewModel.handleEvent(NotificationsSettingsUiEvent.SaveClick) }) {
                            Text(text = stringResource(R.string.save))
                        }
                    }
                }
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .verticalScroll(rememberScrollState())
        ) {
            // The permission check comes first: while notifications are off, only the
            // system-settings row is shown even if Data is already loaded.
            if (!notificationsEnabled) {
                SettingsClickableRow(
                    onClick = { context.openAppNotificationSettings() },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 28.dp)
                )
            } else if (data != null) {
                // Switches appear in the order of Account.NotificationField.entries, each preceded
                // by a 4 dp gap.
                Account.NotificationField.entries.forEach { field ->
                    Spacer(modifier = Modifier.height(4.dp))
                    // A field missing from notificationsSettings is drawn unchecked. The switch is
                    // driven by state, so after a toggle it moves only once the view model applies
                    // the FieldChange.
                    SwitchRow(
                        title = stringResource(field.stringRes),
                        checked = data.notificationsSettings[field] ?: false,
                        onCheckedChange = { viewModel.handleEvent(NotificationsSettingsUiEvent.FieldChange(field, it)) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 28.dp)
                    )
                }
            }
        }
    }
}

/**
 * Stateless row: the switch position comes only from checked, so onCheckedChange must update the
 * caller's state for the switch to move.
 */
@Composable
fun SwitchRow(
    title: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all remaining width, keeping the Switch at the row's end
        // however long the text is.
        Text(
            text = title,
            style = MaterialTheme.typography.body1,
            modifier = Modifier.weight(1f)
        )
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}

@Composable
fun SettingsClickableRow(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Label and icon are fixed to the push-notification entry; only the click and the modifier
    // vary between callers.
    SettingsItem(R.string.notifications_section_push, R.drawable.ic_notifications, onClick, modifier)
}

/**
 * The system notification settings of this app.
 */
private fun Context.openAppNotificationSettings() {
    // The package name in the extra tells the system which app's notification page to open; it
    // starts from whatever context the screen passes in.
    startActivity(
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
    )
}
