/*
 * A fragment reads a ShareImageType and a ShareActionOption from its arguments and passes them to
 * ShareImageScreen, which builds a ShareImageViewModel from them through an assisted factory. The
 * screen sends ShareImageUiEvent values from its controls and lifecycle hooks to the view model
 * and draws each ShareImageUiState it collects. It also collects ShareImageUiEffect values. A
 * ShareImage effect turns the saved file into a FileProvider content URI and launches either the
 * system chooser or an intent aimed at one app. The layout stacks the background, aspect ratio,
 * preview and share-option sections, and accessibility reads the preview second.
 */
package io.zalritec.stashapp.ui.share

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import io.zalritec.stashapp.ui.share.model.ShareActionOption
import io.zalritec.stashapp.ui.share.model.ShareImageType
import io.zalritec.stashapp.core.utils.GlobalExceptionLogger
import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import dagger.hilt.EntryPoints
import io.zalritec.stashapp.R
import io.zalritec.stashapp.core.utils.extentions.showToastResource
import io.zalritec.stashapp.di.compose.ToolsEntryPoint
import io.zalritec.stashapp.receiver.ShareReceiver
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.base.strictCurrent
import io.zalritec.stashapp.ui.compose.extension.bottomInsetPadding
import io.zalritec.stashapp.ui.compose.utils.ShareKeyEffect
import io.zalritec.stashapp.ui.compose.utils.ShareResult
import io.zalritec.stashapp.ui.compose.utils.currentOnBackPressedDispatcher
import io.zalritec.stashapp.ui.share.model.ShareApplication
import io.zalritec.stashapp.ui.share.model.ShareImageAspectRatio
import io.zalritec.stashapp.ui.share.model.ShareImageBackground
import io.zalritec.stashapp.ui.share.model.mvi.ShareImageUiEffect
import io.zalritec.stashapp.ui.share.model.mvi.ShareImageUiEvent
import io.zalritec.stashapp.ui.share.model.mvi.ShareImageUiState
import io.zalritec.stashapp.utils.extension.findActivity
import kotlinx.collections.immutable.PersistentSet
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.IconButton
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import io.zalritec.stashapp.ui.compose.components.AppBar
import io.zalritec.stashapp.ui.compose.components.CaptureSnapshot
import io.zalritec.stashapp.ui.compose.components.PrimaryButton
import io.zalritec.stashapp.ui.share.components.ShareImageBlock

/**
 * This Hilt-injected host draws the Compose screen in renderFragmentContent, and whoever creates
 * it must set both argument keys declared in the companion.
 */
@AndroidEntryPoint
class ShareImageFragment : Hilt_ShareImageFragment() {

    @Composable
    override fun renderFragmentContent() {
        // From API 33 the typed getParcelable overload is used. Older releases read an untyped
        // Parcelable and cast it with as?, so a value of the wrong class becomes null instead of
        // throwing. requireArguments itself throws if no arguments bundle was set.
        val shareImageType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(ARG_SHARE_IMAGE_TYPE, ShareImageType::class.java)
        } else {
            requireArguments().getParcelable<Parcelable>(
                ARG_SHARE_IMAGE_TYPE
            ) as? ShareImageType
        }
        // A missing type is reported, and the composable returns early, so the fragment stays
        // blank instead of crashing.
        shareImageType ?: run {
            GlobalExceptionLogger.reportException(IllegalStateException("Share image type can't be null"))
            return
        }
        // The action option is read the same way as the image type, and both must be present
        // before the screen is drawn.
        val shareActionOption = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(ARG_SHARE_ACTION_OPTION, ShareActionOption::class.java)
        } else {
            requireArguments().getParcelable<Parcelable>(
                ARG_SHARE_ACTION_OPTION
            ) as? ShareActionOption
        }
        shareActionOption ?: run {
            GlobalExceptionLogger.reportException(IllegalStateException("Share action option can't be null"))
            return
        }

        ShareImageScreen(shareImageType, shareActionOption)
    }

    /**
     * These are the Bundle keys the creator must use for the two parcelables read above.
     */
    companion object {
        const val ARG_SHARE_IMAGE_TYPE = "arg_share_image_type"
        const val ARG_SHARE_ACTION_OPTION = "arg_share_action_option"
    }
}

