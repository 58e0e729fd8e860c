/*
 * Shows a profile's collections as a paged list of cards and opens a collection's detail screen
 * when one is tapped. ProfileCollectionsPage builds the view model from the assisted entry point
 * and the profile type, collects its paging flow, ties refresh to the shared swipe-refresh state
 * and picks the navigation action by profile type. ProfileCollectionsContent holds no state of its
 * own: it passes load state, item count and retry to ListContainer and fills its slots with an
 * empty state and a lazy column of cards.
 */
@file:JvmName("ProfileCollectionsPageKt")

package io.zalritec.stashapp.ui.profile.collections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import io.zalritec.stashapp.R
import io.zalritec.stashapp.di.compose.AssistedViewModels
import io.zalritec.stashapp.domain.model.CustomCollection
import io.zalritec.stashapp.domain.model.CustomCollectionType
import io.zalritec.stashapp.ui.compose.components.ListContainer
import io.zalritec.stashapp.ui.compose.components.empty_state.EmptyState
import io.zalritec.stashapp.ui.compose.states.PagerSwipeRefreshState
import io.zalritec.stashapp.ui.compose.utils.rememberViewNavController
import io.zalritec.stashapp.ui.custom_collection.detail.CCDetailFragment
import io.zalritec.stashapp.ui.custom_collection.list.components.CollectionCard
import io.zalritec.stashapp.ui.profile.model.ProfileType
import io.zalritec.stashapp.utils.extension.isLoading
import io.zalritec.stashapp.utils.extension.navigateSafe

/**
 * The Collections page of a profile: the account's own collections or another user's.
 */
@Composable
fun ProfileCollectionsPage(
    type: ProfileType,
    state: PagerSwipeRefreshState.PageSwipeRefreshState,
    modifier: Modifier = Modifier,
) {
    // The entry point is only read inside the remembered factory below, so only its first lookup
    // is used.
    val entryPoint = AssistedViewModels.getEntryPoint()
    // With no key the owner keeps one instance, so type only counts when it is first created.
    val viewModel = viewModel<ProfileCollectionsViewModel>(
        factory = remember {
            ProfileCollectionsViewModel.Factory(entryPoint.profileCollectionsViewModelFactory, type)
        }
    )
    // Refresh and retry below both act on this same LazyPagingItems object.
    val collections = viewModel.collections.collectAsLazyPagingItems()
    // The controller is read through value at click time, not when the lambda is created.
    val navController = rememberViewNavController()
    // As the LaunchedEffect key, this flag reruns the effect only when it flips, for example once
    // when a refresh starts and once when it ends.
    val isLoading = collections.loadState.isLoading()
    // The swipe-refresh indicator follows the paging state.
    LaunchedEffect(isLoading) {
        // The shared state gets a lambda that calls refresh on this list, together with the
        // current loading flag.
        state.bindRefresh({ collections.refresh() }, isLoading)
    }
    // Navigation stays in this function, so the content composable needs only items and callbacks.
    ProfileCollectionsContent(
        type = type,
        items = collections,
        onRetry = { collections.retry() },
        onCollectionClick = { collection ->
            // The detail screen gets the collection type that follows the profile type.
            when (type) {
                is ProfileType.Account -> navController.value.navigateSafe(
                    R.id.action_accountProfile_to_CCDetailFragment,
                    CCDetailFragment.createArguments(collection, CustomCollectionType.ACCOUNT),
                )
                is ProfileType.User -> navController.value.navigateSafe(
                    R.id.action_userProfile_to_CCDetailFragment,
                    CCDetailFragment.createArguments(collection, CustomCollectionType.USER),
                )
            }
        },
        modifier = modifier,
    )
}

@Composable
fun ProfileCollectionsContent(
    type: ProfileType,
    items: LazyPagingItems<CustomCollection>,
    onRetry: () -> Unit,
    onCollectionClick: (CustomCollection) -> Unit,
    modifier: Modifier = Modifier,
) {
    // ListContainer gets the load states, item count and retry callback; EmptyState fills the
    // header slot and the card list fills the footer slot.
    ListContainer(
        states = items.loadState,
        itemCount = items.itemCount,
        modifier = modifier.fillMaxSize(),
        onRetry = onRetry,
        header = { EmptyState() },
        footer = {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // items[index] is null for positions not yet loaded, and those draw nothing;
                // reading an index also lets Paging know which position is on screen when it
                // decides to load more.
                items(items.itemCount) { index ->
                    items[index]?.let { collection ->
                        CollectionCard(
                            collection = collection,
                            onClick = { onCollectionClick(collection) },
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                }
            }
        },
    )
}
