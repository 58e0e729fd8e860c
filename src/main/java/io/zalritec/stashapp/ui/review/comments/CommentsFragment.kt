package io.zalritec.stashapp.ui.review.comments

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import io.zalritec.stashapp.ui.compose.ComposeFragment

class CommentsFragment : ComposeFragment() {
    companion object {

        /**
         * The fragment passes this whole bundle to the view model factory, so any code that reads
         * these keys must use these exact strings.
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
        val vm = hiltViewModel<CommentsViewModel, CommentsViewModel.Factory>(
            creationCallback = { factory -> factory.create(requireArguments()) }
        )

        CommentsScreen(vm, null)
    }
}
