/*
 * Shows one user's review of one game, followed by a paged list of comments and a field for adding
 * a comment. The fragment builds the view model from the game slug and user login in its
 * arguments. CommentsScreen collects the view model's state for rendering and its one-shot effects
 * for navigation, toasts, sharing and dialogs, and every user action goes back as a
 * CommentsUiEvent through handleEvent. Reports make a round trip: an OpenReportDialog effect opens
 * ReasonDialog with REQUEST_KEY_COMPLAIN, and the fragment result listener registered under that
 * key turns the returned bundle into a SendReport event.
 */
package io.zalritec.stashapp.ui.review.comments

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import io.zalritec.stashapp.ui.compose.ComposeFragment
import android.os.Build
import android.os.Parcelable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.material.IconButton
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import io.zalritec.stashapp.R
import io.zalritec.stashapp.core.utils.extentions.formatDateUtc
import io.zalritec.stashapp.core.utils.extentions.requireNotNull
import io.zalritec.stashapp.core.utils.extentions.showToastResource
import io.zalritec.stashapp.domain.model.Reason
import io.zalritec.stashapp.domain.model.comment.Comment
import io.zalritec.stashapp.domain.model.game.GameWithReview
import io.zalritec.stashapp.domain.model.review.ReviewData
import io.zalritec.stashapp.ui.auth.signin.SignInActivity
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.base.LocalExtraTypography
import io.zalritec.stashapp.ui.compose.components.CustomTextField
import io.zalritec.stashapp.ui.compose.components.GameCard
import io.zalritec.stashapp.ui.compose.components.ReviewRating
import io.zalritec.stashapp.ui.compose.components.UserInfo
import io.zalritec.stashapp.ui.compose.components.link_preview.showLinkPreview
import io.zalritec.stashapp.ui.compose.components.text.ExpandingText
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraTypography
import io.zalritec.stashapp.ui.compose.utils.rememberViewNavController
import io.zalritec.stashapp.ui.compose.utils.currentOnBackPressedDispatcher
import io.zalritec.stashapp.ui.compose.utils.launchOnKeys
import io.zalritec.stashapp.ui.game.detail.GameDetailFragment
import io.zalritec.stashapp.ui.profile.ProfileFragment
import io.zalritec.stashapp.ui.review.comments.model.CommentsUiEffect
import io.zalritec.stashapp.ui.review.comments.model.CommentsUiEvent
import io.zalritec.stashapp.ui.review.comments.model.CommentsUiState
import io.zalritec.stashapp.ui.review.extra_info.ExtraInfoBlock
import io.zalritec.stashapp.ui.review.list.components.ReviewActionPanel
import io.zalritec.stashapp.ui.review.list.components.MenuItem
import io.zalritec.stashapp.ui.review.comments.components.CommentCard
import io.zalritec.stashapp.ui.compose.components.AppBar
import io.zalritec.stashapp.ui.compose.components.dropdown.DropdownItem
import io.zalritec.stashapp.ui.compose.components.dropdown.StashDropdownMenu
import io.zalritec.stashapp.domain.model.review.ExtraInfo
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import kotlinx.collections.immutable.persistentListOf
import io.zalritec.stashapp.ui.widgets.image_viewer.ImageViewer
import io.zalritec.stashapp.ui.widgets.reason.ReasonDialog
import io.zalritec.stashapp.utils.extension.handleError
import io.zalritec.stashapp.utils.extension.safeNavigate
import io.zalritec.stashapp.utils.extension.shareLink
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * Expects arguments built by createArguments, which renderFragmentContent reads back when the view
 * model is first created; requireArguments throws IllegalStateException if the fragment was
 * started with no arguments at all.
 */
class CommentsFragment : ComposeFragment() {
    companion object {

        /**
         * These two keys are the same literals read in renderFragmentContent, so renaming one side
         * alone would leave the view model without its slug or login.
         */
        fun createArguments(gameSlug: String, userLogin: String): Bundle {
            return bundleOf(
                "arg_game_slug" to gameSlug,
                "arg_user_login" to userLogin
            )
        }
    }

