/*
 * Draws a native ad banner of a stored size inside a composable lambda, or calls the composer's
 * O() instead when composer.t returns false for the current flags; both kinds behave the same.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import io.zalritec.stashapp.ui.compose.components.admob.NativeAdBannerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NativeAdBannerLambda implements Function2 {
    public final byte kind;
    public final double dimension;

    public NativeAdBannerLambda(double d, byte b) {
        this.kind = b;
        this.dimension = d;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (this.kind) {
            case 0:
                // The flag int is split into bit 0 and a test of the low two bits: for 2 the call
                // gets (0, false), for 3 it gets (1, true).
                if (composer.t(intValue & 1, (intValue & 3) != 2)) {
                    NativeAdBannerKt.NativeAdBanner(this.dimension, null, composer, 0);
                } else {
                    composer.O();
                }
                return Unit.INSTANCE;
            default:
                if (composer.t(intValue & 1, (intValue & 3) != 2)) {
                    NativeAdBannerKt.NativeAdBanner(this.dimension, null, composer, 0);
                } else {
                    composer.O();
                }
                return Unit.INSTANCE;
        }
    }
}
