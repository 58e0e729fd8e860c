/*
 * Wires the game detail screen to its view model from a suspend block that runs with a coroutine
 * scope. Running it requests the native ad, registers a fragment result listener on the fragment
 * that hosts the view, and then collects view-model effects. The companion function reads a
 * TimeToBeat back from a result bundle and forwards it as a SubmitTtb event.
 */
package io.zalritec.stashapp.ui.game.detail

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavController
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.fragment.app.setFragmentResultListener
import io.zalritec.stashapp.domain.model.game.TimeToBeat
import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState
import io.zalritec.stashapp.ui.game.detail.model.GameDetailUiEvent
import kotlinx.coroutines.CoroutineScope

class GameDetailScreenLambda(
    private val viewModel: GameDetailViewModel, private val view: View, private val sheetState: MultiTypeModalBottomSheetState<BottomSheetType>, private val context: Context, private val backgroundColor: Color, private val state: State<NavController>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.handleEvent(GameDetailUiEvent.LoadNativeAd)
        // findFragment throws if the view is not inside a fragment. A result reaches
        // GameDetailResultListener only when it is sent under this same request key.
        view.findFragment<Fragment>().setFragmentResultListener(
            "request_key_submit_ttb", GameDetailResultListener(viewModel)
        )
        // Collection lives as long as the given scope. Each effect goes to collectGameDetailEffects.
        collectGameDetailEffects(viewModel.effects, sheetState, context, backgroundColor, state)
    }

    companion object {
        fun restoreSubmitTtb(
            viewModel: GameDetailViewModel,
            bundle: Bundle,
        ): Unit {
            // The typed getParcelable overload exists only from API 33 on. Older releases use the
            // untyped call with a safe cast, so a value of another type becomes null.
            val value = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("key_submit_ttb", TimeToBeat::class.java)
            } else {
                bundle.getParcelable<Parcelable>("key_submit_ttb") as? TimeToBeat
            }
            // A missing or mistyped value throws IllegalArgumentException before any event is
            // sent.
            require(value != null) { "Required value was null." }
            viewModel.handleEvent(GameDetailUiEvent.SubmitTtb(value))
        }
    }
}
