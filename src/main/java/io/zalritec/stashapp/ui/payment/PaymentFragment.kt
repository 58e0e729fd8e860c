package io.zalritec.stashapp.ui.payment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentFragment : StashScreenFragment() {
    @Composable
    override fun Screen() {
        // Read once per composition; throws without arguments, null if key missing.
        val source = remember { requireArguments().getString("arg_source") }
        showPaymentScreen(source = source)
    }
}
