/*
 * Lays out the payment screen header: a flexible spacer, the header, a second spacer, and then the
 * subscription pager, with a close button placed over the top. The caller supplies
 * collapsedFraction, which sets how much free space the spacers take, so the header gets tighter
 * as the screen collapses. The pager writes the chosen subscription into the shared MutableState,
 * and other payment content reads it from there.
 */
package io.zalritec.stashapp.ui.payment

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.core.billing.model.Billing
import io.zalritec.stashapp.core.billing.ui.BillingViewModel
import io.zalritec.stashapp.ui.compose.base.extraColors
import io.zalritec.stashapp.ui.compose.components.IconButton
import io.zalritec.stashapp.ui.compose.utils.currentOnBackPressedDispatcher
import io.zalritec.stashapp.utils.lerpF

@Composable
internal fun BoxScope.PaymentScreenHeaderContent(
    collapsedFraction: Float,
    paddingTop: Dp,
    contentHeight: Dp,
    selectedSubscription: MutableState<Billing.Subscription?>,
    products: BillingViewModel.Products,
) {
    Column(modifier = Modifier.fillMaxSize().padding(top = paddingTop)) {
        // Both spacers use the same weight, so the free space is always split evenly above and
        // below the header. This keeps the header centered while the weights shrink toward 1 as
        // collapsedFraction grows.
        Spacer(
            modifier = Modifier.weight(lerpF(64f, 1f, collapsedFraction)),
        )
        PaymentHeader(
            collapsedFraction = collapsedFraction,
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(
            modifier = Modifier.weight(lerpF(64f, 1f, collapsedFraction)),
        )
        // The pager only gets the current value plus a callback that writes into the shared state.
        // It has a fixed height of contentHeight, so the spacers absorb any leftover space.
        SubscriptionPager(
            selectedSubscription = selectedSubscription.value,
            onPageSelected = { selectedSubscription.value = it },
            products = products,
            modifier = Modifier
                .padding(horizontal = 48.dp)
                .padding(top = 12.dp)
                .height(contentHeight),
        )
    }
    // The dispatcher is read during composition so the click lambda can use it later. Closing
    // sends a back press instead of navigating directly. The button is declared after the Column,
    // so it draws on top and shares its top padding.
    val onBackPressedDispatcher = currentOnBackPressedDispatcher()
    val colors = MaterialTheme.extraColors
    IconButton(
        onClick = { onBackPressedDispatcher.onBackPressed() },
        icon = R.drawable.ic_close,
        modifier = Modifier
            .padding(top = paddingTop),
        tint = colors.iconTint,
    )
}
