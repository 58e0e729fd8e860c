/*
 * Shows an onboarding start screen where a looping background video plays behind a logo, an
 * animated title block, two account buttons and a line with policy and terms links. StartScreen
 * owns the ExoPlayer and releases it when the screen leaves composition. It also drives an integer
 * state through a timed loop, which StartBody maps to WelcomeStep1, WelcomeStep2 or nothing. Each
 * button click first notifies the view model and then calls the caller's callback, while both
 * links open the app's store page through openPlayMarket. The two steps share TitleAndSubtitle and
 * AvatarStack to lay out their text and overlapping round icons.
 */
package io.zalritec.stashapp.ui.onboarding.v4.start

import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import com.google.common.collect.ImmutableList
import io.zalritec.stashapp.R
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.components.DefaultAppButton
import io.zalritec.stashapp.ui.compose.components.PrimaryButton
import io.zalritec.stashapp.ui.compose.components.VideoPlayer
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import io.zalritec.stashapp.ui.compose.utils.launchOnKeys
import kotlinx.coroutines.delay

// Extra colors provided by the surrounding theme; fails when no theme provides them.
private val extraColors: AppExtraColors
    /**
     * The as? cast sends a missing provider and a provider of another color type to the same
     * error.
     */
    @Composable
    get() = LocalExtraColors.current as? AppExtraColors
        ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")

/**
 * Stateful entry point that holds the player, the experiment start, the title timer and the click
 * wiring, and passes plain values and lambdas down to the stateless StartBody.
 */
@Composable
fun StartScreen(
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    modifier: Modifier = Modifier,
    model: StartViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // remember keeps one player across recompositions. Without it, every recomposition would build
    // and prepare a new player that the dispose step never releases.
    val player = remember {
        ExoPlayer.Builder(context).build().apply {
            // The android.resource URI carries the numeric id of R.raw.home_loop as its path, so
            // the player loads the video bundled in the app.
            val uri = Uri.Builder()
                .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .path(R.raw.home_loop.toString())
                .build()
            setMediaItems(
                ImmutableList.of(
                    MediaItem.Builder().setUri(uri).build()
                )
            )
            // REPEAT_MODE_ONE loops the only item forever, and playWhenReady set before prepare
            // makes playback begin as soon as buffering finishes, with no separate play call.
            repeatMode = Player.REPEAT_MODE_ONE
            playWhenReady = true
            prepare()
        }
    }
    launchOnKeys(Unit) { model.startExperiment() }
    // Releasing on dispose ties the player's lifetime to this composable, so the remembered
    // instance must not be used after the screen leaves composition.
    DisposableEffect(Unit) {
        onDispose { player.release() }
    }

    // -1 means no title is shown, because StartBody's else branch draws nothing for it. 0 selects
    // WelcomeStep1 and 1 selects WelcomeStep2.
    var state by remember { mutableIntStateOf(-1) }
    // Timeline: blank for 800 ms, then step 1 for 3000 ms, blank for 1000 ms, step 2 for 3000 ms
    // and blank for 1000 ms, repeating every 8000 ms. The loop stops only when the effect is
    // cancelled as the composable leaves composition.
    LaunchedEffect(Unit) {
        delay(800L)
        while (true) {
            state = 0
            delay(3000L)
            state = -1
            delay(1000)
            state = 1
            delay(3000L)
            state = -1
            delay(1000)
        }
    }
    // The model hears about each click before the navigation callback runs, and both links point
    // to the same store page.
    StartBody(
        player = player,
        targetState = state,
        onPrimaryClick = {
            model.onPrimaryCLicked()
            onPrimaryClick()
        },
        onSecondaryClick = {
            model.onSecondaryClicked()
            onSecondaryClick()
        },
        onPolicyClick = context::openPlayMarket,
        onTermsClick = context::openPlayMarket,
        modifier = modifier
    )
}

/**
 * Opens the app's store page, in the browser when no store app is installed.
 */
private fun Context.openPlayMarket() {
    // The market scheme is tried first. If no installed app handles it, startActivity throws
    // ActivityNotFoundException and the https store URL is opened instead.
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
    }
}

/**
 * Takes no state of its own. A null player just leaves out the video, and the Column is declared
 * after the video in the Box, so it draws on top of it.
 */
