package io.zalritec.stashapp.ui.game.detail

import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import io.zalritec.stashapp.domain.model.Image
import io.zalritec.stashapp.domain.model.game.Game
import io.zalritec.stashapp.ui.compose.ComposeFragment

@AndroidEntryPoint
class GameDetailFragment : ComposeFragment() {

    @Composable
    override fun renderFragmentContent() {
        val args = remember { requireArguments() }
        val gameId = remember(args) {
            // A missing id reads as 0, because getLong falls back to zero.
            args.getLong("arg_game_id")
        }
        val cover = remember(args) {
            // The typed getParcelable exists from API 33; older versions need the deprecated call
            // and a safe cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("arg_cover", Image::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable("arg_cover") as? Image
            }
        }
        GameDetailScreen(gameId = gameId, cover = cover)
    }

    companion object {
        fun createArguments(id: Long, cover: Image?): Bundle {
            // Keys must match those read in renderFragmentContent; cover may be null.
            return bundleOf("arg_game_id" to id, "arg_cover" to cover)
        }

        fun createArgumentsFromGame(game: Game): Bundle {
            return createArguments(game.id, game.cover)
        }
    }
}
