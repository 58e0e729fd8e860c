/*
 * Drives the comment thread screen for one review, found by slug and author nickname. It loads the
 * review, pages its comments and turns UI events into interactor calls, state updates and one-off
 * effects. The stored review, the text field value, the reply target, the paged comments and
 * whether the signed-in login matches the nickname are combined into one Data state, which init
 * collects. Adding or deleting a comment adjusts the review's comment count and invalidates the
 * paging source factory so the list reloads. Comment paging starts only after the review has
 * loaded, because the source factory reads it with a non-null assertion.
 */
package io.zalritec.stashapp.ui.review.comments

import android.os.Parcelable
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.cachedIn
import androidx.paging.map
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.zalritec.stashapp.R
import io.zalritec.stashapp.core.data.model.AppError
import io.zalritec.stashapp.core.domain.model.result.NetworkError
import io.zalritec.stashapp.core.domain.model.result.Result
import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.MviViewModel
import io.zalritec.stashapp.data.analytics.AnalyticsManager
import io.zalritec.stashapp.domain.interactors.account.GetAccountFlowInteractor
import io.zalritec.stashapp.domain.interactors.account.IsAuthorizedFlowInteractor
import io.zalritec.stashapp.domain.interactors.account.SendReportInteractor
import io.zalritec.stashapp.domain.interactors.comment.AddCommentInteractor
import io.zalritec.stashapp.domain.interactors.comment.DeleteCommentInteractor
import io.zalritec.stashapp.domain.interactors.comment.GetCommentsInteractor
import io.zalritec.stashapp.domain.interactors.game.ChangeReviewLikeInteractor
import io.zalritec.stashapp.domain.interactors.review.GetReviewInteractor
import io.zalritec.stashapp.domain.model.DefinedError
import io.zalritec.stashapp.domain.model.Reason
import io.zalritec.stashapp.domain.model.Report
import io.zalritec.stashapp.domain.model.base.PagingResult
import io.zalritec.stashapp.domain.model.comment.Comment
import io.zalritec.stashapp.domain.model.review.ReviewData
import io.zalritec.stashapp.ui.review.comments.model.CommentsUiEffect
import io.zalritec.stashapp.ui.review.comments.model.CommentsUiEvent
import io.zalritec.stashapp.ui.review.comments.model.CommentsUiState
import io.zalritec.stashapp.utils.deep_link.DeeplinkUtil
import io.zalritec.stashapp.utils.paged.BasePagingSource
import io.zalritec.stashapp.utils.paged.PagedUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * Gets reviewSlug and userNickname through the assisted factory and every other dependency from
 * injection; it starts with the Initial state until the first Data state is built.
 */