/**
 * The default model is created once per ViewModel store owner by the assisted factory. type and
 * option only matter for that first creation, and later compositions get the existing instance.
 */
@Composable
fun ShareImageScreen(
    type: ShareImageType,
    option: ShareActionOption,
    modifier: Modifier = Modifier,
    model: ShareImageViewModel = hiltViewModel<ShareImageViewModel, ShareImageViewModel.AssistedFactory> { factory ->
        factory.create(type, option)
    },
) {
    // ScreenLoad is sent through ShareKeyEffect keyed on Unit, and that key never changes between
    // recompositions.
    ShareKeyEffect(Unit) {
        model.handleEvent(ShareImageUiEvent.ScreenLoad)
    }
    // This action string matches the one passed to ShareReceiver.createIntentSender for the
    // chooser below, so the two strings must stay identical. The package name this callback
    // receives is forwarded as ShareCompleted.
    ShareResult("share_image_complete") { packageName, _ ->
        model.handleEvent(ShareImageUiEvent.ShareCompleted(packageName))
    }
    val state by model.state.collectAsState()
    // The entry point is looked up on every recomposition, but remember keeps only the first
    // shareImageManager.
    val toolsEntryPoint = EntryPoints.get(
        LocalContext.current.applicationContext,
        ToolsEntryPoint::class.java
    )
    val shareImageManager = remember {
        toolsEntryPoint.shareImageManager
    }
    val context = LocalContext.current
    // Collection restarts if the model instance changes and stops when the screen leaves
    // composition. Effects are handled one at a time, in the order they are emitted.
    LaunchedEffect(model) {
        model.effects.collect { effect ->
            when (effect) {
                is ShareImageUiEffect.ShareImage -> {
                    // The hosting activity must be an AppCompatActivity, because with any other
                    // host type this cast throws ClassCastException.
                    val activity = context.findActivity() as AppCompatActivity
                    // The file must lie under a path that the provider declares for this
                    // authority, or getUriForFile throws IllegalArgumentException.
                    val contentUri = FileProvider.getUriForFile(
                        activity,
                        shareImageManager.authority,
                        effect.file
                    )
                    // Each target gets its own intent shape. A null target opens the chooser,
                    // Square ratios go to a named handler activity, and Portrait ratios use a
                    // story action that carries the image as data.
                    val shareIntent = when (effect.toApp) {
                        // No target app: open the system chooser, which reports the pick back through ShareReceiver
                        null -> {
                            // The third argument is the IntentSender from ShareReceiver, which
                            // fires after the user picks a target. The title is null, so the
                            // system default title is shown.
                            Intent.createChooser(
                                ShareImageManager.createShareIntent(
                                    contentUri = contentUri,
                                    socialText = effect.socialText
                                ),
                                null,
                                ShareReceiver.createIntentSender(
                                    context = activity,
                                    action = "share_image_complete",
                                    extras = null
                                )
                            )
                        }

                        // Square posts drop the social text by passing null, and Portrait uses a
                        // story intent instead of ACTION_SEND.
                        ShareApplication.FACEBOOK -> when (effect.aspectRatio) {
                            ShareImageAspectRatio.Square -> ShareImageManager.createShareIntentForApp(
                                activity = activity,
                                app = ShareApplication.FACEBOOK,
                                handlerName = "com.facebook.composer.shareintent.ImplicitShareIntentHandlerDefaultAlias",
                                contentUri = contentUri,
                                socialText = null,
                            )

                            // Assigning flags replaces every flag with the read grant, which lets
                            // the receiving app open the content URI.
                            ShareImageAspectRatio.Portrait -> Intent("com.facebook.stories.ADD_TO_STORY")
                                .apply {
                                    setDataAndType(contentUri, "image/jpeg")
                                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                                    // The application id comes from a string resource, read
                                    // through the manager's context.
                                    putExtra(
                                        "com.facebook.platform.extra.APPLICATION_ID",
                                        shareImageManager.context.getString(R.string.fb_application_id)
                                    )
                                    putExtra("content_url", "https://link.example/mVYD")
                                }
                        }

                        // This branch sends the plain ACTION_SEND intent to the handlerName below.
                        // It is the only app-specific target that passes effect.socialText.
                        ShareApplication.X -> ShareImageManager.createShareIntentForApp(
                            activity = activity,
                            app = ShareApplication.X,
                            handlerName = "com.twitter.composer.ComposerActivity",
                            contentUri = contentUri,
                            socialText = effect.socialText,
                        )

                        // This branch splits the same way as the one above, but its Portrait
                        // intent gets no application id extra.
                        ShareApplication.INSTAGRAM -> when (effect.aspectRatio) {
                            ShareImageAspectRatio.Square -> ShareImageManager.createShareIntentForApp(
                                activity = activity,
                                app = ShareApplication.INSTAGRAM,
                                handlerName = "com.instagram.share.handleractivity.ShareHandlerActivity",
                                contentUri = contentUri,
                                socialText = null,
                            )

                            ShareImageAspectRatio.Portrait -> Intent("com.instagram.share.ADD_TO_STORY")
                                .apply {
                                    setDataAndType(contentUri, "image/jpeg")
                                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                                    putExtra("content_url", "https://link.example/mVYD")
                                }
                        }
                    }
                    // Only ActivityNotFoundException is caught here, and it is shown as a generic
                    // error toast. Other exceptions from startActivity are not caught here.
                    try {
                        activity.startActivity(shareIntent)
                    } catch (e: ActivityNotFoundException) {
                        context.showToastResource(R.string.error_something_went_wrong)
                    }
                }
            }
        }
    }
    // UI events go straight to handleEvent, and the content keeps no state of its own.
    ShareImageContent(
        modifier = modifier,
        state = state,
        onEvent = model::handleEvent,
    )
}

