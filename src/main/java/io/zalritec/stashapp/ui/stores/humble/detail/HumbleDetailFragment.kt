/*
 * Shows one store bundle as a list of its items under a top bar with back, open-link and share
 * actions. The fragment reads the bundle code from its arguments, builds a HumbleDetailViewModel
 * through an assisted factory keyed by that code, and hands it to HumbleDetailScreen. That screen
 * collects the view model's state and one-off effects, while the stateless content draws the state
 * and sends every click back as a HumbleDetailUiEvent. Callers must build the fragment arguments
 * with createArgs, because the code is required when the content is composed.
 */
package io.zalritec.stashapp.ui.stores.humble.detail

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.ui.res.painterResource
import io.zalritec.stashapp.ui.compose.components.AppBar
import io.zalritec.stashapp.ui.compose.components.BackButtonIcon
import io.zalritec.stashapp.ui.compose.utils.statusSpace
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.lifecycle.viewmodel.compose.viewModel
import dagger.hilt.android.AndroidEntryPoint
import io.zalritec.stashapp.di.compose.AssistedViewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import io.zalritec.stashapp.R
import io.zalritec.stashapp.core.utils.extentions.showToastResource
import io.zalritec.stashapp.domain.model.store.HumbleBundle
import io.zalritec.stashapp.ui.compose.base.extraColors
import io.zalritec.stashapp.ui.compose.utils.currentOnBackPressedDispatcher
import io.zalritec.stashapp.ui.compose.utils.rememberAsyncCoverRequest
import io.zalritec.stashapp.ui.stores.humble.detail.model.HumbleDetailUiEffect
import io.zalritec.stashapp.ui.stores.humble.detail.model.HumbleDetailUiEvent
import io.zalritec.stashapp.ui.stores.humble.detail.model.HumbleDetailUiState
import io.zalritec.stashapp.utils.UrlUtil
import io.zalritec.stashapp.utils.extension.share

@AndroidEntryPoint
class HumbleDetailFragment : Hilt_HumbleDetailFragment() {

    companion object {
        private const val ARG_BUNDLE_CODE = "arg_bundle_code"

        /**
         * Builds the only argument renderFragmentContent reads; a fragment created without it
         * fails on its first composition.
         */
        fun createArgs(code: String) = bundleOf(ARG_BUNDLE_CODE to code)
    }

    @Composable
    override fun renderFragmentContent() {
        val code = requireArguments().getString(ARG_BUNDLE_CODE)
        // Throws IllegalArgumentException when the argument is absent, so no view model is ever
        // built with a null code.
        requireNotNull(code)

        val entryPoint = AssistedViewModels.getEntryPoint()
        val viewModel = viewModel<HumbleDetailViewModel>(
            factory = remember {
                HumbleDetailViewModel.Factory(
                    assistedFactory = entryPoint.humbleDetailViewModelFactory,
                    bundleKey = code,
                )
            }
        )

        HumbleDetailScreen(model = viewModel)
    }
}

/**
 * Connects the view model to the stateless content: uiState is read as Compose state so each new
 * value recomposes, and every event goes to handleEvent.
 */
@Composable
fun HumbleDetailScreen(
    model: HumbleDetailViewModel,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    LaunchedEffect(model) {
        // Keyed on the model, the collection starts once and lasts while the screen is composed;
        // each effect is acted on as it arrives, with errors shown as a toast and links either
        // opened or passed to share.
        model.effects.collect { effect ->
            when (effect) {
                HumbleDetailUiEffect.ShowError -> context.showToastResource(R.string.error)
                is HumbleDetailUiEffect.OpenLink -> UrlUtil.openUrl(context, effect.url)
                is HumbleDetailUiEffect.ShareLink -> context.share(effect.url, null)
            }
        }
    }
    val state by model.uiState.collectAsState()
    HumbleDetailScreenContent(
        state = state,
        onEvent = model::handleEvent,
        modifier = modifier,
    )
}

