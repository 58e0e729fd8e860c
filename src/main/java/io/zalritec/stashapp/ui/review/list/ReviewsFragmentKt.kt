/*
 * Builds the review list UI in three layers. ReviewsScreen connects the view model, the auth
 * state, navigation and a fragment result listener for complaints. ReviewsBottomSheet keeps the
 * list scroll and sheet state and wraps the content in a modal filter sheet. ReviewListScaffold
 * draws the app bar, pull-to-refresh and the paged review cards. Every action flows down from
 * ReviewsScreen as a lambda, so the lower two layers never touch the view model. A report leaves
 * through the complaint dialog and comes back as the "request_key_complain" fragment result, which
 * then calls sendReport.
 */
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
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.paging.compose.itemKey
import io.zalritec.stashapp.ui.auth.signin.SignInActivity
import io.zalritec.stashapp.ui.compose.components.AppBar
import io.zalritec.stashapp.ui.compose.components.ErrorBannerMessage
import io.zalritec.stashapp.ui.compose.components.ListContainer
import io.zalritec.stashapp.ui.compose.components.ListTopScrollElevation
import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState
import io.zalritec.stashapp.ui.compose.utils.getNavigationBarHeight
import io.zalritec.stashapp.ui.review.comments.CommentsFragment
import io.zalritec.stashapp.ui.review.list.components.ReviewCardWithReportMenu
import io.zalritec.stashapp.ui.widgets.image_viewer.ImageViewer
import io.zalritec.stashapp.ui.widgets.reason.ReasonDialog
import io.zalritec.stashapp.utils.deep_link.DeeplinkUtil
import io.zalritec.stashapp.utils.extension.isLoading
import io.zalritec.stashapp.utils.extension.navigateTo
import io.zalritec.stashapp.utils.extension.shareLink

/**
 * Collects the paging data and filters here and turns each user action into a view-model call, a
 * navigation or an activity start, then hands it down as a lambda.
 */
@Composable
fun ReviewsScreen(
    searchQuery: String,
    listType: ReviewListType,
    model: ReviewsViewModel,
    modifier: Modifier = Modifier,
    authViewModel: AuthViewModel = hiltViewModel(),
) {
    // Items load lazily: reading an index near the end of the loaded data makes Paging fetch the
    // next page.
    val vmReviewsData = model.reviews.collectAsLazyPagingItems()
    // Read as .value below, so a filter change recomposes the screen and passes the new FilterData
    // to the sheet.
    val filterState = model.filters.collectAsState()

    val navController by rememberViewNavController()
    val ctx = LocalContext.current
    // Read here, during composition, because the image click lambda runs outside composition and
    // cannot read MaterialTheme; the viewer gets this color at 0.9 alpha.
    val primary = MaterialTheme.colors.primary
    // The view lets the effect below find the hosting fragment.
    val compositionView = LocalView.current

    launchOnKeys(arrayOf(Unit)) {
        model.logScreenView()
    }

    // Sends the complaint returned by the complain screen
    LaunchedEffect(Unit) {
        // Registered once by LaunchedEffect(Unit). findFragment throws if the view is not inside a
        // fragment, and a new listener replaces any earlier one for the same key. The key must
        // match requestKey in the ReasonDialog config built for handleBlockOnReport, or the result
        // never arrives here.
        compositionView.findFragment<Fragment>().setFragmentResultListener(
            requestKey = "request_key_complain",
        ) { _, bundle ->
            val reason = if (Build.VERSION.SDK_INT >= 33) {
                // Typed lookup on API 33 and later; below that the value is cast, which gives null
                // if it is not a Reason.
                bundle.getSerializable("key_reason", Reason::class.java)
            } else {
                bundle.getSerializable("key_reason") as? Reason
            }
            // A missing reason throws IllegalArgumentException here instead of sending an
            // incomplete report.
            requireNotNull(reason)
            // The comment is optional: it is null when the bundle lacks it and is passed on as
            // null.
            val comment = bundle.getString(
                "key_comment", null,
            )
            val review = if (Build.VERSION.SDK_INT >= 33) {
                // The reported review is read back from the parcel as ReviewData, matching the
                // complainObject put into the dialog config.
                bundle.getParcelable("key_complain_object", ReviewData::class.java)
            } else {
                bundle.getParcelable<Parcelable>("key_complain_object") as? ReviewData
            }
            review.ensureNotNull()
            // The toast is shown right after sendReport is called.
            model.sendReport(review, reason, comment)
            ctx.showToastResource(R.string.complain_sent)
        }
    }

    // invalidatePagingResource invalidates the paging source factory, so pull-to-refresh and retry
    // both reload the list from a new source.
    ReviewsBottomSheet(
        searchQuery = searchQuery,
        listType = listType,
        vmReviewsData = vmReviewsData,
        filterData = filterState.value,
        invalidatePagingResource = { model.pagingSourceFactory.invalidate() },
        onFilterUpdate = model::updateFilterData,
        onNavigate = { navController.navigate(it) },
        // A review opens its comments.
        onAuthorClick = {
            navController.navigateTo(
                R.id.action_allReviewsFragment_to_commentsFragment,
                CommentsFragment.createArguments(it.game.slug, it.user.login)
            )
        },
        // Guests are sent to sign-in instead.
        handleReviewLike = {
            if (!authViewModel.isAuthorized()) {
                ctx.startActivity(SignInActivity.createIntent(ctx, true))
            } else {
                model.changeLike(it)
            }
        },
        // Hides the review on this device.
        onDeleteClick = { model.blockReview(it) },
        // Opens the complaint sheet; its result comes back to the listener above.
        handleBlockOnReport = {
            navController.navigateTo(
                R.id.action_reviewList_to_complainDialog,
                ReasonDialog.newArgs(
                    ReasonDialog.Config(
                        requestKey = "request_key_complain",
                        title = ctx.getString(R.string.report_tag_report_dialog_title),
                        desc = ctx.getString(R.string.report_tag_report_dialog_desc),
                        reasons = Reason.contentReasons(),
                        complainObject = it,
                    )
                )
            )
        },
        handleReviewImageClick = { ImageViewer.show(primary.copy(alpha = 0.9f).toArgb(), ctx, it) },
        modifier = modifier,
    )
}

