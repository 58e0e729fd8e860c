@file:JvmName("ReviewsFragmentKt")

package io.zalritec.stashapp.ui.review.list

import android.os.Build
import android.os.Parcelable
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.fragment.app.setFragmentResultListener
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavDirections
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import io.zalritec.stashapp.R
import io.zalritec.stashapp.core.utils.extentions.ensureNotNull
import io.zalritec.stashapp.core.utils.extentions.showToastResource
import io.zalritec.stashapp.domain.model.Reason
import io.zalritec.stashapp.domain.model.filter.FilterData
import io.zalritec.stashapp.domain.model.review.ReviewData
import io.zalritec.stashapp.domain.model.review.ReviewListType
import io.zalritec.stashapp.ui.base.auth.AuthViewModel
import io.zalritec.stashapp.ui.compose.extension.rememberListUpdateKey
import io.zalritec.stashapp.ui.compose.states.rememberMultiTypeModalBottomSheetState
import io.zalritec.stashapp.ui.compose.utils.currentOnBackPressedDispatcher
import io.zalritec.stashapp.ui.compose.utils.launchOnKeys
import io.zalritec.stashapp.ui.compose.utils.rememberViewNavController

@Composable
fun ReviewsScreen(
    searchQuery: String,
    listType: ReviewListType,
    model: ReviewsViewModel,
    modifier: Modifier = Modifier,
    authViewModel: AuthViewModel = hiltViewModel(),
) {
    val vmReviewsData = model.reviews.collectAsLazyPagingItems()
    val filterState = model.filters.collectAsState()

    val navController by rememberViewNavController()
    val ctx = LocalContext.current
    // The colour is read during composition because the image-click lambda runs outside
    // composition, where MaterialTheme cannot be read.
    val primary = MaterialTheme.colors.primary
    val compositionView = LocalView.current

    launchOnKeys(arrayOf(Unit)) {
        model.cancelPendingRequests()
    }

    // Sends the complaint returned by the complain screen
    LaunchedEffect(Unit) {
        // The listener is registered on the fragment that hosts this compose view. Because this
        // effect is keyed on Unit, it registers once per entry into composition. Registering again
        // under the same request key replaces the earlier listener.
        compositionView.findFragment<Fragment>().setFragmentResultListener(
            requestKey = "request_key_complain",
        ) { _, bundle ->
            val id = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable("key_reason", Reason::class.java)
            } else {
                bundle.getSerializable("key_reason") as? Reason
            }
            // A result without a reason throws here, so no report is ever sent without one.
            requireNotNull(id)
            // The comment is optional and stays null when the complain screen supplies none.
            val comment = bundle.getString(
                "key_comment", null,
            )
            val obj = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("key_complain_object", ReviewData::class.java)
            } else {
                bundle.getParcelable<Parcelable>("key_complain_object") as? ReviewData
            }
            obj.ensureNotNull()
            model.sendReport(obj, id, comment)
            ctx.showToastResource(R.string.complain_sent)
        }
    }

    // ViewModel functions are passed as references. The navigation and context handlers are
    // wrapped in lambdas so they can capture navController and ctx.
    ReviewsBottomSheet(
        searchQuery = searchQuery,
        listType = listType,
        vmReviewsData = vmReviewsData,
        filterData = filterState.value,
        invalidatePagingResource = model::invalidate,
        onFilterUpdate = model::updateFilterData,
        onNavigate = { navController.navigate(it) },
        onAuthorClick = { model.onAuthorClick(navController, it) },
        handleReviewLike = { ctx.handleReviewLike(authViewModel, model, it) },
        onDeleteClick = { ctx.handleDeleteClick(model, it) },
        handleHumbledClicked = { ctx.handleHumbledClick(navController, it) },
        handleBlockOnReport = { model.handleBlockOnReport(it) },
        handleReviewImageClick = { ctx.handleReviewImageClick(it, primary) },
        modifier = modifier,
    )
}

@Composable
fun ReviewsBottomSheet(
    searchQuery: String,
    listType: ReviewListType,
    vmReviewsData: LazyPagingItems<ReviewData>,
    filterData: FilterData,
    onNavigate: (NavDirections) -> Unit,
    onAuthorClick: (ReviewData) -> Unit,
    handleReviewLike: (ReviewData) -> Unit,
    onDeleteClick: (ReviewData) -> Unit,
    handleHumbledClicked: (Long) -> Unit,
    handleBlockOnReport: (ReviewData) -> Unit,
    handleReviewImageClick: (String) -> Unit,
    invalidatePagingResource: () -> Unit,
    onFilterUpdate: (FilterData) -> Unit,
    modifier: Modifier
) {
    val savedRefLs = rememberListUpdateKey(vmReviewsData)
    // Scroll position is saved with LazyListState.Saver, so it survives configuration changes and
    // state restoration. It is keyed on savedRefLs, so a new key starts the list again at item 0,
    // offset 0.
    val rvState = rememberSaveable(
        savedRefLs,
        saver = LazyListState.Saver,
        init = { LazyListState(0, 0) }
    )

    val activityBackPressedDispatcher = currentOnBackPressedDispatcher()

    val listState = rememberLazyListState()
    val bottomSheetState = rememberMultiTypeModalBottomSheetState(null)

    // derivedStateOf makes readers recompose only when the Boolean flips, not on every scroll. For
    // example, first visible index 0 gives false, and index 1 or higher gives true.
    val isLists by remember {
        derivedStateOf {
            listState.firstVisibleItemIndex > 0
        }
    }

    // The sheet always shows the filter content, and Filter is the only BottomSheetType.
    ModalBottomSheetLayout(
        sheetContent = {
            FilterSheetContent(
                bottomSheetState = bottomSheetState,
                filterData = filterData,
                onFilterUpdate = onFilterUpdate
            )
        },
        sheetState = bottomSheetState.modalSheetState,
        sheetShape = MaterialTheme.shapes.large.copy(
            bottomStart = ZeroCornerSize,
            bottomEnd = ZeroCornerSize
        ),
        sheetBackgroundColor = MaterialTheme.colors.primary,
        modifier = modifier,
        content = {
            ReviewListScaffold(
                scaffoldModifier = modifier,
                listType = listType,
                isDrawerVisible = isLists,
                searchQuery = searchQuery,
                activityBackPressedDispatcher = activityBackPressedDispatcher,
                bottomSheetState = bottomSheetState,
                vmReviewsData = vmReviewsData,
                invalidatePagingResource = invalidatePagingResource,
                rvState = rvState,
                onAuthorClick = onAuthorClick,
                onNavigate = onNavigate,
                handleReviewImageClick = handleReviewImageClick,
                handleReviewLike = handleReviewLike,
                onDeleteClick = onDeleteClick,
                handleHumbledClicked = handleHumbledClicked,
                handleBlockOnReport = handleBlockOnReport
            )
        }
    )
}
