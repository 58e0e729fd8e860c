/*
 * Renders the detail view of one user's review of one game inside the dialog's sheet. The fragment
 * reads the game slug and user login from its arguments and builds a ReviewDetailViewModel through
 * its assisted factory. It then hands that model and a nav controller to the ReviewDetailDialog
 * composable. That composable shows a spinner while the state is InitialLoading. Once
 * ReviewDetailData arrives, it wires click callbacks (game, profile and comments navigation,
 * liking, sharing, image viewing) into ReviewDetailContent, which only draws the ReviewData it is
 * given and calls back on taps.
 */
package io.zalritec.stashapp.ui.review.detail

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.zalritec.stashapp.ui.compose.utils.rememberFragmentNavController
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import coil3.compose.AsyncImage
import io.zalritec.stashapp.core.utils.extentions.formatDateUtc
import io.zalritec.stashapp.domain.model.game.GameWithReview
import io.zalritec.stashapp.domain.model.review.GameStatus
import io.zalritec.stashapp.domain.model.review.ReviewData
import io.zalritec.stashapp.ui.base.auth.AuthViewModel
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.components.DraggableLine
import io.zalritec.stashapp.ui.compose.components.GameCard
import io.zalritec.stashapp.ui.compose.components.ReviewRating
import io.zalritec.stashapp.ui.compose.components.UserInfo
import io.zalritec.stashapp.ui.compose.components.link_preview.showLinkPreview
import io.zalritec.stashapp.ui.review.detail.model.ReviewDetailUiState
import io.zalritec.stashapp.ui.review.extra_info.ExtraInfoBlock
import io.zalritec.stashapp.ui.review.list.components.ReviewActionPanel
import io.zalritec.stashapp.R
import io.zalritec.stashapp.domain.model.review.ExtraInfo
import io.zalritec.stashapp.ui.auth.signin.SignInActivity
import io.zalritec.stashapp.ui.game.detail.GameDetailFragment
import io.zalritec.stashapp.ui.profile.ProfileFragment
import io.zalritec.stashapp.ui.review.comments.CommentsFragment
import io.zalritec.stashapp.ui.review.list.components.MenuItem
import io.zalritec.stashapp.ui.widgets.image_viewer.ImageViewer
import io.zalritec.stashapp.utils.deep_link.DeeplinkUtil
import io.zalritec.stashapp.utils.extension.navigateTo
import io.zalritec.stashapp.utils.extension.shareLink
import androidx.compose.ui.graphics.toArgb
import java.text.DateFormat
import kotlinx.collections.immutable.persistentListOf

@AndroidEntryPoint
class ReviewDetailDialog : Hilt_ReviewDetailDialog() {

    /**
     * Overrides the base dialog's sheet-content hook: it resolves the nav controller and the view
     * model for this fragment, then delegates all drawing to the top-level ReviewDetailDialog
     * composable.
     */
    @Composable
    override fun renderSheetContent() {
        // Delegated property, so each read goes through the State returned by
        // rememberFragmentNavController for this fragment.
        val navController by rememberFragmentNavController(this)
        // The assisted factory passes the two argument strings into the view model's constructor.
        // A missing argument reaches the view model as an empty string instead of failing here,
        // and requireArguments still throws if the fragment has no arguments bundle at all.
        val viewModel =
            hiltViewModel<ReviewDetailViewModel, ReviewDetailViewModel.AssistedFactory> { factory ->
                factory.create(
                    requireArguments().getString(arg_game_slug).orEmpty(),
                    requireArguments().getString(arg_user_login).orEmpty()
                )
            }
        ReviewDetailDialog(viewModel, navController)
    }

    companion object {
        /**
         * The keys are private, so a caller can only fill them through createArguments; any other
         * bundle leaves both values empty.
         */
        private const val arg_game_slug = "arg_game_slug"
        private const val arg_user_login = "arg_user_login"

        /**
         * Builds the bundle that renderSheetContent reads back. The game slug and user login
         * together pick which review is loaded.
         */
        fun createArguments(gameSlug: String, userLogin: String): Bundle = bundleOf(
            arg_game_slug to gameSlug,
            arg_user_login to userLogin
        )
    }
}


/**
 * Chooses between the loading placeholder and the loaded review from the view model's state, and
 * turns taps into navigation, sign-in, like, share and image-viewer actions. The authViewModel
 * defaults to a Hilt-provided instance and is used only for the like check.
 */
