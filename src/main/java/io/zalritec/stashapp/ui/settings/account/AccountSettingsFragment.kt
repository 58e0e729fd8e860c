/*
 * Builds the account settings screen: a Hilt fragment hosts a Compose screen that collects the
 * view model's state and its one-off effects. Most form input is sent as AccountSettingsUiEvent
 * values through a single onAction callback into viewModel.handleEvent. Effects turn into toasts,
 * navigation to the reason sheet or the delete confirmation, the platforms sheet, or new
 * activities. Results from the reason and delete-confirm destinations come back as fragment
 * results. They are matched by request keys that must equal the keys sent out, and are then turned
 * back into events.
 */
package io.zalritec.stashapp.ui.settings.account

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Scaffold
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.KeyboardCapitalization
import io.zalritec.stashapp.ui.compose.components.AppBar
import io.zalritec.stashapp.ui.compose.components.CircleIconButton
import io.zalritec.stashapp.ui.compose.components.DefaultAppButton
import io.zalritec.stashapp.ui.compose.extension.bottomInsetPadding
import io.zalritec.stashapp.ui.settings.components.SettingsStaticItem
import dagger.hilt.android.AndroidEntryPoint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.fragment.app.setFragmentResultListener
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import io.zalritec.stashapp.R
import io.zalritec.stashapp.core.utils.extentions.showToastMessage
import io.zalritec.stashapp.core.utils.extentions.showToastResource
import io.zalritec.stashapp.domain.model.Reason
import io.zalritec.stashapp.ui.auth.email_signin.EmailLogicType
import io.zalritec.stashapp.ui.auth.email_signin.EmailSignInActivity
import io.zalritec.stashapp.ui.auth.signin.SignInActivity
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.base.LocalExtraTypography
import io.zalritec.stashapp.ui.compose.components.CustomOutlinedTextField
import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState
import io.zalritec.stashapp.ui.compose.states.rememberMultiTypeModalBottomSheetState
import io.zalritec.stashapp.ui.compose.utils.currentOnBackPressedDispatcher
import io.zalritec.stashapp.ui.compose.utils.rememberViewNavController
import io.zalritec.stashapp.ui.settings.account.model.AccountSettingsUiEffect
import io.zalritec.stashapp.ui.settings.account.model.AccountSettingsUiEvent
import io.zalritec.stashapp.ui.settings.account.model.AccountSettingsUiState
import io.zalritec.stashapp.ui.settings.components.SettingsSubtitle
import io.zalritec.stashapp.ui.widgets.reason.ReasonDialog
import io.zalritec.stashapp.utils.extension.findActivity
import io.zalritec.stashapp.utils.extension.navigateSafe
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * The fragment only hands drawing to AccountSettingsScreen. The view model comes from
 * hiltViewModel inside that composable, so this class holds no state of its own.
 */
@AndroidEntryPoint
class AccountSettingsFragment : io.zalritec.stashapp.ui.settings.account.Hilt_AccountSettingsFragment() {
    @Composable
    override fun renderFragmentContent() {
        io.zalritec.stashapp.ui.settings.account.AccountSettingsScreen()
    }
}

/**
 * Collects uiState and draws the sheet-wrapped form only once the state is Data. The sheet state
 * created here is shared by the effect handler, the sheet content and the sign-out button. Each of
 * them switches what the sheet shows through setType or clearType.
 */