/**
 * Owns the list's scroll state and the sheet state and wraps the list in a modal sheet whose
 * content filterSheetContent builds from the current filters; it holds no view model, only data
 * and callbacks.
 */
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
    handleBlockOnReport: (ReviewData) -> Unit,
    handleReviewImageClick: (String) -> Unit,
    invalidatePagingResource: () -> Unit,
    onFilterUpdate: (FilterData) -> Unit,
    modifier: Modifier
) {
    // When this key changes, rememberSaveable below reruns init, so the list jumps back to index
    // 0, offset 0; while the key stays the same, LazyListState.Saver keeps the position across
    // recreation.
    val savedRefLs = rememberListUpdateKey(vmReviewsData)
    val rvState = rememberSaveable(
        savedRefLs,
        saver = LazyListState.Saver,
        init = { LazyListState(0, 0) }
    )

    // May be null, and then the back arrow does nothing.
    val activityBackPressedDispatcher = currentOnBackPressedDispatcher()

    val listState = rememberLazyListState()
    // One state object is shared: the layout shows its sheetState, filterSheetContent receives it,
    // and the app bar's filter action sets its type.
    val bottomSheetState = rememberMultiTypeModalBottomSheetState<BottomSheetType>(null)

    // derivedStateOf recomputes on every scroll but only notifies when the result flips. For
    // example, index 0 gives false and index 3 gives true, so the app bar elevation it drives as
    // isDrawerVisible does not recompose on each scrolled pixel. It is keyed on rvState so that a
    // reset state is observed.
    val isLists by remember(rvState) {
        derivedStateOf {
            rvState.firstVisibleItemIndex > 0
        }
    }

    // The sheet's top corners keep the theme's large shape, and the bottom ones are squared off.
    ModalBottomSheetLayout(
        sheetContent = filterSheetContent(
            sheetState = bottomSheetState,
            filterData = filterData,
            onFilterChange = onFilterUpdate
        ),
        sheetState = bottomSheetState.sheetState,
        sheetShape = MaterialTheme.shapes.large.copy(
            bottomStart = ZeroCornerSize,
            bottomEnd = ZeroCornerSize
        ),
        sheetBackgroundColor = MaterialTheme.colors.primary,
        modifier = modifier,
        content = {
            ReviewListScaffold(
                scaffoldModifier = Modifier,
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
                handleBlockOnReport = handleBlockOnReport
            )
        }
    )
}