@Composable
private fun StartBody(
    player: ExoPlayer?,
    targetState: Int,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onPolicyClick: () -> Unit,
    onTermsClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        if (player != null) {
            VideoPlayer(
                player = player,
                modifier = Modifier.fillMaxSize(),
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            )
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Fixed gap under the status bar inset before the logo.
            Spacer(modifier = Modifier.height(24.dp))
            Image(
                painter = painterResource(id = R.drawable.stash_icon),
                contentDescription = null
            )
            // This weighted spacer and the one below split the leftover height equally, which
            // keeps the title block centred between the logo and the buttons.
            Spacer(modifier = Modifier.weight(1f))
            // The fixed 112 dp height keeps the buttons from jumping when the content switches to
            // the empty -1 state. The 1000 ms tween matches the 1000 ms blank gaps, so each gap is
            // a full fade out before the next title fades in.
            Crossfade(
                targetState = targetState,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(112.dp),
                animationSpec = tween(1000),
                label = "TitleBlockAnimation"
            ) {
                when (it) {
                    0 -> WelcomeStep1()
                    1 -> WelcomeStep2()
                    else -> {}
                }
            }
            Spacer(modifier = Modifier.weight(1f))
            DefaultAppButton(
                text = stringResource(id = R.string.create_account),
                onClick = onPrimaryClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            )
            Spacer(modifier = Modifier.height(8.dp))
            PrimaryButton(
                text = stringResource(id = R.string.already_have_an_account),
                onClick = onSecondaryClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            )
            Spacer(modifier = Modifier.height(16.dp))

            // The same color is used for the link spans and for the surrounding Text, so links
            // differ from plain text only by their underline.
            val linkColor = extraColors.secondaryElement
            val loginText = stringResource(id = R.string.you_agree_to_all_privacy_policy_text)
            val policyText = stringResource(id = R.string.policy)
            val termsAnd = stringResource(id = R.string.and)
            val termsAndService = stringResource(id = R.string.terms_and_service)
            // Keyed on every input, so the annotated string and its click listeners are rebuilt
            // only when a text, the color or a callback changes.
            val string = remember(
                loginText,
                policyText,
                termsAnd,
                termsAndService,
                linkColor,
                onPolicyClick,
                onTermsClick
            ) {
                buildAnnotatedString {
                    append("$loginText\n")
                    // pushLink opens a clickable range that the following pop closes. Only the
                    // text appended between them, the styled policy words, responds to taps.
                    pushLink(
                        LinkAnnotation.Clickable(
                            tag = "policy",
                            linkInteractionListener = { onPolicyClick() }
                        )
                    )
                    withStyle(style = SpanStyle(linkColor, textDecoration = TextDecoration.Underline)) {
                        append(policyText)
                    }
                    pop()
                    // The spaces around the connector word keep it apart from both link ranges, so
                    // tapping it triggers neither.
                    append(" $termsAnd ")
                    pushLink(
                        LinkAnnotation.Clickable(
                            tag = "terms",
                            linkInteractionListener = { onTermsClick() }
                        )
                    )
                    withStyle(style = SpanStyle(linkColor, textDecoration = TextDecoration.Underline)) {
                        append(termsAndService)
                    }
                    pop()
                }
            }
            // The color here applies to runs without their own style, which are the intro line and
            // the connector word.
            Text(
                text = string,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 12.dp),
                style = MaterialTheme.typography.body1,
                textAlign = TextAlign.Center,
                color = extraColors.secondaryElement
            )
        }
    }
}

@Composable
private fun WelcomeStep1(modifier: Modifier = Modifier) {
    // First title block, with three avatar images shown unfiltered and without inner padding.
    TitleAndSubtitle(
        modifier = modifier,
        title = stringResource(R.string.blender_for_your_content_title),
        subtitle = stringResource(R.string.blender_for_your_content_subtitle)
    ) {
        AvatarStack(
            listOf(
                R.drawable.avatar_1,
                R.drawable.avatar_2,
                R.drawable.avatar_3
            )
        )
    }
}

@Composable
private fun WelcomeStep2(modifier: Modifier = Modifier) {
    // Second title block. Its logos are painted white and inset so they sit inside the circles.
    TitleAndSubtitle(
        modifier = modifier,
        title = stringResource(R.string.connect_all_the_things_title),
        subtitle = stringResource(R.string.connect_all_the_things_subtitle)
    ) {
        AvatarStack(
            listOf(
                R.drawable.ic_imdb,
                R.drawable.ic_tmdb,
                R.drawable.ic_kinopoisk
            ),
            filter = BlendModeColorFilter(Color.White, BlendMode.SrcIn),
            padding = 6.dp
        )
    }
}

/**
 * Lays the title on its own line, then a Row that puts the caller's content, such as the icon
 * stack, in front of the subtitle on one line.
 */
@Composable
private fun TitleAndSubtitle(
    title: String,
    subtitle: String,
    modifier: Modifier,
    content: @Composable (RowScope.() -> Unit),
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier,
            text = title,
            style = MaterialTheme.typography.h5,
            color = extraColors.primaryElement,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            content()
            Text(
                modifier = Modifier,
                text = subtitle,
                style = MaterialTheme.typography.h5,
                color = extraColors.primaryElement,
            )
        }
    }
}

/**
 * Draws 36 dp circles that overlap to the left, with earlier images stacked on top.
 */
@Composable
private fun AvatarStack(
    images: List<Int>,
    modifier: Modifier = Modifier,
    padding: Dp = 0.dp,
    filter: BlendModeColorFilter? = null
) {
    Row {
        images.forEachIndexed { index, image ->
            val overlap = if (index == 0) 0F else -8F * index
            val size = images.size
            Image(
                painter = painterResource(id = image),
                contentDescription = null,
                modifier = Modifier
                    .zIndex((size - index).toFloat())
                    .offset(x = overlap.dp, y = 0.dp)
                    .size(36.dp)
                    .background(extraColors.hintElement, shape = CircleShape)
                    .border(width = 1.5.dp, color = MaterialTheme.colors.primary, shape = CircleShape)
                    .clip(CircleShape)
                    .padding(padding),
                colorFilter = filter
            )
        }
    }
}
