/*
 * Adapts one generic callback to many UI inputs: each invocation converts the incoming value into
 * the event or object the fixed selector picks, then passes it to the handler. Most branches send
 * a typed UI event and return Unit, discarding the handler's result. Selector 15 instead returns a
 * DrawerState built around the handler, and selector 25 returns a recreated exception or null.
 */
package unnamed

import android.net.Uri
import android.view.View
import android.webkit.URLUtil

import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.ui.text.input.TextFieldValue
import androidx.viewbinding.ViewBinding
import io.zalritec.stashapp.R

import io.zalritec.stashapp.domain.model.filter.FilterField
import io.zalritec.stashapp.domain.model.review.ExtraInfo
import io.zalritec.stashapp.domain.model.review.ExtraInfoType
import io.zalritec.stashapp.domain.model.review.GameStatusMarker
import io.zalritec.stashapp.domain.model.review.Rating
import io.zalritec.stashapp.domain.model.user.User
import io.zalritec.stashapp.ui.auth.email_signin.email.model.EmailUiEvent
import io.zalritec.stashapp.ui.custom_collection.creation.model.CreateCCUiEvent
import io.zalritec.stashapp.ui.feed.users.follow.model.UserFollowUiEvent
import io.zalritec.stashapp.ui.game.review.models.CreateReviewUiEvent
import io.zalritec.stashapp.ui.game.review.models.ExtraInfoTypeItem
import io.zalritec.stashapp.ui.review.comments.model.CommentsUiEvent
import io.zalritec.stashapp.ui.search.filter.model.CatalogFilterUiEvent
import io.zalritec.stashapp.ui.search.filter.model.CatalogFilterUiState
import io.zalritec.stashapp.ui.settings.account.model.AccountSettingsUiEvent

class UiEventDispatcher(
    val handler: (Any?) -> Any?,
    val selector: Byte
) :
    (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // A value of the wrong type makes the cast throw before the handler is called; only the
        // Uri? and GameStatusMarker? branches accept null.
        when (selector.toInt()) {
            0 -> handler(AccountSettingsUiEvent.FullNameChange(p1 as String))
            1 -> handler(AccountSettingsUiEvent.NicknameChange(p1 as String))
            2 -> handler(AccountSettingsUiEvent.BioChange(p1 as String))
            3 -> handler(AccountSettingsUiEvent.HideProfileChange(p1 as Boolean))
            4 -> handler(CreateReviewUiEvent.OwnedChange(p1 as Boolean))
            // Reads the ViewBinding stored under the vbTag key on the view; a missing tag makes
            // the cast fail.
            5 -> handler((p1 as View).getTag(R.id.vbTag) as ViewBinding)
            6 -> handler(CatalogFilterUiEvent.SortFiledClick(p1 as CatalogFilterUiState.FullFilterUiState.SelectableSortField))
            7 -> handler(CatalogFilterUiEvent.FilterFieldClick(p1 as FilterField))
            8 -> handler(CatalogFilterUiEvent.SearchQueryChanged(p1 as TextFieldValue))
            9 -> handler(CommentsUiEvent.UpdateCommentText(p1 as TextFieldValue))
            10 -> handler(CommentsUiEvent.UserClick(p1 as User))
            11 -> handler(CreateCCUiEvent.ImageSelected(p1 as Uri?))
            12 -> handler(CreateCCUiEvent.TitleChanged(p1 as String))
            13 -> handler(CreateCCUiEvent.DescriptionChanged(p1 as String))
            14 -> handler(CreateCCUiEvent.IsPublicChanged(p1 as Boolean))
            // The handler becomes the drawer's state-change confirmation callback, so it must
            // accept a DrawerValue and return a Boolean.
            15 -> return DrawerState(p1 as DrawerValue, handler as (DrawerValue) -> Boolean)
            16 -> handler(CreateReviewUiEvent.ImageSelected(p1 as Uri?))
            // Unlike selector 21, this unwraps the item to its infoType before building the same
            // event.
            17 -> handler(CreateReviewUiEvent.ExtraInfoTypeClick((p1 as ExtraInfoTypeItem).infoType))
            18 -> handler(CreateReviewUiEvent.CommentChange(p1 as String))
            19 -> handler(CreateReviewUiEvent.StatusMarkerChange(p1 as GameStatusMarker?))
            20 -> handler(CreateReviewUiEvent.RemoveExtraInfoClick(p1 as ExtraInfo))
            21 -> handler(CreateReviewUiEvent.ExtraInfoTypeClick(p1 as ExtraInfoType))
            22 -> handler(CreateReviewUiEvent.RatingChange(p1 as Rating))
            23 -> handler(CreateReviewUiEvent.RatingChange(p1 as Rating))
            24 -> handler(EmailUiEvent.EmailChange(p1 as String))
            25 -> {
                val exception = p1 as Throwable
                // Keeps the recreated exception only if it still carries the original message
                return runCatching {
                    // A handler that throws or returns a non-Throwable gives null through
                    // getOrNull, while a non-Throwable p1 still throws above.
                    val copy = handler(exception) as Throwable
                    // For IOException("x"), toString gives "java.io.IOException: x"; a copy whose
                    // message is "x" or that string is kept, while "y" yields null.
                    if (exception.message != copy.message && copy.message != exception.toString()) {
                        null
                    } else {
                        copy
                    }
                }.getOrNull()
            }
            // Strings that fail URL validation are dropped without calling the handler.
            26 -> if (URLUtil.isValidUrl(p1 as String)) handler(p1)
            27 -> handler(UserFollowUiEvent.UserClick(p1 as User))
            28 -> handler(UserFollowUiEvent.FollowClick(p1 as User))
            else -> handler(UserFollowUiEvent.UnfollowClick(p1 as User))
        }

        // Reached by all branches except 15 and 25.
        return Unit
    }
}
