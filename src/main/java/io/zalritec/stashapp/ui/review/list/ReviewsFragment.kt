/*
 * Hosts the review list in a fragment. It reads the list type, game id and game name from its
 * arguments and builds a ReviewsViewModel through an assisted factory taken from the Hilt entry
 * point. It then hands the type, the name and the model to ReviewsScreen.
 */
package io.zalritec.stashapp.ui.review.list

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import dagger.hilt.android.AndroidEntryPoint
import io.zalritec.stashapp.di.compose.AssistedViewModels
import io.zalritec.stashapp.domain.model.review.ReviewListType
import io.zalritec.stashapp.utils.ViewModelFactory

@AndroidEntryPoint
class ReviewsFragment : Hilt_ReviewsFragment() {

    @Composable
    override fun renderFragmentContent() {
        val bundle = requireArguments()
        // Throws if arg_list_type is missing or is not a ReviewListType; API 33 and later use the
        // typed getSerializable, while older levels cast.
        val listType = requireNotNull(
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable("arg_list_type", ReviewListType::class.java)
            } else {
                bundle.getSerializable("arg_list_type") as? ReviewListType
            }
        )
        // getLong gives 0 when arg_game_id is absent.
        val gameId = requireArguments().getLong("arg_game_id")
        val hiltEntryPoint = AssistedViewModels.getEntryPoint()

        // Keyed only on null, so the factory is made once and kept across recompositions;
        // viewModel uses it only when no ReviewsViewModel exists yet for this owner.
        val assistedViewModelFactory = remember<ViewModelProvider.Factory>(null) {
            ReviewsViewModel.Factory(
                hiltEntryPoint.reviewsViewModelFactory, listType, gameId,
            )
        } as ViewModelFactory<*>

        val vm = viewModel(
            ReviewsViewModel::class, factory = assistedViewModelFactory,
        )

        // Defaults to an empty name, which the screen title drops instead of showing a lone
        // separator.
        val searchQuery = requireArguments().getString("arg_game_name", "")
        ReviewsScreen(
            listType = listType,
            searchQuery = searchQuery,
            model = vm,
        )
    }

    companion object
}
