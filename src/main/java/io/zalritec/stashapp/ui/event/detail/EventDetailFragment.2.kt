package io.zalritec.stashapp.ui.event.detail

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import androidx.navigation.NavDirections
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import coil3.compose.AsyncImage
import io.zalritec.stashapp.domain.model.Event
import io.zalritec.stashapp.domain.model.filter.FilterData
import io.zalritec.stashapp.ui.compose.base.extra
import io.zalritec.stashapp.ui.compose.components.CircleIconButton
import io.zalritec.stashapp.ui.compose.components.text.ExpandingText
import io.zalritec.stashapp.ui.compose.states.rememberMultiTypeModalBottomSheetState
import io.zalritec.stashapp.ui.compose.utils.ShareKeyEffect
import io.zalritec.stashapp.ui.compose.utils.currentOnBackPressedDispatcher
import io.zalritec.stashapp.ui.compose.utils.rememberAsyncCoverRequest
import io.zalritec.stashapp.ui.compose.utils.rememberViewNavController

@Composable
internal fun EventDetailScreen(
    model: EventDetailViewModel,
    modifier: Modifier,
) {
    val pagingState = model.pagingFlow.collectAsLazyPagingItems()
    val event by model.eventFlow.collectAsState()
    val filter by model.filterFlow.collectAsState()
    val pageIndex by model.gridSizeState.collectAsState()
    val navController = rememberViewNavController()

    val context = LocalContext.current

    ShareKeyEffect(Unit) { model.share() }

    EventDetailBottomSheet(
        event = event,
        pagingState = pagingState,
        pageIndex = pageIndex,
        navigate = { navController.value.navigate(it) },
        data = filter,
        onFilterChange = model::updateFilterData,
        onOpenLink = { url ->
            context.startActivity(Intent(Intent.ACTION_VIEW, url.toUri()))
        },
        onRefresh = { model.refresh() },
        modifier = modifier,
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun EventDetailBottomSheet(
    event: Event?,
    pagingState: LazyPagingItems<*>,
    pageIndex: Int,
    navigate: (NavDirections) -> Unit,
    data: FilterData,
    onFilterChange: (FilterData) -> Unit,
    onOpenLink: (String) -> Unit,
    onRefresh: () -> Unit,
    modifier: Modifier,
) {
    val context = LocalContext.current
    val dispatcher = currentOnBackPressedDispatcher()
    val sheetState = rememberMultiTypeModalBottomSheetState(null)
    // The grid state is hoisted here so the scroll-to-top flag and the content read the same
    // scroll position.
    val gridState = rememberLazyGridState()
    // Whether the grid has been scrolled away from its first item
    val showScrollToTop = remember { derivedStateOf { gridState.firstVisibleItemIndex > 0 } }

    ModalBottomSheetLayout(
        sheetContent = {
            FilterSheetContent(sheetState, data, onFilterChange)
        },
        modifier = modifier,
        sheetState = sheetState.bottomSheetState,
        sheetShape = MaterialTheme.shapes.large.copy(
            bottomStart = CornerSize(0.dp),
            bottomEnd = CornerSize(0.dp),
        ),
        sheetBackgroundColor = MaterialTheme.colors.background,
    ) {
        EventDetailContent(
            modifier = modifier,
            event = event,
            showScrollToTop = showScrollToTop,
            dispatcher = dispatcher,
            context = context,
            pagingState = pagingState,
            onRefresh = onRefresh,
            pageIndex = pageIndex,
            gridState = gridState,
            sheetState = sheetState,
            onOpenLink = onOpenLink,
            navigate = navigate,
        )
    }
}

@Composable
fun EventHeader(
    event: Event,
    onGamesClick: () -> Unit,
    onCoverClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val cover = event.cover
    val gamesCount = event.gamesCount
    val description = event.description
    Column(modifier = modifier.fillMaxWidth()) {
        // The fixed 16:9 ratio reserves the cover's space before the image loads, and the surface
        // background shows until then. Clipping before clickable keeps both the cropped image and
        // the ripple inside the rounded shape.
        Box(
            modifier = Modifier
                .aspectRatio(16f / 9f)
                .background(MaterialTheme.colors.surface, MaterialTheme.shapes.medium)
                .clip(MaterialTheme.shapes.medium)
                .clickable(onClick = onCoverClick),
        ) {
            // Crop fills the 16:9 box and trims whatever overflows. A missing cover passes a null
            // URL to the request.
            AsyncImage(
                model = rememberAsyncCoverRequest(cover?.url),
                contentDescription = event.title,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
            // The centred overlay icon appears only when the event has a video.
            if (event.video != null) {
                Image(
                    painter = painterResource(2131231136),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(48.dp),
                )
            }
        }
        Row(
            modifier = Modifier.padding(top = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(2131231033),
                contentDescription = "",
                modifier = Modifier.size(20.dp),
                tint = MaterialTheme.colors.extra.primaryText,
            )
            Text(
                text = event.date,
                modifier = Modifier.padding(start = 12.dp),
                color = MaterialTheme.colors.extra.primaryText,
                style = MaterialTheme.typography.h6,
            )
        }
        // A null or whitespace-only description drops the whole block, including its top padding,
        // instead of leaving an empty gap.
        if (!description.isNullOrBlank()) {
            ExpandingText(
                text = description,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                color = MaterialTheme.colors.extra.secondaryText,
                style = MaterialTheme.typography.body1,
                maxLines = 5,
            )
        }
        // With zero games the row is omitted, so the games click handler cannot be reached.
        if (gamesCount > 0) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = pluralStringResource(2131886083, gamesCount, gamesCount),
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 16.dp),
                    style = MaterialTheme.typography.subtitle1,
                )
                // The 24dp box caps the button's height so it does not enlarge the row.
                Box(modifier = Modifier.height(24.dp)) {
                    CircleIconButton(
                        onGamesClick,
                        2131231055,
                        tint = MaterialTheme.colors.extra.secondaryText,
                    )
                }
            }
        }
    }
}
