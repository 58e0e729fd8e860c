/*
 * Shows the users who liked a review inside a sheet. It builds a view model from two Long
 * arguments in the fragment's bundle, gets a NavController bound to this fragment, and hands both
 * to LikedUserListScreen.
 */
package io.zalritec.stashapp.ui.review.liked_users

import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.zalritec.stashapp.ui.compose.utils.rememberFragmentNavController

@AndroidEntryPoint
class LikedUserListDialog : Hilt_LikedUserListDialog() {
    @Composable
    override fun renderSheetContent() {
        val navController = rememberFragmentNavController(this)
        // requireArguments throws if no bundle was set. The Long under arg_user_id is passed as
        // reviewId and the one under arg_game_id as gameId, in the order the factory declares
        // them.
        val viewModel = hiltViewModel<LikedUserListViewModel, LikedUserListViewModel.AssistedFactory> { factory ->
            factory.create(
                requireArguments().getLong("arg_user_id"),
                requireArguments().getLong("arg_game_id")
            )
        }
        LikedUserListScreen(
            viewModel = viewModel,
            navController = navController.value
        )
    }

    companion object
}
