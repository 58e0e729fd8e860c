/*
 * Shows the account settings screen inside a Hilt-injected fragment whose only content is a
 * Compose tree. `SettingsScreen` reads the account from `SettingsViewModel`, registers two image
 * pickers and passes plain callbacks down to `ProfileScaffold`. That scaffold stacks the top bar,
 * the profile header, an optional Pro banner, one row per settings section and an IGDB credit.
 * Picked images go back to the view model, and every navigation goes through a nav controller
 * holder that may still be empty. Colors come from a composition local that the surrounding theme
 * must provide.
 */
package io.zalritec.stashapp.ui.settings

import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Colors
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import io.zalritec.stashapp.R
import io.zalritec.stashapp.domain.model.user.ProfileData
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.components.CircleIconButton
import io.zalritec.stashapp.ui.compose.components.UserAvatar
import io.zalritec.stashapp.ui.compose.extension.addStyleToFirstMatch
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import io.zalritec.stashapp.ui.compose.utils.rememberViewNavController

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    /**
     * The fragment contributes nothing besides this content, so all state lives in the screen's
     * view model.
     */
    @Composable
    override fun renderFragmentContent() {
        SettingsScreen()
    }
}

// Fails loudly when the theme does not provide the app's extra colors.
private inline val Colors.extraColors: AppExtraColors
    /**
     * The `Colors` receiver is never read; the value comes from `LocalExtraColors`, so this only
     * works in a composition where the theme has provided it.
     */
    @Composable
    get() = LocalExtraColors.current as? AppExtraColors
        ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")

@Composable
fun SettingsScreen(
    modifier: Modifier = Modifier,
    viewModel: SettingsViewModel = hiltViewModel(),
) {
    // The controller is read through `.value`, and every navigation uses `?.`, so taps made while
    // it is still null are silently ignored.
    val navController = rememberViewNavController()
    val account by viewModel.accountState.collectAsState()
    // Launchers are registered during composition so they survive recomposition. A cancelled pick
    // delivers a null uri, which `let` drops without calling the view model.
    val avatarPickerLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.PickVisualMedia(),
    ) { uri -> uri?.let(viewModel::updatePhoto) }
    val backgroundPickerLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.PickVisualMedia(),
    ) { uri -> uri?.let(viewModel::updateBackground) }
    // Until the view model emits an account nothing is drawn at all, not even the back button.
    account?.let { currentAccount ->
        ProfileScaffold(
            data = currentAccount,
            onEditClick = { navController.value?.navigate(R.id.action_settings_to_edit_profile) },
            onSectionClick = { section -> navController.value?.navigate(section.destinationId) },
            onAvatarClick = {
                avatarPickerLauncher.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly),
                )
            },
            onBackgroundClick = {
                if (currentAccount.isVerified) {
                    backgroundPickerLauncher.launch(
                        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly),
                    )
                } else {
                    navController.value?.navigate(R.id.action_settings_to_pro)
                }
            },
            onBack = { navController.value?.popBackStack() },
            modifier = modifier,
        )
    }
}

@Composable
fun ProfileScaffold(
    data: ProfileData,
    onEditClick: () -> Unit,
    onSectionClick: (SettingsSection) -> Unit,
    onAvatarClick: () -> Unit,
    onBackgroundClick: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The content padding from the scaffold is applied before scrolling, so the list starts below
    // the top bar.
    Scaffold(
        topBar = {
            ProfileAppBar(
                data = data,
                onAvatarClick = onAvatarClick,
                onBack = onBack,
                onBackgroundClick = onBackgroundClick,
            )
        },
        content = {
            Column(
                modifier = modifier
                    .fillMaxSize()
                    .padding(it)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Both avatars open the image picker.
                ProfileHeader(
                    data = data,
                    onAvatarClick = onAvatarClick,
                    onSettingsClick = onEditClick,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                )
                // Without Pro a banner offers it first.
                if (!data.isVerified) {
                    VerificationBanner(onBackgroundClick, Modifier.padding(horizontal = 16.dp))
                }
                // Emits one row per `SettingsSection` entry in declaration order. It calls the
                // `components` `SettingsItem` by full name, not the local two-parameter
                // `SettingsItem`, which has no title or icon.
                SettingsSection.entries.forEach { section ->
                    io.zalritec.stashapp.ui.settings.components.SettingsItem(
                        section.titleRes,
                        section.iconRes,
                        { onSectionClick(section) },
                        Modifier.padding(horizontal = 16.dp),
                    )
                }
                // Placed last, so it scrolls with the list rather than being pinned to the bottom.
                IgdbCredit(
                    modifier = Modifier.align(Alignment.CenterHorizontally).padding(16.dp),
                )
            }
        },
    )
}

