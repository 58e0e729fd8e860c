/*
 * Draws the list of bundles. HumbleListScreen reads the view model's state, sends ScreenLoad from
 * a launchOnKeys block, and decides what a click does. HumbleListContent shows an app bar above
 * either a spinner or a lazy list of cards. Each card is a HumbleBundleSurface wrapping
 * HumbleBundleItem, which layers a cover, a dimming scrim, a logo, a stamp chip, the title and the
 * days left. A click travels up from the card's clickable modifier to the onClick lambda supplied
 * by HumbleListScreen. The list's scroll position also sets the app bar's elevation.
 */
@file:JvmName("HumbleListFragmentKt")

package io.zalritec.stashapp.ui.stores.humble.list

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import coil3.compose.AsyncImage
import io.zalritec.stashapp.R
import io.zalritec.stashapp.domain.model.store.HumbleStamp
import io.zalritec.stashapp.ui.compose.base.extraColors
import io.zalritec.stashapp.ui.compose.base.extraTypography
import io.zalritec.stashapp.ui.compose.components.AppBar
import io.zalritec.stashapp.ui.compose.components.BackButtonIcon
import io.zalritec.stashapp.ui.compose.utils.getNavigationBarHeight
import io.zalritec.stashapp.ui.compose.utils.rememberAsyncCoverRequest
import io.zalritec.stashapp.ui.compose.utils.statusSpace
import io.zalritec.stashapp.ui.stores.humble.detail.HumbleDetailFragment
import io.zalritec.stashapp.utils.UrlUtil
import io.zalritec.stashapp.utils.extension.navigateSafe
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import io.zalritec.stashapp.domain.model.store.HumbleBundle
import io.zalritec.stashapp.ui.compose.utils.currentOnBackPressedDispatcher
import io.zalritec.stashapp.ui.compose.utils.launchOnKeys
import io.zalritec.stashapp.ui.compose.utils.rememberViewNavController
import io.zalritec.stashapp.ui.stores.humble.list.model.HumbleListUiEvent
import io.zalritec.stashapp.ui.stores.humble.list.model.HumbleListUiState

/**
 * The caller's modifier goes on the Surface itself. In the list that modifier is clickable, so the
 * whole elevated card takes the click.
 */
@Composable
fun HumbleBundleSurface(
    bundle: HumbleBundle,
    modifier: Modifier,
) {
    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.medium,
        color = MaterialTheme.colors.surface,
        elevation = 4.dp
    ) {
        HumbleBundleItem(bundle = bundle)
    }
}

/**
 * The bundle's cover under a scrim, its logo, its stamp, its title and the days left.
 */
@Composable
private fun HumbleBundleItem(
    bundle: HumbleBundle,
    modifier: Modifier = Modifier,
) {
    // formatLeftDays needs a Context to turn the remaining days into display text.
    val context = LocalContext.current
    val white = MaterialTheme.colors.extraColors.white
    // The aspect ratio fixes height from width. For example, a card 340dp wide is about 195dp tall
    // (340 / 1.7419355 ≈ 195.2).
    Box(modifier = modifier.aspectRatio(1.7419355f)) {
        // Crop fills the whole box, trimming the cover if its shape differs. The clip uses the
        // same medium shape as the Surface, so the image corners follow the card's.
        AsyncImage(
            model = rememberAsyncCoverRequest(bundle.imageUrl),
            contentDescription = bundle.title,
            modifier = Modifier
                .fillMaxSize()
                .clip(MaterialTheme.shapes.medium),
            contentScale = ContentScale.Crop,
        )
        // This is drawn after the cover, so it sits on top and dims it to half-transparent
        // background color. The white title and days-left text are drawn over it.
        Box(modifier = Modifier.fillMaxSize().background(MaterialTheme.colors.background.copy(alpha = 0.5f)))
        // The logo keeps a fixed 42dp box, and Fit scales the whole logo inside it without
        // cropping.
        AsyncImage(
            model = rememberAsyncCoverRequest(bundle.logoUrl),
            contentDescription = bundle.title,
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(start = 16.dp, top = 20.dp)
                .size(42.dp),
            contentScale = ContentScale.Fit,
        )
        // Modifier order matters here. The first padding places the chip away from the corner, the
        // circle background is drawn next, and the last padding becomes space inside the chip
        // around the text.
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 20.dp, end = 16.dp)
                .background(MaterialTheme.colors.secondary, CircleShape)
                .padding(horizontal = 12.dp, vertical = 6.dp),
        ) {
            Text(
                text = bundle.stamp.displayName,
                color = MaterialTheme.colors.background,
                style = MaterialTheme.typography.extraTypography.chip,
            )
        }
        // The column spans the card's width minus 16dp on each side, so a long title wraps inside
        // the card instead of running past it.
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
        ) {
            Text(
                text = bundle.title,
                modifier = Modifier.padding(bottom = 12.dp),
                color = white,
                style = MaterialTheme.typography.h5,
            )
            // The border comes before the padding, so the outline surrounds the text plus its
            // 14dp/8dp inner spacing.
            Box(
                modifier = Modifier
                    .border(1.dp, white, MaterialTheme.shapes.small)
                    .padding(horizontal = 14.dp, vertical = 8.dp),
            ) {
                Text(
                    text = bundle.formatLeftDays(context),
                    color = white,
                    style = MaterialTheme.typography.button,
                )
            }
        }
    }
}

