package io.zalritec.stashapp.ui.review.detail

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.zalritec.stashapp.ui.compose.utils.rememberFragmentNavController

@AndroidEntryPoint
class ReviewDetailDialog : BaseSheetDialog() {

    @Composable
    override fun renderSheetContent() {
        // Arguments are read inside the factory lambda, so the assisted values come from the
        // fragment's own bundle. A missing key becomes an empty string rather than null.
        val navController by rememberFragmentNavController()
        val viewModel =
            hiltViewModel<ReviewDetailViewModel, ReviewDetailViewModel.AssistedFactory> { factory ->
                factory.create(
                    requireArguments().getString(arg_game_slug).orEmpty(),
                    requireArguments().getString(arg_user_login).orEmpty()
                )
            }
        ReviewDetailDialog(viewModel, navController, null, null)
    }

    companion object {
        private const val arg_game_slug = "arg_game_slug"
        private const val arg_user_login = "arg_user_login"

        /**
         * The keys are private, so this is the only way to build a bundle that renderSheetContent
         * can read back.
         */
        fun createArguments(gameSlug: String, userLogin: String): Bundle = bundleOf(
            arg_game_slug to gameSlug,
            arg_user_login to userLogin
        )
    }
}