/**
 * The list's title over a back arrow and a filter action, then the reviews, which reload on pull.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun ReviewListScaffold(
    scaffoldModifier: Modifier,
    listType: ReviewListType,
    isDrawerVisible: Boolean,
    searchQuery: String,
    activityBackPressedDispatcher: OnBackPressedDispatcher?,
    bottomSheetState: MultiTypeModalBottomSheetState<BottomSheetType>,
    vmReviewsData: LazyPagingItems<ReviewData>,
    invalidatePagingResource: () -> Unit,
    rvState: LazyListState,
    onAuthorClick: (ReviewData) -> Unit,
    onNavigate: (NavDirections) -> Unit,
    handleReviewImageClick: (String) -> Unit,
    handleReviewLike: (ReviewData) -> Unit,
    onDeleteClick: (ReviewData) -> Unit,
    handleBlockOnReport: (ReviewData) -> Unit,
) {
    // Used by the share action of each card.
    val context = LocalContext.current
    // The title joins the list title and the search query with " · " after dropping empty parts.
    // An empty query gives just the title, and a query "X" gives "title · X". The bar rises to 4dp
    // once the first item scrolls out of view and is 0dp otherwise.
    Scaffold(
        modifier = scaffoldModifier,
        topBar = {
            AppBar(
                modifier = Modifier.fillMaxWidth(),
                backgroundColor = MaterialTheme.colors.background,
                elevation = if (isDrawerVisible) 4.dp else 0.dp,
                // The game's name, when one was passed, follows the list's title.
                title = {
                    Text(
                        text = listOf(stringResource(listType.titleRes), searchQuery)
                            .filter { it.isNotEmpty() }
                            .joinToString(" · "),
                        style = MaterialTheme.typography.h6,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                },
                navigationIcon = {
                    IconButton(onClick = { activityBackPressedDispatcher?.onBackPressed() }) {
                        // The button around this icon calls onBackPressed on the activity's
                        // dispatcher.
                        Icon(painter = painterResource(R.drawable.ic_arrow_back), contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = { bottomSheetState.setType(BottomSheetType.Filter) }) {
                        // The button around this icon sets the type Filter on the sheet state that
                        // the modal layout also uses.
                        Icon(painter = painterResource(R.drawable.ic_filter), contentDescription = null)
                    }
                },
            )
        },
    ) { paddingValues ->
        val refreshState = rememberPullRefreshState(
            refreshing = vmReviewsData.loadState.isLoading(),
            onRefresh = invalidatePagingResource,
        )
        // Pull-to-refresh is bound to this Box: it shows as refreshing while the paging load state
        // counts as loading, and a pull calls invalidatePagingResource.
        Box(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .pullRefresh(refreshState)
        ) {
            // Receives the paging load states, the item count and a retry that invalidates the
            // source. The empty-list banner is passed as header and the lazy list as footer. The
            // list's bottom padding is the navigation bar height plus 16, so the last card clears
            // that bar.
            ListContainer(
                states = vmReviewsData.loadState,
                itemCount = vmReviewsData.itemCount,
                onRetry = invalidatePagingResource,
                header = {
                    ErrorBannerMessage(
                        message = stringResource(R.string.common_empty_list_title),
                        imageRes = R.drawable.ic_empty_reviews,
                    )
                },
                footer = {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = rvState,
                        contentPadding = PaddingValues(
                            start = 16.dp,
                            top = 16.dp,
                            end = 16.dp,
                            bottom = (getNavigationBarHeight() + 16f).dp
                        ),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        // Keys come from each review's key, so items keep their identity as pages
                        // arrive. Reading vmReviewsData[index] tells Paging to load around that
                        // index and returns null for a placeholder, which draws nothing. Card
                        // clicks and comment clicks both go to onAuthorClick, and an image click
                        // does nothing when the cover image or its URL is null.
                        items(vmReviewsData.itemCount, key = vmReviewsData.itemKey { it.key }) { index ->
                            vmReviewsData[index]?.let { review ->
                                ReviewCardWithReportMenu(
                                    data = review,
                                    onClick = { onAuthorClick(review) },
                                    onLikeClick = { handleReviewLike(review) },
                                    onCommentClick = { onAuthorClick(review) },
                                    onShare = {
                                        context.shareLink(DeeplinkUtil.buildReviewLink(review), null)
                                    },
                                    onBlock = { onDeleteClick(review) },
                                    onReport = { handleBlockOnReport(review) },
                                    onImageClick = {
                                        review.review.getCoverImage()?.imageUrl?.let(handleReviewImageClick)
                                    },
                                )
                            }
                        }
                    }
                    ListTopScrollElevation(rvState)
                },
            )
            // Drawn after the list so it sits on top, using the same refreshing flag as
            // refreshState.
            PullRefreshIndicator(
                refreshing = vmReviewsData.loadState.isLoading(),
                state = refreshState,
                modifier = Modifier.align(Alignment.TopCenter),
            )
        }
    }
}