/**
 * The state is collected from the view model's uiState, so each new state recomposes the content.
 * The nav controller and context are kept here for the two click outcomes below.
 */
@Composable
fun HumbleListScreen(
    modifier: Modifier = Modifier,
    model: HumbleListViewModel = hiltViewModel(),
) {
    val state by model.uiState.collectAsState()
    val navController = rememberViewNavController()
    val context = LocalContext.current

    // The key is Unit, a constant, so recomposition alone gives launchOnKeys no new key to
    // relaunch on.
    launchOnKeys(Unit) {
        model.handleEvent(HumbleListUiEvent.ScreenLoad)
    }

    HumbleListContent(
        state = state,
        onClick = { game ->
            // A Choice bundle opens on the store site; the others open their detail screen.
            if (game.stamp == HumbleStamp.CHOICE) {
                UrlUtil.openInCustomTab(context, game.url)
            } else {
                // The detail screen receives only the bundle code in its arguments, not the
                // already loaded bundle.
                navController.value.navigateSafe(
                    R.id.action_humbleList_to_humbleDetailFragment,
                    HumbleDetailFragment.createArgs(game.bundleCode),
                )
            }
        },
        modifier = modifier,
    )
}

@Composable
fun HumbleListContent(
    state: HumbleListUiState,
    onClick: (HumbleBundle) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The dispatcher may be null. In that case the safe call below makes the back button do
    // nothing.
    val backDispatcher = currentOnBackPressedDispatcher()
    val listState = rememberLazyListState()
    // derivedStateOf recomposes readers only when the boolean flips, not on every scroll step. It
    // is false at index 0 and true at index 3, for example.
    val fabVisibilityState by remember {
        derivedStateOf {
            listState.firstVisibleItemIndex > 0
        }
    }
    // The app bar's elevation is 0dp while the first item is at the top. It rises to 4dp once that
    // item scrolls away, so a shadow appears only when content is under the bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            AppBar(
                modifier = Modifier
                    .background(MaterialTheme.colors.primary)
                    .statusSpace(),
                elevation = if (fabVisibilityState) 4.dp else 0.dp,
                title = {
                    Box(Modifier.fillMaxHeight(), contentAlignment = Alignment.CenterStart) {
                        Text(
                            text = stringResource(R.string.humble_list_title),
                            style = MaterialTheme.typography.h6,
                        )
                    }
                },
                navigationIcon = {
                    IconButton(onClick = { backDispatcher?.onBackPressed() }) {
                        BackButtonIcon()
                    }
                },
            )
        },
        content = { padding ->
            when (state) {
                // The spinner box fills the full content area and centers a 56dp indicator,
                // without applying the Scaffold's padding.
                HumbleListUiState.InitialLoading -> Box(modifier = Modifier.fillMaxSize()) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(56.dp)
                            .align(Alignment.Center)
                    )
                }
                is HumbleListUiState.HumbleListData -> LazyColumn(
                    modifier = Modifier.padding(padding),
                    state = listState,
                    contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, getNavigationBarHeight().dp + 16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // Keys come from bundleCode, so each card keeps its identity across updates.
                    // LazyColumn rejects duplicate keys, so two bundles with the same code would
                    // fail here. The bottom content padding adds the navigation bar height to
                    // 16dp, so the last card can scroll clear of the system bar.
                    items(state.items, key = { it.bundleCode }) { bundle ->
                        HumbleBundleSurface(
                            bundle = bundle,
                            modifier = Modifier.clickable { onClick(bundle) },
                        )
                    }
                }
            }
        }
    )
}
