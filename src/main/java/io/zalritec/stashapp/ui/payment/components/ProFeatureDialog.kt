/*
 * Bottom sheet that shows a pro-only feature read from its arguments. On the pro action it
 * navigates to payment with the source path, then dismisses itself. createArgs builds the argument
 * bundle.
 */
package io.zalritec.stashapp.ui.payment.components

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import io.zalritec.stashapp.ui.compose.ComposeBottomSheetDialog
import io.zalritec.stashapp.ui.payment.model.PaymentSourcePath
import io.zalritec.stashapp.ui.payment.model.ProFeature
import io.zalritec.stashapp.utils.extension.navigateSafely

class ProFeatureDialog : ComposeBottomSheetDialog() {
    @Composable
    override fun Screen() {
        // Throws if the arguments are missing or this key holds no ProFeature. createArgs sets
        // only this key, not arg_source.
        val feature = requireArguments().get("arg_pro_feature_key") as ProFeature
        val source = PaymentSourcePath.fromValue(
            requireArguments().getString("arg_source")
        )
        // Keyed on the dialog and the source, so recomposition reuses one callback until either
        // changes.
        val handleOnPro: () -> Unit = remember(this, source) {
            {
                findNavController().navigateSafely(
                    resId = io.zalritec.games.tracker.stashapp.R.id.action_pro_feature_to_payment,
                    args = source
                )
                dismiss()
            }
        }

        proFunctionalScreen(
            feature = feature,
            onPro = handleOnPro
        )
    }

    companion object {
        fun createArgs(proFeature: ProFeature): Bundle = bundleOf("arg_pro_feature_key" to proFeature)
    }
}
