/*
 * Replays a native ad composable with the captured ad, ad view, media view and modifier, in the
 * restart-lambda form that takes a Composer and an integer, calling NativeAdContent for mode 0 and
 * NativeAdPlacement for any other mode.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;

import io.zalritec.stashapp.ui.compose.components.admob.NativeAdBannerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NativeAdBannerComposable implements Function2 {
    public final Modifier modifier;
    public final NativeAd nativeAd;
    /**
     * The changed bitmask from the original call, replayed on each restart.
     */
    public final int changedFlags;
    public final NativeAdView adView;
    public final MediaView mediaView;
    public final byte mode;

    public NativeAdBannerComposable(NativeAd nativeAd, NativeAdView nativeAdView, MediaView mediaView, Modifier modifier, int i, byte b) {
        this.mode = b;
        this.nativeAd = nativeAd;
        this.adView = nativeAdView;
        this.mediaView = mediaView;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        int i = this.changedFlags;
        switch (b) {
            // obj2 is only type-checked through the Integer cast; a non-Integer throws
            // ClassCastException.
            case 0:
                ((Integer) obj2).getClass();
                // Sets bit 1 before updateChangedFlags, the bit Compose uses to force a
                // recomposition, so a stored value of 0 goes in as 1.
                int changed = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                NativeAdBannerKt.NativeAdContent(this.nativeAd, this.adView, this.mediaView, this.modifier, (Composer) obj, changed);
                return unit;
            default:
                ((Integer) obj2).getClass();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                NativeAdBannerKt.NativeAdPlacement(this.nativeAd, this.adView, this.mediaView, this.modifier, (Composer) obj, changed2);
                return unit;
        }
    }
}
