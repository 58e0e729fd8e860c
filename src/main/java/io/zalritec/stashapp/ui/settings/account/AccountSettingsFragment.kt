package io.zalritec.stashapp.ui.settings.account

import androidx.compose.runtime.Composable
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

@AndroidEntryPoint
class AccountSettingsFragment : io.zalritec.stashapp.ui.settings.account.Hilt_AccountSettingsFragment() {
    @Composable
    override fun renderFragmentContent() {
        io.zalritec.stashapp.ui.settings.account.AccountSettingsScreen()
    }
}

@Composable
fun AccountSettingsScreen(
    modifier: Modifier = Modifier,
    viewModel: AccountSettingsViewModel = hiltViewModel()
) {
    val navState = rememberViewNavController()
    val uiState by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val view = LocalView.current
    val sheetState = rememberMultiTypeModalBottomSheetState()

    // Collection runs in its own child coroutine because collect never returns, and the fragment
    // result listeners below must still get registered. Keyed on Unit, so both happen once per
    // entry into composition.
    LaunchedEffect(Unit) {
        launch {
            viewModel.effects.collect { effect ->
                currentCoroutineContext().ensureActive()
                when (effect) {
                    AccountSettingsUiEffect.SomeError -> {
                        context.showToastResource(R.string.some_error)
                    }

                    is AccountSettingsUiEffect.ShowErrorMessage -> {
                        context.showToastMessage(effect.message.asString(context))
                    }

                    AccountSettingsUiEffect.OpenDeleteReason -> {
                        val title = context.getString(R.string.account_deletion_reason)
                        val desc = context.getString(R.string.account_deletion_reason_des)
                        val reasons = listOf(
                            Reason.NOTIFICATIONS,
                            Reason.HOW_TO_USE,
                            Reason.STORAGE_SPACE,
                            Reason.NO_FUNCTIONALITY,
                            Reason.OTHER,
                        )
                        val args = ReasonDialog.newArgs(
                            ReasonDialog.Config(
                                key = "request_key_delete_reason",
                                title = title,
                                description = desc,
                                reason = reasons
                            )
                        )
                        navState.value.navigateSafe(
                            R.id.action_global_reasonBottomSheet,
                            args
                        )
                    }

                    is AccountSettingsUiEffect.OpenPlatforms -> {
                        sheetState.show(BottomSheetType.ChoosePlatforms(effect.platforms))
                    }

                    AccountSettingsUiEffect.OpenDeleteConfirm -> {
                        navState.value.navigateSafe(
                            R.id.action_global_deleteDataConfirmFragment,
                            bundleOf("arg_request_key" to "request_key_delete_data")
                        )
                    }

                    AccountSettingsUiEffect.OpenSignIn -> {
                        context.startActivity(
                            SignInActivity.createIntent(
                                context = context,
                                isSkipAllowed = false,
                            ).apply {
                                // CLEAR_TASK only works together with NEW_TASK. Sign-in becomes
                                // the root of a fresh task, and everything else in the old one is
                                // removed.
                                flags =
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                        )
                        // Also finishes the activities below this one that share its affinity, so
                        // back cannot return to the signed-in screens.
                        context.findActivity().finishAffinity()
                    }

                    is AccountSettingsUiEffect.OpenEmailScreen -> {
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
        // findFragment throws unless this view belongs to a Fragment's view hierarchy. Registering
        // again for the same request key replaces the earlier listener.
        view.findFragment<Fragment>()
            .setFragmentResultListener("request_key_delete_reason") { _, bundle ->
                handleDeleteReasonResult(viewModel, bundle)
            }
        // Only the arrival of a result matters here; key and bundle contents are ignored.
        view.findFragment<Fragment>()
            .setFragmentResultListener(
                "request_key_delete_data"
            ) { key, args ->
                viewModel.handleEvent(AccountSettingsUiEvent.DeleteConfirm)
            }
    }

    // Initial draws nothing, so the screen stays blank until the first Data state arrives.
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

@Composable
fun AccountSettingsSheet(
    data: AccountSettingsUiState.Data,
    state: MultiTypeModalBottomSheetState,
    onAction: (AccountSettingsUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val onBackPressedDispatcher = currentOnBackPressedDispatcher()
    // The sheet and the main content get the same state, so either one can open or hide the sheet.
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

@Composable
fun SettingsSwitchItem(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    val extraColors = LocalExtraColors.current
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
            painter = painterResource(id = R.drawable.ic_biometry),
            contentDescription = "",
            modifier = Modifier.size(24.dp),
            tint = extraColors.primaryElement
        )
        Text(
            text = stringResource(R.string.biometric_entrance),
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp),
            color = extraColors.primaryElement,
            style = MaterialTheme.typography.body1
        )
        // The Switch keeps its own click handling, and both paths call the same callback. The
        // caller must feed the new value back through checked, or nothing changes.
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}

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

@Composable
fun ConnectedPlatformsSection(
    onClick: () -> Unit,
    platforms: ImmutableList<AuthPlatform>,
    modifier: Modifier = Modifier,
) {
    Column(modifier) {
        SettingsSubtitle(
            titleRes = R.string.connected_platforms,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp)
        )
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
 * title and hint are string resource ids, not literal text. The Int.MAX_VALUE default for maxLines
 * lets the field grow without limit unless singleLine is set.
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
            text = text,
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

private fun handleDeleteReasonResult(
    viewModel: AccountSettingsViewModel,
    bundle: Bundle
) {
    // From API 33 on, the typed getSerializable is used. Older versions use the deprecated untyped
    // call, and the safe cast turns a value of another type into null.
    val reason = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        bundle.getSerializable("key_reason", Reason::class.java)
    else
        @Suppress("DEPRECATION")
        bundle.getSerializable("key_reason") as? Reason
    // key_reason must hold a Reason, or IllegalArgumentException is thrown and no event is sent.
    // key_comment must be present too, since the non-null assertion below fails on null.
    if (reason != null) {
        val comment = bundle.getString("key_comment", null)
        viewModel.handleEvent(
            AccountSettingsUiEvent.DeleteReasonChoose(
                reason = reason,
                comment = comment!!
            )
        )
    } else {
        throw IllegalArgumentException("Required value was null.")
    }
}
