/*
 * One-off actions the comments screen asks its UI to take: navigation, image viewing, report
 * dialogs, sharing, completion signals and error display.
 */
package io.zalritec.stashapp.ui.review.comments.model

import android.os.Parcelable
import io.zalritec.stashapp.core.data.model.AppError
import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiEffect
import io.zalritec.stashapp.domain.model.game.Game
import io.zalritec.stashapp.domain.model.user.User

sealed interface CommentsUiEffect : UiEffect {
    data object OpenAuthScreen : CommentsUiEffect
    data object CompleteAddComment : CommentsUiEffect
    data object CompleteSendReport : CommentsUiEffect
    data class OpenImageViewer(val imageUrl: String) : CommentsUiEffect
    /**
     * Any Parcelable is accepted, so different kinds of reported item fit one effect.
     */
    data class OpenReportDialog(val complainObject: Parcelable) : CommentsUiEffect
    /**
     * ShowError carries a full AppError, while ShowErrorMessage carries only an Int message
     * reference.
     */
    data class ShowError(val error: AppError) : CommentsUiEffect
    data class ShowErrorMessage(val msgRes: Int) : CommentsUiEffect
    data class ShareLink(val link: String) : CommentsUiEffect
    data class OpenUser(val user: User) : CommentsUiEffect
    data class OpenLikedUsers(
        val gameId: Long,
        val userId: Long,
    ) : CommentsUiEffect

    data class OpenGame(
        val game: Game,
    ) : CommentsUiEffect
}
