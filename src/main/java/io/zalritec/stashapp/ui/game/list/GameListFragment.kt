/*
 * Shows the game list screen inside a fragment. The list type travels in the argument bundle built
 * by createArgs and is read back once per composition lifetime, and that type both creates the
 * view model and is passed to the route.
 */
package io.zalritec.stashapp.ui.game.list

import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import io.zalritec.stashapp.di.compose.AssistedViewModels
import io.zalritec.stashapp.domain.model.game.GameListType
import io.zalritec.stashapp.ui.compose.ComposeFragment

class GameListFragment : ComposeFragment() {

    @Composable
    override fun renderFragmentContent() {
        // remember keeps the parsed type across recompositions; requireNotNull throws if the
        // argument is missing or is not a GameListType.
        val type = remember {
            requireNotNull(
                when {
                    // API 33 and up use the typed getParcelable, and older versions cast the
                    // untyped result.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                        requireArguments().getParcelable(ARG_LIST_TYPE, GameListType::class.java)
                    }

                    else -> {
                        @Suppress("DEPRECATION")
                        requireArguments().getParcelable(ARG_LIST_TYPE) as? GameListType
                    }
                }
            )
        }

        GameListRoute(type = type, model = AssistedViewModels.createGameListViewModel(type = type))
    }

    companion object {
        private const val ARG_LIST_TYPE = "arg_list_type"

        fun createArgs(type: GameListType): Bundle {
            return bundleOf(ARG_LIST_TYPE to type)
        }
    }
}