@Composable
fun AccountSettingsScreen(
    modifier: Modifier = Modifier,
    viewModel: AccountSettingsViewModel = hiltViewModel()
) {
    val navState = rememberViewNavController()
    val uiState by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val view = LocalView.current
    // Typed to BottomSheetType so one sheet can show either the sign-out alert or the platforms
    // chooser.
    val sheetState = rememberMultiTypeModalBottomSheetState<BottomSheetType>()

    // Keyed on Unit, so the effect collection and both result listeners are set up once when the
    // screen enters composition, not on each recomposition.
    LaunchedEffect(Unit) {
        // collect suspends until effects completes. Without this inner launch, the listener
        // registration below would wait behind it.
        launch {
            // The ensureActive check drops an effect that arrives after this scope was cancelled.
            // No toast or navigation then runs for a screen that has left composition.
            viewModel.effects.collect { effect ->
                currentCoroutineContext().ensureActive()
                when (effect) {
                    AccountSettingsUiEffect.SomeError -> {
                        context.showToastResource(R.string.some_error)
                    }

                    is AccountSettingsUiEffect.ShowErrorMessage -> {
                        // The message is turned into a string with the current context just before
                        // the toast.
                        context.showToastMessage(effect.msg.asString(context))
                    }

                    AccountSettingsUiEffect.OpenDeleteReason -> {
                        val title = context.getString(R.string.account_deletion_reason)
                        val desc = context.getString(R.string.account_deletion_reason_des)
                        // This list sets which reasons the dialog receives, and in which order.
                        val reasons = listOf(
                            Reason.NOTIFICATIONS,
                            Reason.HOW_TO_USE,
                            Reason.STORAGE_SPACE,
                            Reason.NO_FUNCTIONALITY,
                            Reason.OTHER,
                        )
                        // requestKey must equal the key of the first result listener below;
                        // otherwise the chosen reason never reaches the view model.
                        val args = ReasonDialog.newArgs(
                            ReasonDialog.Config(
                                requestKey = "request_key_delete_reason",
                                title = title,
                                desc = desc,
                                reasons = reasons
                            )
                        )
                        navState.value.navigateSafe(
                            R.id.action_global_reasonBottomSheet,
                            args
                        )
                    }

                    is AccountSettingsUiEffect.OpenPlatforms -> {
                        // The sheet type carries the full offered list. The names already chosen
                        // are read from state when the sheet draws.
                        sheetState.setType(BottomSheetType.ChoosePlatforms(effect.platforms))
                    }

                    AccountSettingsUiEffect.OpenDeleteConfirm -> {
                        // arg_request_key pairs with the request_key_delete_data listener. A
                        // result under that key sends DeletePersonalDataConfirm.
                        navState.value.navigateSafe(
                            R.id.action_global_deleteDataConfirmFragment,
                            bundleOf("arg_request_key" to "request_key_delete_data")
                        )
                    }

                    AccountSettingsUiEffect.OpenSignIn -> {
                        context.startActivity(
                            SignInActivity.createIntent(
                                context = context,
                                authInApp = false,
                            ).apply {
                                // CLEAR_TASK together with NEW_TASK starts sign-in as the only
                                // activity of a fresh task.
                                flags =
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                        )
                        // finishAffinity also closes this activity and the ones below it that
                        // share its affinity.
                        context.findActivity().finishAffinity()
                    }

                    is AccountSettingsUiEffect.OpenEmailScreen -> {
                        // The change-email flow opens on top of this screen with the current
                        // e-mail wrapped in ChangeEmail. The extra_logic_type key must match the
                        // key the opened activity reads.
                        context.startActivity(
                            Intent(
                                context,
                                EmailSignInActivity::class.java
                            )
                                .putExtra(
                                    "extra_logic_type",
                                    EmailLogicType.ChangeEmail(
                                        effect.email
                                    )
                                )
                        )
                    }
                }
            }
        }
        // Results are registered on the fragment that hosts this Compose view. Setting a listener
        // again for the same key replaces the earlier one.
        view.findFragment<Fragment>()
            .setFragmentResultListener("request_key_delete_reason") { _, bundle ->
                handleDeleteReasonResult(viewModel, bundle)
            }
        // Any result under this key counts as confirmation; its key and args are not read.
        view.findFragment<Fragment>()
            .setFragmentResultListener(
                "request_key_delete_data"
            ) { key, args ->
                viewModel.handleEvent(AccountSettingsUiEvent.DeletePersonalDataConfirm)
            }
    }

    // Until the state is Data the screen stays blank, while the effect collection above already
    // runs.
    when (val state = uiState) {
        is AccountSettingsUiState.Data -> {
            AccountSettingsSheet(
                data = state,
                state = sheetState,
                onAction = viewModel::handleEvent,
                modifier = modifier
            )
        }

        AccountSettingsUiState.Initial -> {

        }
    }
}

/**
 * Wraps the form in a ModalBottomSheetLayout whose visibility follows state.sheetState. The same
 * onAction goes to both the form and the sheet body, so both report to the view model.
 */
@Composable
fun AccountSettingsSheet(
    data: AccountSettingsUiState.Data,
    state: MultiTypeModalBottomSheetState<BottomSheetType>,
    onAction: (AccountSettingsUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read once here and passed down to the back icon. With a null dispatcher the icon does
    // nothing.
    val onBackPressedDispatcher = currentOnBackPressedDispatcher()
    ModalBottomSheetLayout(
        sheetContent = {
            AccountBottomSheetContent(
                sheetState = state,
                data = data,
                onAction = onAction
            )
        },
        sheetState = state.sheetState,
        // Only the top corners of the sheet stay rounded
        sheetShape = MaterialTheme.shapes.large.copy(
            bottomStart = ZeroCornerSize,
            bottomEnd = ZeroCornerSize
        ),
        sheetBackgroundColor = MaterialTheme.colors.surface,
        content = {
            AccountSettingsContent(
                modifier = modifier,
                onBackPressedDispatcher = onBackPressedDispatcher,
                data = data,
                onAction = onAction,
                sheetState = state
            )
        }
    )
}

/**
 * Both the row and the Switch toggle. A tap on the row reports the negation of checked, and the
 * Switch reports its own new value. The row keeps no state, so what it shows changes only when the
 * caller passes a new checked.
 */
@Composable
fun SettingsSwitchItem(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    val extraColors = LocalExtraColors.current
    // clip comes before clickable, so the press ripple is cut to the same medium shape as the
    // border. Padding comes last, so the whole 48dp row takes taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .border(1.dp, extraColors.hintElement, MaterialTheme.shapes.medium)
            .clip(MaterialTheme.shapes.medium)
            .clickable { onCheckedChange(checked.not()) }
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_eye_off),
            contentDescription = "",
            modifier = Modifier.size(24.dp),
            tint = extraColors.primaryElement
        )
        // weight(1f) fills the space between the icon and the switch, which pushes the switch to
        // the end.
        Text(
            text = stringResource(R.string.settings_hide_profile),
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp),
            color = extraColors.primaryElement,
            style = MaterialTheme.typography.body1
        )
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}

