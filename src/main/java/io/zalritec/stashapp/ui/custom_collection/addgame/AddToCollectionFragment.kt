/*
 * A Hilt fragment that reads the GameWithReview from its "arg_game" argument and shows the
 * add-to-collection screen for it.
 */
package io.zalritec.stashapp.ui.custom_collection.addgame

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import dagger.hilt.android.AndroidEntryPoint
import io.zalritec.stashapp.domain.model.game.GameWithReview

@AndroidEntryPoint
class AddToCollectionFragment : Hilt_AddToCollectionFragment() {

    @Composable
    override fun renderFragmentContent() {
        val args = remember { requireArguments() }
        val review = remember(args) {
            // API 33 and above use the typed lookup; older versions cast instead. requireNotNull
            // throws when the argument is absent or of another type.
            val arg = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("arg_game", GameWithReview::class.java)
            } else args.getParcelable<Parcelable>("arg_game") as? GameWithReview
            requireNotNull(arg)
        }
        AddToCollectionScreen(review = review)
    }

    companion object
}