@Composable
fun ProfileHeader(
    data: ProfileData,
    onAvatarClick: () -> Unit,
    onSettingsClick: () -> Unit,
    modifier: Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 64dp box is larger than the 56dp avatar, leaving room for the 20dp edit badge to sit
        // over the avatar's top-right corner.
        Box(
            modifier = Modifier.size(64.dp),
        ) {
            UserAvatar(
                data.fullName,
                data.avatarUrl,
                data.isVerified,
                Modifier
                    .size(56.dp),
                onClick = onAvatarClick,
            )
            // The badge has no click handler of its own; it only marks the avatar, whose `onClick`
            // opens the photo picker.
            Icon(
                painter = painterResource(id = R.drawable.ic_edit),
                contentDescription = stringResource(R.string.edit),
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(20.dp)
                    .background(
                        MaterialTheme.colors.surface,
                        RoundedCornerShape(8.dp),
                    )
                    .padding(4.dp),
            )
        }
        // `weight(1f)` takes all leftover width, which pushes the status button to the row's end
        // whatever the name length.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 12.dp),
        ) {
            Text(
                text = data.fullName,
                color = MaterialTheme.colors.extraColors.primaryElement,
                style = MaterialTheme.typography.h5,
            )
            Text(
                text = data.handle,
                color = MaterialTheme.colors.extraColors.secondaryElement,
                style = MaterialTheme.typography.subtitle2,
            )
        }
        // Only the icon depends on `isVerified`. The click always goes to `onSettingsClick`, which
        // `ProfileScaffold` wires to the edit-profile navigation.
        CircleIconButton(
            iconRes = if (data.isVerified) {
                R.drawable.ic_verified
            } else {
                R.drawable.ic_not_verified
            },
            modifier = Modifier.size(20.dp),
            color = MaterialTheme.colors.extraColors.primaryElement,
            onClick = onSettingsClick,
        )
    }
}

@Composable
fun SettingsItem(
    onClick: () -> Unit,
    modifier: Modifier,
) {
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = MaterialTheme.shapes.medium,
        color = MaterialTheme.colors.extraColors.proBackground,
    ) {
    }
}

@Composable
fun IgdbCredit(
    modifier: Modifier,
) {
    // Read outside the builder lambda, so both the base text color and the highlight come from the
    // same extra-colors instance.
    val highlightColor = MaterialTheme.colors.extraColors.primaryElement
    Text(
        text = buildAnnotatedString {
            // The builder starts empty and receives only this string, so positions found in
            // `credit` match positions in the annotated text. If the localized string lacks the
            // literal, no span is expected to be added.
            val credit = stringResource(id = R.string.igdb_credit)
            append(credit)
            addStyleToFirstMatch(
                source = credit,
                match = "IGDB.com",
                spanStyle = SpanStyle(color = highlightColor),
            )
        },
        modifier = modifier,
        color = MaterialTheme.colors.extraColors.secondaryElement,
        style = MaterialTheme.typography.caption,
        textAlign = TextAlign.Center,
    )
}

/**
 * The settings top bar: the background picture (a tap picks a new one), the back button and the
 * avatar, which opens the photo picker.
 */
@Composable
fun ProfileAppBar(
    data: ProfileData,
    onAvatarClick: () -> Unit,
    onBack: () -> Unit,
    onBackgroundClick: () -> Unit,
) {
    // The whole 120dp bar is the background tap target. The back button and avatar are drawn later
    // and sit on top, so their own handlers take taps inside their bounds.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(120.dp)
            .background(MaterialTheme.colors.surface)
            .clickable(onClick = onBackgroundClick),
    ) {
        // With no background URL only the surface color shows. The image is drawn first so the
        // controls stay above it.
        data.backgroundUrl?.let { url ->
            AsyncImage(
                model = url,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.matchParentSize(),
            )
        }
        // `statusBarsPadding` keeps the back button clear of the status bar, since the bar is
        // drawn from the top edge.
        CircleIconButton(
            onClick = onBack,
            iconRes = R.drawable.ic_nav_back,
            modifier = Modifier.statusBarsPadding(),
            color = MaterialTheme.colors.extraColors.primaryElement,
        )
        // Anchored to the bottom-left with padding, so it overlaps the lower part of the
        // background image.
        UserAvatar(
            data.fullName,
            data.avatarUrl,
            data.isPaid,
            Modifier
                .align(Alignment.BottomStart)
                .padding(start = 16.dp, bottom = 8.dp),
            onClick = onAvatarClick,
        )
    }
}

/**
 * Offers Pro to an account without it.
 */
@Composable
fun VerificationBanner(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // `ProfileScaffold` passes its background handler here. Because the banner is only shown when
    // `isVerified` is false, a tap always takes the Pro-navigation branch of that handler.
    Surface(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.medium,
        color = MaterialTheme.colors.extraColors.proBackground,
    ) {
        // Title and description share one padded column, so the whole card, not just the text, is
        // the tap target.
        Column(Modifier.padding(16.dp)) {
            Text(
                text = stringResource(R.string.profile_pro),
                color = MaterialTheme.colors.extraColors.primaryElement,
                style = MaterialTheme.typography.subtitle1,
            )
            Text(
                text = stringResource(R.string.pro_feature_pro_badge_desc),
                color = MaterialTheme.colors.extraColors.secondaryElement,
                style = MaterialTheme.typography.body2,
            )
        }
    }
}
