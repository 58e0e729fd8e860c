package io.zalritec.stashapp.ui.monetization.payment

import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentFragment : Hilt_PaymentFragment() {

    @Composable
    override fun renderFragmentContent() {
        // The factory receives the fragment arguments. requireArguments throws if none were set.
        PaymentScreen(
            viewModel = hiltViewModel<PaymentViewModel, PaymentViewModel.Factory>(
                creationCallback = { factory -> factory.create(requireArguments()) }
            ),
            null
        )
    }

}