/**
 * Background is drawn before the padding, so the CircleShape pill also covers the 12dp side
 * padding.
 */
@Composable
fun SettingsSectionHeader(text: String, modifier: Modifier = Modifier) {
    val extraColors = LocalExtraColors.current
    val extraTypography = LocalExtraTypography.current
    Box(
        modifier = modifier
            .height(22.dp)
            .background(extraColors.elevated, CircleShape)
            .padding(horizontal = 12.dp)
    ) {
        Text(
            text = text,
            Modifier.align(Alignment.Center),
            color = extraColors.primaryElement,
            style = extraTypography.subtitle2Medium
        )
    }
}

/**
 * Shows a title and a clickable card with the platform names. The card holds no selection; onClick
 * only tells the caller the card was tapped.
 */
@Composable
fun ConnectedPlatformsSection(
    onClick: () -> Unit,
    platforms: ImmutableList<String>,
    modifier: Modifier = Modifier,
) {
    Column(modifier) {
        SettingsSubtitle(
            titleRes = R.string.connected_platforms,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp)
        )
        // clip before clickable keeps the ripple inside the medium shape that the Surface also
        // draws.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .clip(MaterialTheme.shapes.medium)
                .clickable(onClick = onClick),
            shape = MaterialTheme.shapes.medium,
            content = {
                ConnectedPlatformsRow(platforms = platforms)
            }
        )
    }
}

/**
 * title and hint are string resource ids. modifier places the column, while textModifier applies
 * only to the field, which always fills the width. maxLines defaults to Int.MAX_VALUE, so unless a
 * cap is given the field grows with its text.
 */
@Composable
fun SettingsTextField(
    title: Int,
    hint: Int,
    text: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    textModifier: Modifier = Modifier,
    minLines: Int,
    maxLines: Int = Int.MAX_VALUE,
    singleLine: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default
) {
    Column(modifier) {
        SettingsSubtitle(
            titleRes = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp)
        )
        CustomOutlinedTextField(
            value = text,
            onValueChange = onValueChange,
            label = stringResource(id = hint),
            modifier = textModifier.fillMaxWidth(),
            keyboardOptions = keyboardOptions,
            minLines = minLines,
            singleLine = singleLine,
            maxLines = maxLines
        )
    }
}

/**
 * Turns the reason dialog's result bundle into a DeleteReasonChoose event. The bundle must hold a
 * Reason under key_reason and a string under key_comment; otherwise this throws instead of sending
 * anything.
 */
private fun handleDeleteReasonResult(
    viewModel: AccountSettingsViewModel,
    bundle: Bundle
) {
    // From API 33 (TIRAMISU) the typed getSerializable is used. Before that, the untyped call with
    // a safe cast turns a value of the wrong type into null.
    val reason = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        bundle.getSerializable("key_reason", Reason::class.java)
    else
        @Suppress("DEPRECATION")
        bundle.getSerializable("key_reason") as? Reason
    if (reason != null) {
        // With null as the default, a missing key_comment makes the !! below throw
        // NullPointerException.
        val comment = bundle.getString("key_comment", null)
        viewModel.handleEvent(
            AccountSettingsUiEvent.DeleteReasonChoose(
                reason = reason,
                comment = comment!!
            )
        )
    } else {
        // Reached when key_reason is missing or is not a Reason.
        throw IllegalArgumentException("Required value was null.")
    }
}

/**
 * The account form: name, nickname, e-mail, bio, platforms and the hidden-profile switch, then
 * delete and sign out. Save is in the top bar while something changed.
 */