    @Composable
    override fun renderFragmentContent() {
        // The view model is created through its assisted factory from this fragment's arguments
        val vm = hiltViewModel<CommentsViewModel, CommentsViewModel.AssistedFactory>(
            creationCallback = { factory ->
                factory.create(
                    requireNotNull(requireArguments().getString("arg_game_slug")),
                    requireNotNull(requireArguments().getString("arg_user_login")),
                )
            }
        )

        CommentsScreen(vm)
    }
}


/**
 * Connects the view model to the stateless CommentsContent. It sends the initial load event,
 * listens for report dialog results, and turns each one-shot effect into navigation, a toast, a
 * share sheet, the sign-in activity or the image viewer.
 */
@Composable
fun CommentsScreen(
    viewModel: CommentsViewModel,
    modifier: Modifier = Modifier,
) {
    val navControllerState = rememberViewNavController()
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED; the
    // latest state is picked up again on return to the foreground.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // The keyboard controller and context are captured here, during composition, because the
    // effect collector below runs in a coroutine, where CompositionLocals can't be read.
    val keyboardController = LocalSoftwareKeyboardController.current
    val context = LocalContext.current

    val view = LocalView.current
    // The theme colour is read now for the same reason; the image viewer later takes it as an ARGB
    // int.
    val backgroundColor = MaterialTheme.colors.background

    // The screen load event is sent through launchOnKeys, with Unit as its only key.
    launchOnKeys(Unit) {
        viewModel.handleEvent(CommentsUiEvent.ScreenLoad)
    }
    // Registers the report result listener on the fragment that hosts this view.
    // REQUEST_KEY_COMPLAIN is the same key given to ReasonDialog below, so a dialog result comes
    // back here and handleReportResult turns it into a SendReport event.
    LaunchedEffect(Unit) {
        view.findFragment<Fragment>().setFragmentResultListener(
            REQUEST_KEY_COMPLAIN,
        ) { _, bundle ->
            handleReportResult(viewModel, bundle)
        }
    }

    LaunchedEffect(Unit) {
        launch {
            viewModel.uiEffects.collect { effect ->
                currentCoroutineContext().ensureActive()
                when (effect) {
                    // A posted comment hides the soft keyboard and then confirms with a toast; the
                    // controller may be null, and then only the toast is shown.
                    CommentsUiEffect.CompleteAddComment -> {
                        keyboardController?.hide()
                        context.showToastResource(R.string.notify_msg_complete_add_comment)
                    }

                    CommentsUiEffect.CompleteSendReport -> {
                        context.showToastResource(R.string.report_complete_send)
                    }
                    CommentsUiEffect.OpenAuthScreen -> {
                        context.startActivity(
                            SignInActivity.createIntent(
                                context,
                                true,
                            ),
                        )
                    }

                    is CommentsUiEffect.OpenGame -> {
                        // Each navigation effect uses a fixed action from this screen's nav graph,
                        // with arguments built by the destination's own helper where one exists.
                        navControllerState.value.safeNavigate(
                            R.id.action_commentsFragment_to_gameDetailFragment,
                            GameDetailFragment.createArgumentsFromGame(effect.game),
                        )
                    }

                    is CommentsUiEffect.OpenImageViewer -> {
                        // The viewer's background is the theme background at 90% opacity,
                        // converted to an ARGB int.
                        ImageViewer.show(
                            backgroundColor.copy(alpha = 0.9f).toArgb(),
                            context,
                            effect.imageUrl,
                        )
                    }

                    is CommentsUiEffect.OpenLikedUsers -> {
                        // This destination's arguments are built inline from the effect's game and
                        // user ids, so these two key strings are the only link to what the
                        // liked-users screen reads.
                        val bundle = bundleOf(
                            "arg_game_id" to effect.gameId,
                            "arg_user_id" to effect.userId,
                        )
                        navControllerState.value.safeNavigate(
                            R.id.action_commentsFragment_to_likedUsersFragment,
                            bundle,
                        )
                    }

                    is CommentsUiEffect.OpenReportDialog -> {
                        // The dialog is configured with REQUEST_KEY_COMPLAIN, so its result
                        // reaches the listener registered above. The complain object is handed to
                        // the dialog here, and handleReportResult expects to find it again under
                        // COMPLAIN_OBJECT_KEY, together with the chosen reason.
                        navControllerState.value.safeNavigate(
                            R.id.action_commentsFragment_to_dialog_report,
                            ReasonDialog.newArgs(
                                ReasonDialog.Config(
                                    requestKey = REQUEST_KEY_COMPLAIN,
                                    title = context.getString(
                                        R.string.report_tag_report_dialog_title,
                                    ),
                                    desc = context.getString(
                                        R.string.report_tag_report_dialog_desc,
                                    ),
                                    reasons = Reason.contentReasons(),
                                    complainObject = effect.complainObject,
                                ),
                            ),
                        )
                    }

                    is CommentsUiEffect.OpenUser -> {
                        navControllerState.value.safeNavigate(
                            R.id.action_commentsFragment_to_profileFragment,
                            ProfileFragment.createArguments(effect.user),
                        )
                    }

                    is CommentsUiEffect.ShowError -> {
                        // Only the error's cause is passed to handleError, not the wrapping error
                        // itself.
                        handleError(effect.error.cause, context)
                    }

                    is CommentsUiEffect.ShareLink -> {
                        context.shareLink(effect.link, null)
                    }
                    is CommentsUiEffect.ShowErrorMessage -> {
                        context.showToastResource(effect.msgRes)
                    }
                }
            }
        }
    }
    // handleEvent is passed as a function reference, so CommentsContent holds no view model and
    // can be driven by any event sink.
    CommentsContent(state, viewModel::handleEvent, modifier)
}