@Composable
fun ReviewDetailDialog(
    model: ReviewDetailViewModel,
    controller: NavController,
    modifier: Modifier = Modifier,
    authViewModel: AuthViewModel = hiltViewModel()
) {
    // Reading the MutableState's value during composition subscribes this composable, so it
    // recomposes whenever the view model writes a new state.
    val uiState = model.uiState.value
    // Captured during composition because MaterialTheme can only be read there, while the
    // image-click lambda below runs later, outside composition.
    val primaryColor = MaterialTheme.colors.primary
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Drawn with a transparent colour, so it only takes up the handle's space above the
        // content.
        DraggableLine(
            modifier = Modifier
                .padding(top = 10.dp)
                .align(Alignment.CenterHorizontally),
            color = Color.Transparent
        )
        // Exhaustive over the two sealed states with no else branch, so adding a state to
        // ReviewDetailUiState requires a new branch here.
        when (val state = uiState) {
            ReviewDetailUiState.InitialLoading -> {
                // A fixed 320dp box keeps the sheet from collapsing to the handle's height while
                // the review loads.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(320.dp)
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }

            is ReviewDetailUiState.ReviewDetailData -> {
                // rememberUpdatedState gives State holders whose identity stays the same across
                // recompositions. The remember keys below therefore keep the same lambda
                // instances, while each lambda reads .value at tap time and so sees the latest
                // review, for example after a like has replaced it.
                val context = rememberUpdatedState(LocalContext.current)
                val reviewData = rememberUpdatedState(state.reviewData)
                ReviewDetailContent(
                    data = reviewData.value,
                    onGameClick = remember(controller, reviewData) {
                        {
                            // Opens the game screen with arguments built from the game currently
                            // held in the state.
                            controller.navigateTo(
                                R.id.game_dest,
                                GameDetailFragment.createArgumentsFromGame(reviewData.value.game)
                            )
                        }
                    },
                    onUserClick = remember(controller, reviewData) {
                        {
                            // Opens the profile screen of the review's author.
                            controller.navigateTo(
                                R.id.profile_dest,
                                ProfileFragment.createArguments(reviewData.value.user)
                            )
                        }
                    },
                    onLikeClick = remember(context, authViewModel, model, reviewData) {
                        {
                            // Guests are sent to sign-in, and no like change happens on that click.
                            if (!authViewModel.isAuthorized()) {
                                // The sign-in intent is built and started from the latest Context
                                // held in the State wrapper.
                                context.value.startActivity(SignInActivity.createIntent(context.value, true))
                            } else {
                                // Hands over the current data. The view model flips its liked flag
                                // and publishes the updated review through uiState, which
                                // recomposes this screen.
                                model.changeLike(reviewData.value)
                            }
                        }
                    },
                    onCommentClick = remember(controller, reviewData) {
                        {
                            // The comments screen is keyed by the same slug and login pair that
                            // identifies this review.
                            controller.navigateTo(
                                R.id.review_comment_dest,
                                CommentsFragment.createArguments(reviewData.value.game.slug, reviewData.value.user.login)
                            )
                        }
                    },
                    onMenuClick = remember(model, context, reviewData) {
                        {
                            // The only menu action: it shares a deep link built from the current
                            // review data.
                            context.value.shareLink(DeeplinkUtil.buildReviewLink(reviewData.value), null)
                        }
                    },
                    onImageClick = remember(reviewData, context, primaryColor) {
                        {
                            // Nothing happens when the review has no image.
                            reviewData.value.review.getCoverImage()?.imageUrl?.let { url ->
                                ImageViewer.show(primaryColor.copy(alpha = 0.9f).toArgb(), context.value, url)
                            }
                        }
                    }
                )
            }
        }
    }
}

/**
 * Stateless layout for one loaded review. A Box stacks a scrolling column of game card, author,
 * rating, comment, extra info, link preview and cover image. Over it, a bottom-aligned column
 * shows date, status, marker and the action panel. Every interaction is forwarded to the callbacks
 * passed in.
 */
