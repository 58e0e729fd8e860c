/*
 * Shows the paged reviews of a profile and connects each card action to the view model, to
 * navigation or to an image viewer. ProfileReviewsPage builds a ProfileReviewsViewModel from an
 * assisted factory bound to the profile type, collects its paging flow and passes the items and
 * callbacks to ProfileReviewsContent, which only draws them. Reporting is a round trip: the report
 * callback opens a reason dialog under the request key "request_key_complain", and a fragment
 * result listener on the hosting fragment reads back the reason, the comment and the review, then
 * sends the report.
 */
@file:JvmName("ProfileReviewsPageKt")

package io.zalritec.stashapp.ui.profile.reviews

import android.os.Build
import android.os.Parcelable
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import io.zalritec.stashapp.core.utils.extentions.requireNotNull
import io.zalritec.stashapp.core.utils.extentions.showToastResource
import io.zalritec.stashapp.di.compose.AssistedViewModels
import io.zalritec.stashapp.domain.model.Reason
import io.zalritec.stashapp.domain.model.review.ReviewData
import io.zalritec.stashapp.ui.compose.components.ListContainer
import io.zalritec.stashapp.ui.compose.states.PagerSwipeRefreshState
import io.zalritec.stashapp.ui.compose.utils.rememberViewNavController
import io.zalritec.stashapp.ui.profile.model.ProfileType
import io.zalritec.stashapp.utils.extension.isLoading
import io.zalritec.stashapp.R
import io.zalritec.stashapp.utils.extension.navigateSafe
import io.zalritec.stashapp.ui.review.comments.CommentsFragment
import io.zalritec.stashapp.ui.widgets.reason.ReasonDialog
import io.zalritec.stashapp.ui.widgets.image_viewer.ImageViewer
import io.zalritec.stashapp.ui.review.list.components.ReviewCardWithReportMenu
import io.zalritec.stashapp.ui.compose.components.ListTopScrollElevation
import io.zalritec.stashapp.ui.compose.components.empty_state.EmptyState
import io.zalritec.stashapp.ui.compose.utils.getNavigationBarHeight
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.paging.compose.itemKey