@Composable
fun AccountSettingsContent(
    data: AccountSettingsUiState.Data,
    onAction: (AccountSettingsUiEvent) -> Unit,
    sheetState: MultiTypeModalBottomSheetState<BottomSheetType>,
    onBackPressedDispatcher: OnBackPressedDispatcher?,
    modifier: Modifier = Modifier,
) {
    // Save shows only while data.isChanged is true, and it is disabled while data.isLoading is
    // true.
    Scaffold(
        modifier = modifier.bottomInsetPadding(),
        topBar = {
            AppBar(
                modifier = Modifier,
                title = {
                    Text(
                        text = stringResource(R.string.settings_account_title),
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
                    if (data.isChanged) {
                        TextButton(
                            onClick = { onAction(AccountSettingsUiEvent.SaveClick) },
                            enabled = !data.isLoading
                        ) {
                            Text(text = stringResource(R.string.save))
                        }
                    }
                }
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(paddingValues)
                .padding(bottom = 16.dp)
                .padding(horizontal = 16.dp)
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            // Every keystroke is sent as its own event. The shown text is read back from data, so
            // the field changes only when the view model publishes new state.
            SettingsTextField(
                title = R.string.settings_full_name_label,
                hint = R.string.settings_full_name_hint,
                text = data.fullName,
                onValueChange = { onAction(AccountSettingsUiEvent.FullNameChange(it)) },
                modifier = Modifier.fillMaxWidth(),
                minLines = 1,
                maxLines = 1,
                singleLine = true
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The nickname field edits data.login.
            SettingsTextField(
                title = R.string.settings_nickname_label,
                hint = R.string.settings_nickname_hint,
                text = data.login,
                onValueChange = { onAction(AccountSettingsUiEvent.NicknameChange(it)) },
                modifier = Modifier.fillMaxWidth(),
                minLines = 1,
                maxLines = 1,
                singleLine = true
            )
            Spacer(modifier = Modifier.height(16.dp))
            SettingsSubtitle(
                titleRes = R.string.settings_privacy_subtitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp)
            )
            // The e-mail is not editable here; a tap only sends EmailClick.
            SettingsStaticItem(
                label = data.email,
                onClick = { onAction(AccountSettingsUiEvent.EmailClick) }
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Bio is the only multi-line field: at least 3 lines and 78dp high, no line cap, and
            // sentence capitalization on the keyboard.
            SettingsTextField(
                title = R.string.settings_bio_label,
                hint = R.string.settings_bio_hint,
                text = data.bio,
                onValueChange = { onAction(AccountSettingsUiEvent.BioChange(it)) },
                modifier = Modifier.fillMaxWidth(),
                textModifier = Modifier.heightIn(min = 78.dp),
                minLines = 3,
                keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences)
            )
            Spacer(modifier = Modifier.height(16.dp))
            // A tap only sends ShowPlatforms. The sheet itself is opened by the OpenPlatforms
            // effect handled in AccountSettingsScreen.
            ConnectedPlatformsSection(
                onClick = { onAction(AccountSettingsUiEvent.ShowPlatforms) },
                platforms = data.platforms
            )
            Spacer(modifier = Modifier.height(16.dp))
            // checked mirrors data.isClosed, and each toggle sends HideProfileChange with the new
            // value.
            SettingsSwitchItem(
                checked = data.isClosed,
                onCheckedChange = { onAction(AccountSettingsUiEvent.HideProfileChange(it)) }
            )
            Spacer(modifier = Modifier.height(64.dp))
            // Sends DeletePersonalDataClick and does not navigate by itself. The reason and
            // confirm screens open only from effects.
            DefaultAppButton(
                text = stringResource(R.string.settings_delete_account),
                onClick = { onAction(AccountSettingsUiEvent.DeletePersonalDataClick) },
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = MaterialTheme.colors.background,
                    contentColor = MaterialTheme.colors.error
                )
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Sign-out does not go through onAction here. It opens the confirmation sheet
            // directly, and SignOut is sent from that sheet's confirm button.
            DefaultAppButton(
                text = stringResource(R.string.settings_sign_out),
                onClick = { sheetState.setType(BottomSheetType.SignOutConfirmation) },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * The account's platform names in one line, or a hint when there are none.
 */
@Composable
fun ConnectedPlatformsRow(
    platforms: ImmutableList<String>,
    modifier: Modifier = Modifier,
) {
    // joinToString keeps the list order; for example, [PC, Switch] shows "PC, Switch".
    Text(
        text = if (platforms.isEmpty()) stringResource(R.string.settings_no_platforms) else platforms.joinToString(", "),
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp, vertical = 12.dp),
        color = MaterialTheme.colors.onSurface,
        style = MaterialTheme.typography.body1
    )
}