@Composable
fun ReviewDetailContent(
    data: ReviewData,
    onGameClick: () -> Unit,
    onUserClick: () -> Unit,
    onLikeClick: () -> Unit,
    onCommentClick: () -> Unit,
    onMenuClick: () -> Unit,
    onImageClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The interop connection lets the inner scrolling take part in nested scrolling with a
    // View-based parent such as the hosting sheet.
    Box(
        modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection())
    ) {
        Column {
            // Keyed on game and review, so GameCard receives the same GameWithReview instance
            // until either of them changes.
            val gameWithReview = remember(data.game, data.review) {
                GameWithReview(
                    game = data.game,
                    review = data.review
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .scrollable(rememberScrollState(), Orientation.Vertical)
            ) {
                // The game card is centred at a fixed 148dp width, and tapping it calls
                // onGameClick.
                GameCard(
                    game = gameWithReview,
                    onClick = onGameClick,
                    modifier = Modifier
                        .width(148.dp)
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 24.dp)
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the user info all width left over in the row, which pushes
                    // the rating, when shown, to the right edge.
                    UserInfo(
                        modifier = Modifier.weight(1f),
                        user = data.user,
                        onAvatarClick = onUserClick
                    )
                    // Unrated reviews show no rating widget; the user info then fills the row.
                    if (data.review.rating.isRated()) {
                        ReviewRating(data.review.rating)
                    }
                }
            }
            // Bottom padding leaves room for the action panel pinned to the bottom
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp)
                    .padding(bottom = 104.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                // A null comment renders as empty text. Comments longer than 350 characters switch
                // to body2: for example, 351 characters gives body2 and 350 gives body1.
                Text(
                    text = data.review.comment.orEmpty(),
                    color = LocalExtraColors.current.primaryElement,
                    style = if (data.review.comment.orEmpty().length > 350) {
                        MaterialTheme.typography.body2
                    } else {
                        MaterialTheme.typography.body1
                    }
                )
                // The spacer and block appear only when hasVisibleExtraInfo is true;
                // ExtraInfoBlock then picks its own entries by type.
                if (data.review.hasVisibleExtraInfo()) {
                    Spacer(Modifier.height(8.dp))
                    ExtraInfoBlock(
                        extraInfo = data.review.extraInfoList,
                        modifier = Modifier.fillMaxWidth(),
                        textStyle = MaterialTheme.typography.caption
                    )
                }
                (data.review.extraInfoList.firstOrNull { it is ExtraInfo.Link } as ExtraInfo.Link?)
                    ?.url
                    ?.let {
                        // Reached only when the first Link entry in extraInfoList has a non-null
                        // url. Later links get no preview, and the 72dp height is fixed whatever
                        // the preview holds.
                        Spacer(Modifier.height(8.dp))
                        showLinkPreview(
                            url = it,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(72.dp)
                        )
                    }
                // The cover image appears as a 192 by 108dp thumbnail. Tapping it calls
                // onImageClick, which opens the same getCoverImage URL in the image viewer.
                data.review.getCoverImage()
                    ?.imageUrl
                    ?.let { imageUrl ->
                        Spacer(Modifier.height(8.dp))
                        // The background is painted with the medium shape before clip, so a
                        // rounded placeholder shows while the image loads. The clip then rounds
                        // both the image and the click ripple to that same shape.
                        Box(
                            modifier = Modifier
                                .size(width = 192.dp, height = 108.dp)
                                .background(MaterialTheme.colors.onSecondary, MaterialTheme.shapes.medium)
                                .clip(MaterialTheme.shapes.medium)
                                .clickable { onImageClick() }
                        ) {
                            // Crop fills the whole 16:9 box, cutting off whatever part of the
                            // image falls outside it.
                            AsyncImage(
                                model = imageUrl,
                                contentDescription = "",
                                modifier = Modifier.fillMaxSize(),
                                contentScale = ContentScale.Crop
                            )
                        }
                    }
            }
        }
        // Aligned to the Box's bottom, this column overlays the scrolling content above; the 104dp
        // bottom padding there keeps the comment clear of it.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(horizontal = 16.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The date is formatted once per review date with a medium-length DateFormat for
                // the default locale, so a locale change alone does not reformat it.
                val formattedDate = remember(data.review.date) {
                    val dateFormatter = DateFormat.getDateInstance(DateFormat.MEDIUM)
                    data.review.date.formatDateUtc(format = dateFormatter)
                }
                Text(
                    text = formattedDate,
                    color = LocalExtraColors.current.secondaryElement,
                    style = MaterialTheme.typography.subtitle2
                )
                // The status icon and its label both come from the status's resources, and the
                // same title string serves as the icon's content description.
                Icon(
                    painter = painterResource(id = data.review.status.iconRes),
                    contentDescription = stringResource(data.review.status.titleRes),
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .size(16.dp),
                    tint = LocalExtraColors.current.secondaryElement
                )
                Text(
                    text = stringResource(data.review.status.titleRes),
                    modifier = Modifier.padding(start = 4.dp),
                    color = LocalExtraColors.current.secondaryElement,
                    style = MaterialTheme.typography.subtitle2
                )
                // Drawn only when the review has a marker; otherwise the row ends after the status
                // label.
                data.review.marker?.let { marker ->
                    Icon(
                        painter = painterResource(id = marker.iconRes),
                        contentDescription = stringResource(marker.titleRes),
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .size(16.dp),
                        tint = LocalExtraColors.current.secondaryElement
                    )
                    // As the last item in the row, the marker label is cut to one line with an
                    // ellipsis when space runs out.
                    Text(
                        text = stringResource(marker.titleRes),
                        modifier = Modifier.padding(start = 4.dp),
                        color = LocalExtraColors.current.secondaryElement,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.subtitle2
                    )
                }
            }
            // Reviews whose status is WANT show no divider, likes, comments or share menu.
            if (data.review.status != GameStatus.WANT) {
                Spacer(modifier = Modifier.height(12.dp))
                Divider(color = LocalExtraColors.current.elevated)
                // Like and comment counts come straight from the data. The menu offers only Share,
                // so the else branch below catches any other MenuItem value and does nothing.
                ReviewActionPanel(
                    likeCount = data.likeInfo.likesCount,
                    liked = data.likeInfo.liked,
                    commentsCount = data.commentsCount,
                    onLikeClick = onLikeClick,
                    onCommentsClick = onCommentClick,
                    menuItems = persistentListOf(MenuItem.Share),
                    onMenuItemClick = { item ->
                        when (item) {
                            MenuItem.Share -> onMenuClick()
                            else -> Unit
                        }
                    },
                    modifier = Modifier.padding(vertical = 16.dp)
                )
            }
        }
    }
}