@Composable
fun ProfileReviewsPage(
    type: ProfileType,
    state: PagerSwipeRefreshState.PageSwipeRefreshState,
    modifier: Modifier = Modifier
) {
    val entry = AssistedViewModels.getEntryPoint()
    // Remembered with no keys, so the factory keeps the type seen on first composition even if a
    // later recomposition passes a different one.
    val creator = remember {
        ProfileReviewsViewModel.Factory(entry.profileReviewsViewModelFactory, type)
    }
    // Fails fast when no owner is provided, because the view model below has to be stored
    // somewhere.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
    // Owners that supply default extras pass them on (for example, saved-state arguments), and any
    // other owner gets empty extras.
    val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner.defaultViewModelCreationExtras else CreationExtras.Empty
    // With a null key the owner keeps one instance of this class, so later compositions get the
    // stored view model and the factory runs only on the first creation.
    val viewModel = viewModel<ProfileReviewsViewModel>(
        viewModelStoreOwner = viewModelStoreOwner,
        key = null,
        factory = creator,
        extras = extras
    )
    val reviews = viewModel.reviews.collectAsLazyPagingItems()
    val navController = rememberViewNavController()
    val context = LocalContext.current
    // Keying the effect on the loading flag re-binds refresh each time loading starts or stops, so
    // the swipe state always has the current flag and a refresh lambda.
    val isLoading = reviews.loadState.isLoading()
    LaunchedEffect(isLoading) {
        state.bindRefresh({ reviews.refresh() }, isLoading)
    }
    val bgColor = MaterialTheme.colors.background
    val view = LocalView.current
    // Runs once while this composable stays in composition; findFragment throws if the view is not
    // hosted inside a fragment.
    LaunchedEffect(Unit) {
        val fragment = view.findFragment<Fragment>()
        // Sends the complaint chosen in the complain dialog
        fragment.setFragmentResultListener("request_key_complain") { _, bundle ->
            val reason = requireNotNull(
                if (Build.VERSION.SDK_INT >= 33) {
                    // From API 33 the typed getter checks the class itself, and older versions use
                    // the untyped getter with a safe cast, so a wrong type becomes null and fails
                    // the check around it.
                    bundle.getSerializable("key_reason", Reason::class.java)
                } else {
                    bundle.getSerializable("key_reason") as? Reason
                }
            )
            val comment = bundle.getString("key_comment", null)
            // The review is read the same way as the reason: a typed getter from API 33, otherwise
            // a cast that yields null on a mismatch.
            val complainObject = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("key_complain_object", ReviewData::class.java)
            } else {
                bundle.getParcelable<Parcelable>("key_complain_object") as? ReviewData
            }
            complainObject.requireNotNull()
            viewModel.sendReport(complainObject as ReviewData, reason, comment!!)
            // string resource id of the toast
            context.showToastResource(2132017389)
        }
    }
    // Account profiles and user profiles use different navigation actions to the comments screen,
    // and both pass the review's game slug and author login.
    val onOpenReview: (ReviewData) -> Unit = { review: ReviewData -> navController.value.navigateSafe(if (type is ProfileType.Account) R.id.action_accountProfile_to_commentsFragment else R.id.action_userProfile_to_commentsFragment, CommentsFragment.createArguments(review.game.slug, review.user.login)) }
    val onLikeReview: (ReviewData) -> Unit = { review: ReviewData -> viewModel.changeLike(review) }
    // The request key here must match the listener registered above, and the review travels as
    // complainObject so the listener can rebuild it from key_complain_object.
    val onReportReview: (ReviewData) -> Unit = { review: ReviewData -> navController.value.navigateSafe(R.id.action_reviewList_to_complainDialog, ReasonDialog.newArgs(ReasonDialog.Config("request_key_complain", context.getString(R.string.report_tag_report_dialog_title), context.getString(R.string.report_tag_report_dialog_desc), Reason.contentReasons(), complainObject = review))) }
    val onBlockReview: (ReviewData) -> Unit = { review: ReviewData -> viewModel.blockReview(review) }
    // Nothing opens when the review has no cover image, and the viewer is given the theme
    // background color captured when the page was composed.
    val onReviewImageClick: (ReviewData) -> Unit = { review: ReviewData -> review.review.getCoverImage()?.let { ImageViewer.show(bgColor.toArgb(), context, it.imageUrl) } }
    // Retry resets the shared pager state rather than retrying the paging items directly.
    val onRetry: () -> Unit = { state.reset() }

    ProfileReviewsContent(
        type = type,
        onOpenReview = onOpenReview,
        reviews = reviews,
        onLike = onLikeReview,
        onReport = onReportReview,
        onBlock = onBlockReview,
        onImageClick = onReviewImageClick,
        onRetry = onRetry,
        modifier = modifier,
    )
}
/**
 * Stateless: it renders the given paging items and sends every user action back through the passed
 * callbacks.
 */
@Composable
fun ProfileReviewsContent(
    type: ProfileType,
    onOpenReview: (ReviewData) -> Unit,
    reviews: LazyPagingItems<ReviewData>,
    onLike: (ReviewData) -> Unit,
    onReport: (ReviewData) -> Unit,
    onBlock: (ReviewData) -> Unit,
    onImageClick: (ReviewData) -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier
) {
    // One list state is shared by the LazyColumn and ListTopScrollElevation, so the elevation
    // follows how far the list has scrolled.
    rememberLazyListState().let { listState ->
        ListContainer(
            states = reviews.loadState,
            itemCount = reviews.itemCount,
            onRetry = onRetry,
            header = { EmptyState() },
            footer = {
                // Account profiles add no bottom inset, user profiles add the navigation bar.
                val bottomInset = if (type is ProfileType.User) getNavigationBarHeight() else 0f
                LazyColumn(
                    modifier = modifier.fillMaxSize(),
                    state = listState,
                    contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = (bottomInset + 16f).dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // Stable item keys keep each row's identity across page loads and refreshes,
                    // and null entries that are still loading draw nothing; click, comment and
                    // share all open the review.
                    items(reviews.itemCount, key = reviews.itemKey { it.key }) { index ->
                        reviews[index]?.let { review ->
                            ReviewCardWithReportMenu(
                                data = review,
                                onClick = { onOpenReview(review) },
                                onLikeClick = { onLike(review) },
                                onCommentClick = { onOpenReview(review) },
                                onShare = { onOpenReview(review) },
                                onBlock = { onBlock(review) },
                                onReport = { onReport(review) },
                                onImageClick = { onImageClick(review) },
                            )
                        }
                    }
                }
                ListTopScrollElevation(listState)
            },
        )
    }
}
