/*
 * Fills the payment bottom sheet with a scrolling list of pro features, a subscription description
 * below them, and a shadow along the top edge. The shadow fades in as the list scrolls. Tapping a
 * feature passes it to the shared bottom sheet state, which shows that feature's details. The
 * description reads the subscription that the header's pager selected, so it stays in step with
 * the pager.
 */
package io.zalritec.stashapp.ui.payment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import io.zalritec.stashapp.core.billing.model.Billing
import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState
import io.zalritec.stashapp.ui.compose.utils.toPx
import io.zalritec.stashapp.ui.payment.components.ProFeatureInfo
import io.zalritec.stashapp.ui.payment.model.ProFeature
import io.zalritec.stashapp.utils.RemoteConfigHelper
import kotlinx.collections.immutable.persistentSetOf

@Composable
internal fun BoxScope.PaymentScreenBottomSheetContent(
    bottomSheetState: MultiTypeModalBottomSheetState,
    selectedSubscription: MutableState<Billing.Subscription?>,
) {
    // The inner Box stacks the shadow Box on top of the scrolling Column, because the shadow is
    // declared after it. Both are driven by the same scroll state.
    Box {
        val scroll = rememberScrollState()
        Column(
            modifier = Modifier
                .verticalScroll(scroll)
                .padding(horizontal = 16.dp)
                .padding(top = 20.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // remember has no keys, so the set and the ads check inside it are built once and keep
            // their values while this stays in composition. Only the last entry changes with the
            // flag: RemoveAds when ads are enabled, otherwise RemoveProBanners.
            val features = remember {
                persistentSetOf(
                    ProFeature.ProBadge,
                    ProFeature.ExtraInfo,
                    ProFeature.HomeEditor,
                    ProFeature.ListCustomization,
                    ProFeature.StatusesMigration,
                    ProFeature.ProfileBackground,
                    ProFeature.Statistic,
                    ProFeature.Discord,
                    if (RemoteConfigHelper.isAdsEnabled()) ProFeature.RemoveAds else ProFeature.RemoveProBanners,
                )
            }
            // Every row calls the same bottomSheetState with its own feature, so one sheet state
            // serves all the features.
            features.forEach { feature ->
                ProFeatureInfo(
                    proFeature = feature,
                    onClick = {
                        bottomSheetState.show(feature)
                    },
                )
            }
            // This reads selectedSubscription.value here, so the description recomposes whenever
            // the pager in the header changes the selection.
            SubscriptionDescription(
                selectedSubscription = selectedSubscription.value,
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .padding(bottom = 16.dp),
            )
        }
        // The height is converted to pixels so it can be compared with scroll.value, which is
        // measured in pixels.
        val graphicsHeight = 24.dp.toPx()
        // The fraction rises from 0 to 1 over the first 24dp of scrolling and is clamped after
        // that. For example, at 3x density that is 72px, so a scroll of 36px gives 0.5 and any
        // scroll of 72px or more gives 1. The shadow is therefore invisible while the list sits at
        // the top.
        val collapsedFraction = remember { derivedStateOf { (scroll.value / graphicsHeight).coerceIn(0f, 1f) } }
        // Top shadow that fades in as the list is scrolled
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .offset(y = (-4).dp)
                .fillMaxSize()
                .alpha(collapsedFraction.value)
                .background(
                    Brush.verticalGradient(
                        0f to Color(0xFF0F1534),
                        0.03f to Color(0x4D0F1534),
                        0.07f to Color(0x000F1534),
                    ),
                ),
        )
    }
}
