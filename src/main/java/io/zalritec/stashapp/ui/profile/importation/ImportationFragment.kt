package io.zalritec.stashapp.ui.profile.importation

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

/**
 * Required for Hilt to inject dependencies into this fragment.
 */
@AndroidEntryPoint
class ImportationFragment : BaseComposeFragment() {

    /**
     * Fragment-scoped, so it survives configuration changes.
     */
    private val viewModel: ImportationViewModel by viewModels()

    @Composable
    override fun renderFragmentContent() {
        importationScreen(null, viewModel)
    }
}
