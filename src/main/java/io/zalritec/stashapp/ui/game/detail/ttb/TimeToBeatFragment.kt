package io.zalritec.stashapp.ui.game.detail.ttb

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.Composable
import io.zalritec.stashapp.domain.model.game.TimeToBeat
import io.zalritec.stashapp.ui.compose.ComposeFragment

class TimeToBeatFragment : ComposeFragment() {

    @Composable
    override fun renderFragmentContent() {
        // API 33 has a typed getParcelable; earlier versions use the untyped one, and as? yields
        // null for a missing or other-typed value.
        val ttb = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(
                "arg_ttb",
                TimeToBeat::class.java
            )
        } else {
            requireArguments()
                .getParcelable<Parcelable>("arg_ttb") as? TimeToBeat
        }
        // Closing removes this fragment from its parent manager.
        TimeToBeatScreen(ttb) {
            parentFragmentManager.beginTransaction()
                .remove(this@TimeToBeatFragment)
                .commit()
        }
    }

    companion object {

    }
}