class CommentsViewModel @AssistedInject constructor(
    @Assisted val reviewSlug: String,
    @Assisted val userNickname: String,
    private val getReviewInteractor: GetReviewInteractor,
    private val getCommentsInteractor: GetCommentsInteractor,
    private val addCommentInteractor: AddCommentInteractor,
    private val deleteCommentInteractor: DeleteCommentInteractor,
    private val changeReviewLikeInteractor: ChangeReviewLikeInteractor,
    private val sendReportInteractor: SendReportInteractor,
    private val analyticsManager: AnalyticsManager,
    isAuthorizedFlowInteractor: IsAuthorizedFlowInteractor,
    getAccountFlowInteractor: GetAccountFlowInteractor,
) : MviViewModel<CommentsUiState, CommentsUiEvent, CommentsUiEffect>(CommentsUiState.Initial) {

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        /**
         * Builds a view model for the review identified by this slug and author nickname.
         */
        fun create(reviewSlug: String, userNickname: String): CommentsViewModel
    }

    /**
     * Starts eagerly with true, so until the interactor emits, the authorization checks in onEvent
     * let sending, deleting and liking go ahead.
     */
    val isAuthorized: StateFlow<Boolean> = isAuthorizedFlowInteractor
        .observeAuthorized()
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    /**
     * True only when the signed-in account's login equals userNickname; a null account gives
     * false.
     */
    private val isReviewAuthor: Flow<Boolean> = getAccountFlowInteractor
        .getAccountFlow()
        .map { accountData ->
            accountData?.login == userNickname
        }

    /**
     * Stays null until loadReviewData finishes; buildState skips nulls, and GameClick, sharing,
     * reporting and likes do nothing while it is null.
     */
    private val reviewData = MutableStateFlow<ReviewData?>(null)
    private val commentInput = MutableStateFlow(TextFieldValue())
    private val replyComment = MutableStateFlow<Comment?>(null)

    /**
     * Each source created here captures the review held at that moment, so after invalidate() the
     * next source loads with the latest review data.
     */
    private val commentsPagingSourceFactory = InvalidatingPagingSourceFactory {
        val data = reviewData.value!!
        BasePagingSource { page, pageSize ->
            loadCommentsPage(data, page, pageSize)
        }
    }
    /**
     * A new Pager is built only when the review key changes, so like or count updates to the same
     * review keep the current paging stream.
     */
    private val comments = reviewData
        .filterNotNull()
        .map { it.key }
        .distinctUntilChanged()
        .map {
            // Calling the invalidating factory inside the lambda lets invalidate() on that factory
            // reach the sources this Pager uses.
            Pager(
                config = PagedUtil.config,
                pagingSourceFactory = { commentsPagingSourceFactory() }
            )
                .flow
                .map { pagingData ->
                    val parentMap: MutableMap<String, Comment> = mutableMapOf()
                    // Each comment is recorded by id and paired with its parent if the parent
                    // passed through this transform earlier in the same emission. If "c1" came
                    // before reply "c2" with parentCommentId "c1", c2 pairs with c1; a reply whose
                    // parent is not loaded pairs with null.
                    pagingData.map { comment ->
                        parentMap[comment.id] = comment
                        val parentComment = if (comment.parentCommentId != null)
                            parentMap[comment.parentCommentId]
                        else
                            null
                        comment to parentComment
                    }
                }
                .cachedIn(viewModelScope)
        }

    init {
        // Main.immediate applies state updates without an extra dispatch when already on the main
        // thread; ensureActive drops values once the scope is cancelled.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            buildState().collect { data ->
                ensureActive()
                updateState { data }
            }
        }
        // Runs the first review load through requestData, so it shows loading and its failures
        // reach handleError.
        requestData { loadReviewData(reviewSlug, userNickname) }
    }

    // Runs the request on the executor: its failures reach handleError, and it shows as loading
    // unless showLoading is false.
    private fun requestData(showLoading: Boolean = true, block: suspend CoroutineScope.() -> Unit) =
        launch(showLoading, block)

    /**
     * Every failure thrown inside requestData ends up as a ShowError effect.
     */
    override fun handleError(error: AppError) {
        sendEffect(CommentsUiEffect.ShowError(error))
    }

    override fun onEvent(event: CommentsUiEvent) {
        when (event) {
            CommentsUiEvent.ScreenLoad -> {
                analyticsManager.logPrefixedEvent(
                    prefix = "review_comments",
                    name = "screen_view",
                    params = mapOf(
                        "slug" to reviewSlug,
                        "user_nickname" to userNickname
                    )
                )
            }
            is CommentsUiEvent.SendCommentClick -> {
                // Guests are sent to the auth screen instead of posting.
                if (isAuthorized.value) {
                    sendComment()
                } else {
                    sendEffect(CommentsUiEffect.OpenAuthScreen)
                }
            }
            is CommentsUiEvent.ReplyCommentClick -> {
                // The reply target stays set until the typed text no longer contains the login or
                // a comment is posted.
                replyComment.value = event.comment
                // Prefills the mention with the cursor at the end. For example, "anna" becomes
                // "@anna " with the cursor at 6.
                val commentText = "@" + event.comment.user.login + " "
                commentInput.value = TextFieldValue(commentText, TextRange(commentText.length))
            }
            is CommentsUiEvent.RemoveCommentClick -> {
                if (isAuthorized.value) {
                    // Deletion runs with the loading indicator; the list and count change only if
                    // the interactor reports success.
                    requestData { deleteComment(event.commentId) }
                } else {
                    sendEffect(CommentsUiEffect.OpenAuthScreen)
                }
            }
            is CommentsUiEvent.UserClick -> {
                sendEffect(CommentsUiEffect.OpenUser(event.user))
            }
            CommentsUiEvent.GameClick -> {
                reviewData.value?.let {
                    sendEffect(CommentsUiEffect.OpenGame(it.game))
                }
            }

            CommentsUiEvent.ChangeReviewLike -> {
                if (isAuthorized.value) {
                    reviewData.value?.let {
                        // Toggles without a loading indicator, using the review as it was at the
                        // moment of the click.
                        requestData(showLoading = false) {
                            changeReviewLike(it)
                        }
                    }
                } else {
                    sendEffect(CommentsUiEffect.OpenAuthScreen)
                }
            }
            CommentsUiEvent.LikedUsersClick -> {
                reviewData.value?.let {
                    sendEffect(
                        CommentsUiEffect.OpenLikedUsers(
                            gameId = it.game.id,
                            userId = it.user.id
                        )
                    )
                }
            }
            CommentsUiEvent.ShareReviewClick -> {
                reviewData.value?.let {
                    // Builds the link from the currently stored review, so nothing is shared
                    // before it loads.
                    val reviewLink = DeeplinkUtil.buildReviewLink(it)
                    sendEffect(CommentsUiEffect.ShareLink(reviewLink))
                    analyticsManager.logEvent(
                        name = "share_deep_link",
                        params = mapOf(
                            "deep_link_type" to "review",
                            "screen_name" to "review_comments"
                        )
                    )
                }
            }
            CommentsUiEvent.ReportReviewClick -> {
                reviewData.value?.let {
                    sendEffect(CommentsUiEffect.OpenReportDialog(it))
                }
            }
            is CommentsUiEvent.ReportCommentClick -> {
                // Comment reports open the same dialog as review reports; the object passed here
                // returns in SendReport.
                sendEffect(CommentsUiEffect.OpenReportDialog(event.comment))
            }
            is CommentsUiEvent.SendReport -> {
                requestData {
                    sendReport(event.complainObject, event.reason, event.comment)
                }
            }
            is CommentsUiEvent.UpdateCommentText -> {
                // The check runs before the new text is stored. With a reply to "anna", editing
                // "@anna hi" to "hi" clears the target, while any text still containing "anna"
                // keeps it.
                replyComment.value?.let {
                    if (!event.textValue.text.contains(it.user.login)) {
                        replyComment.value = null
                    }
                }
                commentInput.value = event.textValue
            }

            CommentsUiEvent.ExtraImageClick -> {
                // Opens the viewer only when the review has a cover image with a URL.
                reviewData.value?.review?.getCoverImage()?.imageUrl?.let {
                    sendEffect(CommentsUiEffect.OpenImageViewer(it))
                }
            }
        }
    }

    /**
     * Returns silently if the review is not loaded or the text is blank: "   " is ignored, while "
     * hi " is sent untrimmed.
     */
    private fun sendComment() {
        val reviewData = reviewData.value ?: return
        val text = commentInput.value.text

        if (text.trim().isEmpty())
            return

        requestData { addComment(text, reviewData) }
    }

    /**
     * replyComment is read when the request runs, not when send was clicked.
     */
    private suspend fun addComment(text: String, reviewData: ReviewData) {
        val result = addCommentInteractor.addComment(
            text = text,
            gameId = reviewData.game.id,
            userId = reviewData.user.id,
            replyCommentId = replyComment.value?.id
        )
        if (result is Result.Success) {
            // The second component of the result is the new total, written onto the stored review.
            val (_, newCommentsCount) = result.data
            sendEffect(CommentsUiEffect.CompleteAddComment)
            this.reviewData.update { data ->
                data?.copy(
                    commentsCount = newCommentsCount
                )
            }
            commentInput.value = TextFieldValue()
            replyComment.value = null
            // Reloads the comment list so the new comment appears.
            commentsPagingSourceFactory.invalidate()
            analyticsManager.logEvent(
                "add_comment",
                mapOf("type" to "review")
            )
        } else if (result is Result.Failure) {
            // Failures returned as a Result skip handleError and show a message resource instead;
            // a block by the review owner gets its own text, every other error a generic one.
            val message = when (result.error) {
                NetworkError.NoInternetError -> R.string.no_internet_error
                NetworkError.TimeoutError -> R.string.something_went_wrong
                NetworkError.OtherError -> R.string.something_went_wrong
                DefinedError.USER_BLOCKED_BY_REVIEW_OWNER -> R.string.comment_add_error_blocked
                else -> R.string.something_went_wrong
            }
            sendEffect(CommentsUiEffect.ShowErrorMessage(message))
        }
    }

    /**
     * Requests the opposite of the current liked flag and replaces the stored review with the one
     * returned, which updates the state through buildState.
     */
    private suspend fun changeReviewLike(data: ReviewData) {
        val reviewInfo = changeReviewLikeInteractor.changeLike(
            newIsLikedState = !data.likeInfo.liked,
            reviewId = data.user.id,
            gameId = data.game.id
        )
        reviewData.value = reviewInfo

        // Only a like is logged; un-liking logs nothing.
        if (reviewInfo.likeInfo.liked) {
            analyticsManager.logLikeClick("review")
        }
    }

    /**
     * On false nothing changes and no message is shown.
     */
    private suspend fun deleteComment(commentId: String) {
        val result = deleteCommentInteractor.deleteComment(commentId)
        if (result) {
            // Lowers the count by exactly one locally instead of reloading the review; a null
            // review stays null.
            reviewData.update { data ->
                data?.copy(commentsCount = data.commentsCount - 1)
            }
            commentsPagingSourceFactory.invalidate()
            analyticsManager.logEvent(
                "remove_comment",
                mapOf("type" to "review")
            )
        }
    }

    private suspend fun loadReviewData(reviewSlug: String, userNickname: String) {
        // Setting a non-null review starts both state building and comment paging.
        reviewData.value = getReviewInteractor.getReview(reviewSlug, userNickname)
    }

    /**
     * Called by each paging source with the review captured when that source was created.
     */
    private suspend fun loadCommentsPage(
        reviewData: ReviewData,
        page: Int,
        pageSize: Int
    ): PagingResult<Comment> {
        return getCommentsInteractor.getComments(
            gameId = reviewData.game.id,
            userId = reviewData.user.id,
            page = page,
            pageSize = pageSize
        )
    }

    private suspend fun sendReport(complainObject: Parcelable, reason: Reason, comment: String?) {
        // Maps the dialog's object to a review report or a comment report; any other type throws
        // IllegalStateException.
        val report = when (complainObject) {
            is ReviewData -> Report.Review(
                userId = complainObject.user.id,
                gameId = complainObject.game.id,
                reason = reason,
                message = comment
            )
            is Comment -> Report.Comment(
                commentId = complainObject.id,
                reason = reason,
                comment = comment
            )
            else -> error("Unsupported complain object: $complainObject")
        }
        val result = sendReportInteractor.sendReport(report)
        // Only a true result confirms the report; false shows nothing.
        if (result) {
            sendEffect(CommentsUiEffect.CompleteSendReport)
        }
    }

    /**
     * combine emits only after every source has a value, so no Data state appears until the review
     * loads and the account flow emits; after that, any source change rebuilds the whole state.
     */
    private fun buildState(): Flow<CommentsUiState.Data> {
        return combine(
            reviewData.filterNotNull(),
            commentInput,
            replyComment,
            comments,
            isReviewAuthor
        ) { reviewData, commentText, replyComment, comments, isReviewAuthor ->
            CommentsUiState.Data(
                reviewData = reviewData,
                comments = comments,
                commentTextValue = commentText,
                commentToReply = replyComment,
                isReviewAuthor = isReviewAuthor
            )
        }
    }

    companion object
}