@Composable
fun CommentsContent(
    state: CommentsUiState,
    onEvent: (CommentsUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // May be null when no dispatcher is available; then the back arrow does nothing.
    val onBackPressedDispatcher = currentOnBackPressedDispatcher()

    // Until the Data state arrives, the top bar title is an empty string.
    val gameTitle = when (state) {
        is CommentsUiState.Data -> state.reviewData.game.name
        else -> ""
    }
    // The list state is created outside the Data branch so the top bar can derive its title
    // visibility from the scroll position.
    val listState = rememberLazyListState()
    // derivedStateOf makes readers recompose only when the boolean flips, not on every scroll
    // frame. Index 0 is the review item, so the title stays hidden while any part of the review is
    // the first visible item; once index 1, the comment input, reaches the top, the game name
    // appears.
    val isTitleVisible = remember {
        derivedStateOf {
            listState.firstVisibleItemIndex > 0
        }
    }

    Scaffold(modifier = modifier, topBar = {
        ScreenTopBar(
            gameTitle = gameTitle,
            isTitleVisible = isTitleVisible.value,
            onBack = { onBackPressedDispatcher?.onBackPressed() },
            onOptionsClick = { option ->
                when (option) {
                    MenuItem.Report -> onEvent(CommentsUiEvent.ReportReviewClick)
                    MenuItem.Share -> onEvent(CommentsUiEvent.ShareReviewClick)
                    // The top bar menu offers only Share and Report, so Block is ignored here.
                    MenuItem.Block -> Unit
                }
            }
        )
    }, content = {
        when (state) {
            // Initial shows only a loader; the review, the input and the comments all wait for
            // Data.
            CommentsUiState.Initial -> {
                ScreenLoader()
            }
            is CommentsUiState.Data -> {
                // The paging flow is collected only inside the Data branch, where state.comments
                // exists.
                val comments = state.comments.collectAsLazyPagingItems()
                // Item order is fixed: index 0 is the review, index 1 is the input field, and the
                // comments follow. isTitleVisible relies on that order.
                LazyColumn(
                    state = listState,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            horizontal = 16.dp,
                        ),
                    verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.Top),
                    contentPadding = PaddingValues(vertical = 12.dp),
                ) {
                    item {
                        ReviewContent(
                            data = state.reviewData,
                            onUserClick = {
                                onEvent(CommentsUiEvent.UserClick(state.reviewData.user))
                            },
                            onGameClick = {
                                onEvent(CommentsUiEvent.GameClick)
                            },
                            onLikeClick = {
                                onEvent(CommentsUiEvent.ChangeReviewLike)
                            },
                            onLikesClick = {
                                onEvent(CommentsUiEvent.LikedUsersClick)
                            },
                            onReportClick = {
                                onEvent(CommentsUiEvent.ReportReviewClick)
                            },
                            onShareClick = {
                                onEvent(CommentsUiEvent.ShareReviewClick)
                            },
                            onImageClick = {
                                onEvent(CommentsUiEvent.ExtraImageClick)
                            },
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                    item {
                        CommentInputField(
                            value = state.commentTextValue,
                            comment = state.commentToReply,
                            onValueChange = {
                                onEvent(CommentsUiEvent.UpdateCommentText(it))
                            },
                            onButtonClick = {
                                onEvent(CommentsUiEvent.SendCommentClick)
                            },
                            modifier = Modifier,
                            isLoading = state.sendCommentLoading,
                        )
                    }

                    // Only the refresh state decides what follows the input field: a loader while
                    // the first load runs, an error label if it fails, and the comment items
                    // otherwise. Loaded items are keyed on their hashCode, so items must be
                    // distinct, since LazyColumn requires unique keys.
                    when (comments.loadState.refresh) {
                        is LoadState.Loading -> item {
                            ScreenLoader()
                        }
                        is LoadState.Error -> item {
                            SecondaryErrorLabel()
                        }

                        is LoadState.NotLoading -> items(
                            count = comments.itemCount,
                            key = comments.itemKey { it.hashCode() },
                        ) { index ->
                            val (comment, parentComment) = comments[index] ?: return@items
                            // Each paging item splits into the comment and the comment it answers,
                            // which may be null. A null placeholder renders nothing through the
                            // early return. Reading comments[index] also tells the paging library
                            // which position is shown, which is what prompts further pages to
                            // load. Reply and report pass the whole comment, while remove sends
                            // only its id.
                            CommentCard(
                                comment = comment,
                                replyComment = parentComment,
                                isReviewAuthor = state.isReviewAuthor,
                                onUserClick = { onEvent(CommentsUiEvent.UserClick(it)) },
                                onReply = {
                                    onEvent(CommentsUiEvent.ReplyCommentClick(comment))
                                },
                                onRemove = { onEvent(CommentsUiEvent.RemoveCommentClick(comment.id)) },
                                onReport = { onEvent(CommentsUiEvent.ReportCommentClick(comment)) },
                            )
                        }
                    }
                }
            }
        }
    })
}

/**
 * Lays out the review from top to bottom: author, game card beside the rating, status and optional
 * marker, the review text, extra info, link preview, cover image, date, action panel and likes
 * row. Every action arrives as a callback, so the only state kept here is remembered formatting.
 */
@Composable
fun ReviewContent(
    data: ReviewData,
    onUserClick: () -> Unit,
    onGameClick: () -> Unit,
    onLikeClick: () -> Unit,
    onLikesClick: () -> Unit,
    onReportClick: () -> Unit,
    onShareClick: () -> Unit,
    onImageClick: () -> Unit,
    modifier: Modifier,
) {
    Column(modifier = modifier) {
        val likeInfo = data.likeInfo
        UserInfo(
            user = data.user,
            onAvatarClick = onUserClick,
        )
        Spacer(Modifier.height(24.dp))
        val review = data.review
        Row {
            // The game is wrapped in a GameWithReview with no review attached, because that is the
            // type GameCard takes.
            GameCard(
                game = GameWithReview(
                    game = data.game,
                    review = null,
                ),
                onClick = onGameClick,
                modifier = Modifier.width(96.dp),
            )
            Column(
                modifier = Modifier.padding(start = 16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                ReviewRating(rating = review.rating)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // This tint, like every other extra colour in this file, comes from
                    // LocalExtraColors cast to AppExtraColors. If the theme provides another
                    // implementation, error() throws during composition.
                    Icon(
                        painter = painterResource(id = review.status.iconRes),
                        contentDescription = stringResource(id = review.status.titleRes),
                        modifier = Modifier.size(20.dp),
                        tint = (LocalExtraColors.current as? AppExtraColors
                            ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).secondaryElement
                    )
                    Text(
                        text = stringResource(id = review.status.titleRes),
                        modifier = Modifier.padding(start = 8.dp),
                        style = MaterialTheme.typography.subtitle1,
                        color = (LocalExtraColors.current as? AppExtraColors
                            ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).secondaryElement
                    )
                }
                // The marker row is drawn only when the review has a marker; the status row above
                // is always drawn.
                val statusMarker = review.marker
                if (statusMarker != null) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            painter = painterResource(id = statusMarker.iconRes),
                            contentDescription = stringResource(id = statusMarker.titleRes),
                            modifier = Modifier.size(20.dp),
                            tint = (LocalExtraColors.current as? AppExtraColors
                                ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).secondaryElement
                        )
                        Text(
                            text = stringResource(id = statusMarker.titleRes),
                            modifier = Modifier.padding(start = 8.dp),
                            style = MaterialTheme.typography.subtitle1,
                            color = (LocalExtraColors.current as? AppExtraColors
                                ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).secondaryElement
                        )
                    }
                }
            }
        }
        Divider(
            color = MaterialTheme.colors.surface,
            modifier = Modifier.padding(vertical = 12.dp),
        )
        // Long review text is shown collapsed at 10 lines by ExpandingText. With no text, a 12 dp
        // spacer leaves the same gap the text's bottom padding would have left.
        if (review.comment != null) {
            ExpandingText(
                text = review.comment,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 12.dp),
                textColor = (LocalExtraColors.current as? AppExtraColors
                    ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).primaryElement,
                textStyle = MaterialTheme.typography.body1.copy(lineHeight = 24.sp),
                maxLines = 10,
            )
        } else {
            Spacer(modifier = Modifier.height(12.dp))
        }

        // The extra info block is shown only when hasVisibleExtraInfo is true, and is followed by
        // its own 12 dp gap.
        if (review.hasVisibleExtraInfo()) {
            ExtraInfoBlock(
                extraInfo = review.extraInfoList,
                modifier = Modifier.fillMaxWidth(),
                textStyle = MaterialTheme.typography.caption,
            )
            Spacer(modifier = Modifier.height(12.dp))
        }

        // Takes the first Link entry in extraInfoList. The cast cannot fail because the filter
        // admits only links, and when there is no link the result is null, which skips the
        // preview.
        val linkUrl = (review.extraInfoList.firstOrNull { it is ExtraInfo.Link } as ExtraInfo.Link?)?.url
        if (linkUrl != null) {
            showLinkPreview(
                url = linkUrl,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(72.dp),
            )
            Spacer(modifier = Modifier.height(12.dp))
        }
        val coverImage = review.getCoverImage()
        // The cover is drawn only when there is one and its URL is neither null nor blank. It sits
        // in a 192 by 108 dp box (16:9) and is cropped to fill it, over a surface-coloured
        // background.
        if (coverImage != null && !coverImage.imageUrl.isNullOrBlank()) {
            Box(
                modifier = Modifier
                    .size(192.dp, 108.dp)
                    .background(
                        color = MaterialTheme.colors.surface,
                        shape = MaterialTheme.shapes.medium,
                    )
                    .clip(MaterialTheme.shapes.medium)
                    .clickable(onClick = onImageClick)
            ) {
                AsyncImage(
                    model = review.getCoverImage()?.imageUrl,
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
        }
        // The formatted date is remembered against review.date, so it is recomputed only when the
        // date changes.
        val createdFmt = remember(review.date) {
            review.date.formatDateUtc()
        }
        Text(
            text = createdFmt,
            modifier = Modifier.padding(bottom = 12.dp),
            style = MaterialTheme.typography.subtitle2,
            color = (LocalExtraColors.current as? AppExtraColors
                ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).secondaryElement
        )
        Divider(
            color = MaterialTheme.colors.surface,
        )
        // Comments are already listed on this screen, so the comments button gets a remembered
        // no-op. The menu callback is remembered against the two click handlers, so a new lambda
        // is made only when either of them changes; Block is not in menuItems and is ignored.
        ReviewActionPanel(
            likeCount = likeInfo.likesCount,
            liked = likeInfo.liked,
            commentsCount = data.commentsCount,
            onLikeClick = onLikeClick,
            onCommentsClick = remember { {} },
            menuItems = persistentListOf(MenuItem.Share, MenuItem.Report),
            onMenuItemClick = remember(onReportClick, onShareClick) {
                { option: MenuItem ->
                    when (option) {
                        MenuItem.Report -> onReportClick()
                        MenuItem.Share -> onShareClick()
                        MenuItem.Block -> Unit
                    }
                }
            },
            modifier = Modifier.padding(vertical = 8.dp),
        )
        Divider(
            color = MaterialTheme.colors.surface,
        )
        // The likes row responds to taps only when there is at least one like.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clickable(enabled = likeInfo.likesCount > 0, onClick = onLikesClick),
        ) {
            val context = LocalContext.current
            // For 0 likes the plain empty-state string is used. Otherwise the plural resource gets
            // the count twice, once to pick the quantity form and once as the format argument, so
            // 3 likes gives getQuantityString(review_like, 3, 3).
            val likeCountText = remember(likeInfo.likesCount) {
                if (likeInfo.likesCount == 0) context.getString(R.string.review_like_empty) else
                    context.resources.getQuantityString(
                        R.plurals.review_like,
                        likeInfo.likesCount,
                        likeInfo.likesCount,
                    )
            }
            Text(
                text = likeCountText,
                color = (LocalExtraColors.current as? AppExtraColors
                    ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).primaryElement,
                style = (LocalExtraTypography.current as? AppExtraTypography
                    ?: error("No instance of ${AppExtraTypography::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).subtitle2Medium,
            )
        }
        Divider(
            color = MaterialTheme.colors.surface,
        )
    }
}

/**
 * Rebuilds a SendReport event from the report dialog's result bundle. The reason and the complain
 * object both go through requireNotNull, while the optional comment is read with a null default.
 */
private fun handleReportResult(viewModel: CommentsViewModel, bundle: Bundle) {
    val reason = requireNotNull(
        if (Build.VERSION.SDK_INT >= 33) {
            bundle.getSerializable(REASON_KEY, Reason::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable(REASON_KEY) as? Reason
        },
    )
    val comment = bundle.getString(COMMENT_KEY, null)
    val complainObject = if (Build.VERSION.SDK_INT >= 33) {
        bundle.getParcelable(COMPLAIN_OBJECT_KEY, Parcelable::class.java)
    } else {
        @Suppress("DEPRECATION")
        bundle.getParcelable<Parcelable>(COMPLAIN_OBJECT_KEY)
    }
    // The complain object is passed on as a plain Parcelable, without a check of its concrete
    // type.
    viewModel.handleEvent(
        CommentsUiEvent.SendReport(
            requireNotNull(complainObject),
            reason,
            comment,
        ),
    )
}

/**
 * comment is the comment being replied to, if any; when the typed text starts with an @ mention of
 * its author's login, that mention is drawn in bold.
 */
@Composable
fun CommentInputField(
    value: TextFieldValue,
    comment: Comment?,
    onValueChange: (TextFieldValue) -> Unit,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean,
) {
    // Rebuilt only when the reply target changes. A null comment, or a user without a login, gives
    // a transformation that leaves the text as it is.
    val transformation = remember(comment) {
        MentionVisualTransformation(
            comment?.user?.login,
        )
    }

    Row(
        modifier = Modifier
            .background(
                MaterialTheme.colors.surface,
                shape = MaterialTheme.shapes.medium,
            ),
    ) {
        CustomTextField(
            value = value,
            onValueChange = onValueChange,
            label = stringResource(id = R.string.comment),
            modifier = Modifier
                .weight(1f),
            minLines = 1,
            maxLines = 10,
            visualTransformation = transformation,
            colors = TextFieldDefaults.textFieldColors(
                textColor = (LocalExtraColors.current as? AppExtraColors
                    ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).primaryElement,
                backgroundColor = MaterialTheme.colors.surface,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
                placeholderColor = (LocalExtraColors.current as? AppExtraColors
                    ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).hintElement,
            ),
        )
        // While a comment is being sent, the send button is replaced by a spinner, so it can't be
        // tapped again until loading ends.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(end = 12.dp)
                    .size(28.dp)
                    .align(
                        Alignment.CenterVertically,
                    ),
                strokeWidth = 2.dp,
            )
        } else {
            // The button is enabled only for non-blank text, so input made only of spaces can't be
            // sent.
            Button(
                onClick = onButtonClick,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(36.dp)
                    .align(Alignment.CenterVertically),
                enabled = value.text.isNotBlank(),
                shape = CircleShape,
                contentPadding = PaddingValues(0.dp),
                content = {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.Send,
                        contentDescription = stringResource(
                            R.string.comment_send_icon_desc,
                        ),
                        tint = (LocalExtraColors.current as? AppExtraColors
                            ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).secondaryElement,
                        modifier = Modifier.size(16.dp),
                    )
                },
            )
        }
    }
}