/**
 * Lays out the four sections in a Column inside a Scaffold, with bottom inset padding applied to
 * the Scaffold. Every control only reads state and emits events.
 */
@Composable
private fun ShareImageContent(
    state: ShareImageUiState,
    onEvent: (ShareImageUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The dispatcher may be null, and then the safe call below makes the back arrow do nothing.
    val dispatcher = currentOnBackPressedDispatcher()
    Scaffold(
        modifier = modifier.bottomInsetPadding(),
        topBar = { BackTopBar(title = state.screenTitle.asString(), onBack = { dispatcher?.onBackPressed() }) }
    ) { paddings ->
        Column(
            modifier = Modifier
                .padding(paddings)
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Picking a background sends ChangeColorType, and the view model decides the new
            // selectedBackgroundType.
            Part(
                order = { 1 },
                title = { stringResource(R.string.background) },
            ) {
                BackgroundSelector(
                    background = state.selectedBackgroundType,
                    onSelect = { onEvent(ShareImageUiEvent.ChangeColorType(it)) },
                )
            }
            // This section is drawn second on screen but has traversal index 3, so accessibility
            // reads the preview before it.
            Part(
                order = { 3 },
                title = { stringResource(R.string.aspect_ratio) },
            ) {
                AspectRatioSelector(
                    aspectRatio = state.selectedAspectRatio,
                    onSelect = { onEvent(ShareImageUiEvent.ChangeAspectRation(it)) },
                )
            }
            // weight(1f) gives the preview all the height left over after the other sections, and
            // that is the space the preview fits by height.
            Part(
                order = { 2 },
                modifier = Modifier.weight(1f),
                title = { stringResource(R.string.preview) },
            ) {
                // state.captureSnapshot drives CaptureSnapshot, and whatever onCaptured receives
                // is forwarded as SnapshotCapture.
                CaptureSnapshot(
                    shouldCapture = state.captureSnapshot,
                    onCaptured = { onEvent(ShareImageUiEvent.SnapshotCapture(it)) },
                ) {
                // With full = false the preview is sized by the height it is given rather than by
                // its width.
                ShareImagePreview(
                    previewSettings = state,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 36.dp),
                    full = false,
                )
                }
            }
            Part(
                order = { 4 },
            ) {
                // Picking an option sends ChangeShareActionOption, and the button shows its
                // loading state while state.shareInProgress is true.
                ShareOptionsCard(
                    options = state.shareActionOptions,
                    option = state.selectedShareActionOption,
                    onOptionClick = { onEvent(ShareImageUiEvent.ChangeShareActionOption(it)) },
                    modifier = Modifier.padding(horizontal = 4.dp),
                )
                PrimaryButton(
                    text = stringResource(R.string.action_share),
                    onClick = { onEvent(ShareImageUiEvent.ShareClick) },
                    modifier = Modifier.padding(16.dp).fillMaxWidth(),
                    loading = state.shareInProgress,
                )
            }
        }
    }
}

