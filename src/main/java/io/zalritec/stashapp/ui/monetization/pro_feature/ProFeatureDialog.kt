package io.zalritec.stashapp.ui.monetization.pro_feature

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.zalritec.stashapp.ui.monetization.model.ProFeature
import io.zalritec.stashapp.ui.monetization.pro_feature.model.RewardedFeature

@AndroidEntryPoint
class ProFeatureDialog : StashBaseRoundedDialog() {

    companion object {
        /**
         * These keys must match between createArguments and the lookups in renderSheetContent.
         */
        private const val ARG_PRO_FEATURE_KEY = "arg_pro_feature_key"
        private const val ARG_REWARDED_FEATURE = "arg_rewarded_feature"

        fun createArguments(
            feature: ProFeature,
            proRewardedFeature: RewardedFeature?,
        ) = bundleOf(
            ARG_PRO_FEATURE_KEY to feature,
            ARG_REWARDED_FEATURE to proRewardedFeature
        )
    }

    @Composable
    override fun renderSheetContent() {
        val viewModel = hiltViewModel<ProFeatureViewModel, ProFeatureViewModel.AssistedFactory>(
            creationCallback = { factory ->
                val arguments = requireArguments()
                val feature = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // The typed getSerializable and getParcelable exist only from API 33; older
                    // versions use the untyped calls with a cast.
                    arguments.getSerializable(ARG_PRO_FEATURE_KEY, ProFeature::class.java)
                } else {
                    // A missing or wrong-typed feature argument crashes here, when the view model
                    // is created.
                    arguments.getSerializable(ARG_PRO_FEATURE_KEY) as? ProFeature
                }!!
                val proFeature = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments.getParcelable(ARG_REWARDED_FEATURE, RewardedFeature::class.java)
                } else {
                    // A missing or wrong-typed value gives null, and an ad click then only shows
                    // an error.
                    arguments.getParcelable<Parcelable>(ARG_REWARDED_FEATURE) as? RewardedFeature
                }
                factory.create(feature, proFeature)
            }
        )
        // Both callbacks just dismiss the dialog.
        ProFunctionalScreen(
            { dismiss() },
            { dismiss() },
            viewModel
        )
    }
}