/**
 * The request key is shared by the listener registration and the dialog config; the other three
 * are the keys handleReportResult reads from the dialog's result bundle.
 */
private const val REQUEST_KEY_COMPLAIN = "request_key_complain"
private const val REASON_KEY = "key_reason"
private const val COMMENT_KEY = "key_comment"
private const val COMPLAIN_OBJECT_KEY = "key_complain_object"

/**
 * The back arrow, the game's name once the review has scrolled away, and a menu with the review's
 * share and report options.
 */
@Composable
private fun ScreenTopBar(
    gameTitle: String,
    isTitleVisible: Boolean,
    onBack: () -> Unit,
    onOptionsClick: (MenuItem) -> Unit,
) {
    // The open flag for the overflow menu. The more button sets it, and both dismissal and a
    // selection clear it.
    var menuExpanded by remember { mutableStateOf(false) }
    AppBar(
        modifier = Modifier.fillMaxWidth(),
        backgroundColor = MaterialTheme.colors.background,
        title = {
            if (isTitleVisible) {
                Text(
                    text = gameTitle,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.h6,
                )
            }
        },
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(painter = painterResource(R.drawable.ic_arrow_back), contentDescription = null)
            }
        },
        actions = {
            Box {
                IconButton(onClick = { menuExpanded = true }) {
                    Icon(painter = painterResource(R.drawable.ic_more_vertical), contentDescription = null)
                }
                // Selecting an item closes the menu before forwarding the item. The cast to
                // MenuItem holds because only MenuItem values are listed.
                StashDropdownMenu(
                    enabled = menuExpanded,
                    items = persistentListOf<DropdownItem>(MenuItem.Share, MenuItem.Report),
                    onDismiss = { menuExpanded = false },
                    onItemSelected = {
                        menuExpanded = false
                        onOptionsClick(it as MenuItem)
                    },
                )
            }
        },
    )
}

/**
 * A progress indicator centred in the available width.
 */
@Composable
private fun ScreenLoader() {
    // The 24 dp padding gives the loader room both when it fills the content area and when it sits
    // as a list item after the input field.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator()
    }
}

/**
 * The message shown in place of the comments when their first page fails to load.
 */
@Composable
private fun SecondaryErrorLabel() {
    // Centred in the full width with 24 dp padding, so it reads as a placeholder list item below
    // the input field.
    Text(
        text = stringResource(R.string.something_went_wrong),
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.body2,
        color = (LocalExtraColors.current as? AppExtraColors
            ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).secondaryElement,
    )
}