@Composable
private fun HumbleDetailScreenContent(
    state: HumbleDetailUiState,
    onEvent: (HumbleDetailUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val dispatcher = currentOnBackPressedDispatcher()
    // Keyed on state, so the title is worked out again only when the state changes; any state
    // other than HumbleDetailData gives an empty title.
    val title = remember(state) {
        (state as? HumbleDetailUiState.HumbleDetailData)?.bundle?.title.orEmpty()
    }
    Scaffold(
        modifier = modifier,
        topBar = { HumbleDetailTopBar(title, dispatcher, onEvent) },
        content = { paddingValues ->
            val bundle = (state as? HumbleDetailUiState.HumbleDetailData)?.bundle
            if (bundle != null) {
                // Only HumbleDetailData gets a body; other states leave it empty under the top
                // bar. Key example: items with image URLs a.png, a.png and null, named Pack, at
                // positions 0, 1 and 2 get the keys 0:a.png, 1:a.png and 2:Pack.
                LazyColumn(contentPadding = paddingValues) {
                    // Lazy list keys must be unique, so the position is part of the key, as two
                    // items may share an image URL; the key also keeps each card's state tied to
                    // its cover when the list changes.
                    itemsIndexed(
                        bundle.items,
                        key = { index, it -> "$index:${it.imageUrl ?: it.name}" },
                    ) { _, item ->
                        // Every item opens the bundle's link
                        ItemCard(
                            data = item,
                            modifier = Modifier
                                .size(128.dp)
                                .clickable { onEvent(HumbleDetailUiEvent.OpenClick) },
                        )
                    }
                }
            }
        },
    )
}

/**
 * One item tile with its content held at the top: a cropped cover above a centered name of at most
 * two lines, sized by the caller's modifier.
 */
@Composable
internal fun ItemCard(
    data: HumbleBundle.ItemData,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // background comes before clip, so the rounded surface shows behind the image, and clip
        // then trims the cropped picture to the same shape.
        AsyncImage(
            model = rememberAsyncCoverRequest(data.imageUrl.orEmpty()),
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(0.80991733f)
                .background(MaterialTheme.colors.surface, shape = MaterialTheme.shapes.medium)
                .clip(MaterialTheme.shapes.medium),
            contentDescription = data.name,
            contentScale = ContentScale.Crop,
        )
        // Clip cuts text past the second line with no ellipsis, unlike the one-line title in the
        // top bar.
        Text(
            text = data.name,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Clip,
            maxLines = 2,
            style = MaterialTheme.typography.body1,
            color = MaterialTheme.colors.extraColors.primaryElement,
        )
    }
}

/**
 * Back, the bundle's title, and the bundle's actions: open it on the store site, share it.
 */
@Composable
private fun HumbleDetailTopBar(
    title: String,
    dispatcher: OnBackPressedDispatcher?,
    onEvent: (HumbleDetailUiEvent) -> Unit,
) {
    // Back forwards to the dispatcher, so it acts like the system back action, and does nothing
    // when no dispatcher is found; the two actions only emit events and leave the outcome to the
    // view model's effects.
    AppBar(
        modifier = Modifier
            .background(MaterialTheme.colors.primary)
            .statusSpace(),
        title = {
            Box(Modifier.fillMaxHeight(), contentAlignment = Alignment.CenterStart) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.h6,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        },
        navigationIcon = {
            IconButton(onClick = { dispatcher?.onBackPressed() }) {
                BackButtonIcon()
            }
        },
        actions = {
            IconButton(onClick = { onEvent(HumbleDetailUiEvent.OpenClick) }) {
                Icon(painter = painterResource(R.drawable.ic_link), contentDescription = null)
            }
            IconButton(onClick = { onEvent(HumbleDetailUiEvent.ShareClick) }) {
                Icon(painter = painterResource(R.drawable.ic_share_new), contentDescription = null)
            }
        },
    )
}
