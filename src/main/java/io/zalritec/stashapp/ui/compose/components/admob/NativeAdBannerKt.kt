/*
 * Composables for a native ad slot. NativeAdBanner is the top-level one: it shows NativeAdLayout
 * once an ad is loaded, or a spinning progress indicator while the ad is null, and always shows a
 * clickable remove-ads line below. NativeAdLayout wraps caller content in a Box. NativeAdSlot
 * turns taps on its column into NativeAdEvent.Click, and NativeAdWithAction maps that event to its
 * onAction callback. NativeAdContent lays out a "Sponsored" label above a media box whose height
 * follows the ad's media aspect ratio.
 */
package io.zalritec.stashapp.ui.compose.components.admob

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import io.zalritec.stashapp.R
import io.zalritec.stashapp.utils.ImmutableHolder

/**
 * Placeholder that NativeAdBanner draws while its nativeAd is still null.
 */
@Composable
fun NativeAdBannerPreview(modifier: Modifier) {
    CircularProgressIndicator(modifier)
}

@Composable
fun NativeAdText(text: String, modifier: Modifier) {
    Text(text = text, modifier = modifier)
}

@Composable
fun NativeAdContent(
    nativeAd: NativeAd,
    nativeAdView: NativeAdView,
    mediaView: MediaView?,
    modifier: Modifier,
) {
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.Center) {
        Text(text = "Sponsored")


        // If the ad has no media content or no ratio, the box falls back to 16:9, about 1.78. The
        // value is widened to Double here and narrowed back to Float in NativeAdAspectRatio.
        // heightIn(160.dp) only sets a minimum height.
        NativeAdAspectRatio(
            aspectRatio = (nativeAd.mediaContent?.aspectRatio ?: (16f / 9f)).toDouble(),
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(160.dp)
                .padding(8.dp)
                .background(Color.Yellow)
        )
    }

}

@Composable
fun NativeAdAssets(
    holder: ImmutableHolder<NativeAd?>,
    modifier: Modifier
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // A null ad leaves the column empty, so nothing is drawn for that slot.
        holder.value?.let { nativeAd ->
            NativeAdLayout(
                nativeAd = nativeAd,
                modifier = Modifier
            ) {}
        }
    }
}

@Composable
fun NativeAdWithAction(
    nativeAd: NativeAd,
    onAction: () -> Unit,
    modifier: Modifier,
) {
    // Only Click events reach onAction; any other NativeAdEvent is ignored here.
    NativeAdSlot(modifier = modifier, onEvent = { event ->
        if (event == NativeAdEvent.Click) {
            onAction()
        }
    }) {
        NativeAdLayout(
            nativeAd = nativeAd,
            modifier = Modifier
        ) {}
    }
}

@Composable
fun NativeAdSlot(
    modifier: Modifier = Modifier,
    onEvent: (NativeAdEvent) -> Unit,
    content: @Composable () -> Unit,
) {
    // The whole column is clickable, so a tap that no child consumes is reported as a Click.
    Column(modifier = modifier.clickable {
        onEvent(NativeAdEvent.Click)
    }) {
        content()
    }
}

@Composable
fun NativeAdLayout(
    nativeAd: NativeAd,
    modifier: Modifier,
    content: @Composable (() -> Unit)
) {
    Box(modifier = modifier) {
        content()
    }
}

@Composable
fun NativeAdAspectRatio(aspectRatio: Double, modifier: Modifier) {
    // The ratio is width over height and is appended after the caller's modifier. For example, 1.5
    // at 300dp width gives 200dp height. Compose rejects a ratio that is zero or negative.
    Box(modifier = modifier.aspectRatio(aspectRatio.toFloat())) {
    }
}

@Composable
fun NativeAdPlacement(
    nativeAd: NativeAd,
    nativeAdView: NativeAdView,
    mediaView: MediaView,
    modifier: Modifier
) {
}

/**
 * The game page's ad slot: the loaded ad (a progress indicator until one arrives) and, below it,
 * the remove-ads action, which leads to the Pro offer.
 */
@Composable
fun NativeAdBanner(
    nativeAd: NativeAd?,
    onRemoveAdsClick: () -> Unit,
    modifier: Modifier,
) {
    Column(modifier = modifier) {
        // Chooses between the loaded ad and the progress placeholder.
        if (nativeAd != null) {
            NativeAdLayout(nativeAd = nativeAd, modifier = Modifier.fillMaxWidth()) {}
        } else {
            NativeAdBannerPreview(Modifier.padding(8.dp))
        }
        // Shown whether or not an ad has loaded, so the remove-ads action is always reachable.
        NativeAdText(
            text = stringResource(R.string.pro_feature_remove_ads_title),
            modifier = Modifier
                .clickable(onClick = onRemoveAdsClick)
                .padding(8.dp)
        )
    }
}