/**
 * Top bar with a back arrow and the screen title.
 */
@Composable
private fun BackTopBar(
    title: String,
    onBack: () -> Unit,
) {
    AppBar(
        modifier = Modifier.fillMaxWidth(),
        title = {
            Text(text = title, style = MaterialTheme.typography.h6)
        },
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(painter = painterResource(R.drawable.ic_arrow_back), contentDescription = null)
            }
        },
    )
}

/**
 * One section of the screen: an optional caption above its content. [order] is the section's
 * place in the screen (1 background, 2 preview, 3 ratio, 4 options), read by accessibility.
 */
@Composable
private fun Part(
    order: () -> Int,
    modifier: Modifier = Modifier,
    title: (@Composable () -> String)? = null,
    content: @Composable () -> Unit,
) {
    // traversalIndex places this section among its siblings for accessibility, and a lower value
    // is read earlier, so 2 is read before 3.
    Column(
        modifier = modifier
            .semantics { traversalIndex = order().toFloat() }
            .padding(vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A section without a title, such as the share-options one, shows only its content.
        if (title != null) {
            Text(
                text = title(),
                style = MaterialTheme.typography.subtitle1,
                modifier = Modifier.padding(bottom = 8.dp),
            )
        }
        content()
    }
}

/**
 * The picture as it is shared: the chosen background at the chosen ratio, holding the share block.
 * [full] fills the given width instead of fitting the preview's height.
 */
@Composable
private fun ShareImagePreview(
    previewSettings: ShareImageUiState,
    modifier: Modifier = Modifier,
    full: Boolean,
) {
    // The Box centres the ratio-locked Surface and leaves empty space on whichever sides the ratio
    // cannot fill.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // matchHeightConstraintsFirst follows !full. With full = false, a ratio of 0.5 in a 400dp
        // tall area gives a 200dp wide surface, and it shrinks only if the width runs out.
        Surface(
            modifier = Modifier.aspectRatio(previewSettings.selectedAspectRatio.ratio, matchHeightConstraintsFirst = !full),
            color = previewSettings.selectedBackgroundType.color,
        ) {
            // The block receives the same ratio and background that the surface uses, and all of
            // them come from state.
            ShareImageBlock(
                type = previewSettings.type,
                ratio = previewSettings.selectedAspectRatio,
                background = previewSettings.selectedBackgroundType,
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}

/**
 * Label of a share option: the app's name, or "Share link" / "Share image".
 */
private val ShareActionOption.title: String
    /**
     * The when is exhaustive over both option kinds and every ShareApplication, so a new app value
     * fails to compile until it gets a label here.
     */
    @Composable get() = when (this) {
        is ShareActionOption.ShareApp -> when (app) {
            ShareApplication.FACEBOOK -> stringResource(R.string.settings_facebook)
            ShareApplication.INSTAGRAM -> stringResource(R.string.settings_instagram)
            ShareApplication.X -> stringResource(R.string.settings_twitter)
        }
        ShareActionOption.Image -> stringResource(R.string.share_image_title)
        ShareActionOption.Link -> stringResource(R.string.share_link_title)
    }

@Composable
private fun AspectRatioSelector(
    aspectRatio: ShareImageAspectRatio,
    onSelect: (ShareImageAspectRatio) -> Unit,
    modifier: Modifier = Modifier
) {
    // The outer border and the dividers share one color, primaryElement at 10% alpha.
    val borderColor = LocalExtraColors.strictCurrent.primaryElement
        .copy(alpha = 0.1f)
    val stroke = BorderStroke(1.dp, borderColor)
    Surface(
        modifier = modifier,
        border = stroke,
        shape = MaterialTheme.shapes.medium,
        color = Color.Transparent
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // There is one cell per ShareImageAspectRatio entry, in declaration order. A 1dp
            // divider goes before every cell except the first, so two ratios get one divider.
            ShareImageAspectRatio.entries.forEachIndexed { idx, ratio ->
                if (idx > 0) {
                    Divider(
                        modifier = Modifier
                            .height(48.dp)
                            .width(1.dp),
                        color = borderColor,
                    )
                }
                // The cell and its radio button both call onSelect, so tapping anywhere in the
                // cell selects that ratio.
                Row(
                    modifier = Modifier
                        .clickable(onClick = { onSelect(ratio) })
                        .padding(horizontal = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    ratio.Preview(iconSize = 96.dp)
                    // A button is selected when it equals the current ratio, and entries are
                    // distinct, so exactly one button is on.
                    RadioButton(
                        selected = ratio == aspectRatio,
                        onClick = { onSelect(ratio) },
                    )
                }
            }
        }
    }
}

@Composable
private fun ShareOptionsCard(
    option: ShareActionOption,
    options: PersistentSet<ShareActionOption>,
    onOptionClick: (ShareActionOption) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(modifier = modifier) {
        val primaryElementColor = LocalExtraColors.strictCurrent.primaryElement
        val borderColor = primaryElementColor.copy(alpha = 0.1f)
        val stroke = BorderStroke(1.dp, borderColor)
        Surface(
            shape = MaterialTheme.shapes.medium,
            color = Color.Transparent,
            border = stroke,
        ) {
            Column {
                // Rows follow the PersistentSet's iteration order. key(opt) ties each row's
                // composition to its option, so a change in the set does not mix up the rows.
                options.forEachIndexed { idx, opt ->
                    key(opt) {
                        // A divider goes between rows only, never above the first row.
                        if (idx > 0) {
                            Divider(color = borderColor, thickness = 1.dp)
                        }
                        DropdownMenuItem(
                            onClick = { onOptionClick(opt) },
                        ) {
                            Text(text = opt.title, modifier = Modifier.weight(1f))
                            // onClick = null makes the radio button display-only, and the whole
                            // DropdownMenuItem row handles the tap.
                            RadioButton(
                                selected = opt == option,
                                onClick = null,
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun BackgroundSelector(
    background: ShareImageBackground,
    onSelect: (ShareImageBackground) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start
    ) {
        ShareImageBackground.entries.forEach { bg ->
            val selected = bg == background
            // Unselected swatches still get a 2dp border, only a transparent one, so selecting a
            // swatch does not shift the row.
            val selectionColor = if (selected) {
                LocalExtraColors.strictCurrent.primaryElement
            } else {
                Color.Transparent
            }
            Box(
                modifier = Modifier
                    .border(
                        width = 2.dp,
                        color = selectionColor,
                        shape = RoundedCornerShape(10.dp)
                    )
            ) {
                // The modifier order matters here. The padding sits inside the outer border, the
                // fill and the faint 1dp outline use the medium shape, and clip comes before
                // clickable so the ripple stays inside the rounded shape.
                Box(
                    modifier = Modifier
                        .padding(4.dp)
                        .size(48.dp)
                        .background(color = bg.color, shape = MaterialTheme.shapes.medium)
                        .border(
                            width = 1.dp,
                            color = Color.Black.copy(alpha = 0.1f),
                            shape = MaterialTheme.shapes.medium
                        )
                        .clip(MaterialTheme.shapes.medium)
                        .clickable(onClick = { onSelect(bg) })
                ) {
                    // Only the selected swatch shows the check mark. Its tint is primaryElement on
                    // the Dark background and onSurface on every other background.
                    if (selected) {
                        Icon(
                            painter = painterResource(R.drawable.ic_check),
                            contentDescription = null,
                            modifier = Modifier.align(Alignment.Center),
                            tint = if (bg == ShareImageBackground.Dark) {
                                LocalExtraColors.strictCurrent.primaryElement
                            } else {
                                MaterialTheme.colors.onSurface
                            },
                        )
                    }
                }
            }
        }
    }
}
