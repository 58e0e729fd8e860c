package io.zalritec.stashapp.ui.stores.humble.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.lifecycle.viewmodel.compose.viewModel
import dagger.hilt.android.AndroidEntryPoint
import io.zalritec.stashapp.di.compose.getEntryPoint
import io.zalritec.stashapp.ui.base.StashFragment

@AndroidEntryPoint
class HumbleDetailFragment : StashFragment() {

    companion object {
        private const val ARG_BUNDLE_CODE = "arg_bundle_code"

        fun createArgs(code: String) = bundleOf(ARG_BUNDLE_CODE to code)
    }

    @Composable
    override fun RenderFragmentContent() {
        val code = requireArguments().getString(ARG_BUNDLE_CODE)
        // Throws if the fragment was opened without arguments built by createArgs.
        requireNotNull(code)

        val entryPoint = getEntryPoint()
        val viewModel = viewModel<HumbleDetailViewModel>(
            factory = remember {
                HumbleDetailViewModel.Factory(
                    factory = entryPoint.getHumbleDetailViewModelFactory(),
                    storeCode = code,
                )
            }
        )

        HumbleDetailScreen(viewModel = viewModel)
    }
}
